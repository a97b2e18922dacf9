package app.login.state;

import androidx.lifecycle.f0_2;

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
                f0_2 secondaryState = viewModel.secondaryState;
                secondaryState.k(actionStatus);
                break;
        }
    }
}
