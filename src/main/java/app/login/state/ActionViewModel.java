/*
 * View model exposing two status LiveData values, both starting at ActionStatus.NONE, and a list
 * LiveData. Status reports from the interactor handler go to primaryState and those from the cycle
 * loading task go to secondaryState, through listeners that hold this view model.
 */
package app.login.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cycle3.CycleRepository;

import app.account2.VelmemexInteractor;
import app.cycle2.ActionStatus;
import app.cycle2.CycleLoadingTask;
import app.cycle2.InteractorActionHandler;

public final class ActionViewModel extends ViewModel {

    public final MutableLiveData primaryState;

    public final MutableLiveData secondaryState;

    public final ArrayListLiveData listState;

    public final InteractorActionHandler interactorAction;

    public final CycleLoadingTask syncHandler;

    public ActionViewModel(
            final CycleRepository apiQueues,
            final VelmemexInteractor loader) {

        MutableLiveData primary = new MutableLiveData();
        ActionStatus none = ActionStatus.NONE;
        primary.setValue(none);
        this.primaryState = primary;

        MutableLiveData secondary = new MutableLiveData();
        secondary.setValue(none);
        this.secondaryState = secondary;

        this.listState = new ArrayListLiveData();

        // The listeners are built after the state fields are assigned, since each listener reads
        // its field from this view model when it posts.
        final ViewModelEventListener listener = new ViewModelEventListener(this);
        this.interactorAction = new InteractorActionHandler(loader, listener);
        final ViewModelEventDispatcher dispatcher = new ViewModelEventDispatcher(this);
        this.syncHandler = new CycleLoadingTask(apiQueues, dispatcher);
    }
}
