/*
 * Forwards action statuses to the view model's secondaryState with postValue, which may be called
 * from any thread and delivers on the main thread.
 */
package app.login.state;

import androidx.lifecycle.MutableLiveData;

import app.cycle2.ActionStatus;
import app.cycle2.ActionStatusListener;

public final class ViewModelEventDispatcher implements ActionStatusListener {

    public final ActionViewModel viewModel;

    public ViewModelEventDispatcher(
            final ActionViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final void onEvent(
            final ActionStatus actionStatus) {

        // the status at ordinal 2 is not forwarded
        switch (actionStatus.ordinal()) {
            case 2:
                break;
            default:
                MutableLiveData secondaryState = viewModel.secondaryState;
                // Posts made before the main thread runs collapse to the last one, so observers
                // can miss intermediate statuses.
                secondaryState.postValue(actionStatus);
                break;
        }
    }
}
