package app.login.state;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.r0_2;

import app.cycle3.CycleRepository;

import app.account2.VelmemexInteractor;
import app.cycle2.ActionStatus;
import app.cycle2.CycleLoadingTask;
import app.cycle2.InteractorActionHandler;

/**
 * Both states start at NONE so observers get a defined value before any action runs.
 */
public final class ActionViewModel extends r0_2 {

    public final f0_2 primaryState;

    public final f0_2 secondaryState;

    public final ArrayListLiveData listState;

    public final InteractorActionHandler interactorAction;

    public final CycleLoadingTask syncHandler;

    public ActionViewModel(
            final CycleRepository apiQueues,
            final VelmemexInteractor loader) {

        f0_2 primary = new f0_2();
        ActionStatus none = ActionStatus.NONE;
        primary.j(none);
        this.primaryState = primary;

        f0_2 secondary = new f0_2();
        secondary.j(none);
        this.secondaryState = secondary;

        this.listState = new ArrayListLiveData();

        // Listeners hold this view model, so each handler reports into its own state field.
        final ViewModelEventListener listener = new ViewModelEventListener(this);
        this.interactorAction = new InteractorActionHandler(loader, listener);
        final ViewModelEventDispatcher dispatcher = new ViewModelEventDispatcher(this);
        this.syncHandler = new CycleLoadingTask(apiQueues, dispatcher);
    }
}
