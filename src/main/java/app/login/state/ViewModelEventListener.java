/*
 * Posts every action status, with no filtering, to the view model's primaryState; postValue may be
 * called off the main thread and keeps only the latest pending value.
 */
package app.login.state;

import androidx.lifecycle.MutableLiveData;

import app.cycle2.ActionStatus;
import app.cycle2.ActionStatusListener;

public final class ViewModelEventListener implements ActionStatusListener {

    public final ActionViewModel viewModel;

    public ViewModelEventListener(
            final ActionViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final void onEvent(
            final ActionStatus status) {
        MutableLiveData primaryState = viewModel.primaryState;
        primaryState.postValue(status);
    }
}
