/*
 * Handles clicks on the contract screen, with the behaviour chosen by the id given at
 * construction. Id 0 sends an account update built from the device id. The returned n_2 is wrapped
 * with a ResultConsumer that runs a DismissDialogLambda, then given an e_2 subscriber built from
 * an ActionRunnable and a second ResultConsumer around a DispatchLambda, and that subscriber is
 * also stored in the activity's disposables. Any other id flips the screen's checkbox. The
 * listener keeps no state beyond the id and the activity, reading everything else from the
 * activity at click time.
 */
package app.account3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.telreto.android.feature.contract.OvyContractActivity;
import com.telreto.android.io.model.AccountData;

import app.action.ActionRunnable;

import app.cycle3.CycleRepository;

import app.velmemex.binding.ItemCardViews;

import app.device.DeviceConfigurationProvider;

import app.dispatch.AppDispatchers;

import app.loading.LoadingDialogFactory;
import app.loading.LoadingDialogHandle;

import app.cycle3.DispatchLambda;

import kj.e_2;

import lj.n_2;

// click listener for the contract screen
public final class ContractActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the account update and every other value, negatives
     * included, toggles the checkbox; no range check is made.
     */
    public final int id;
    // parent activity
    public final OvyContractActivity activity;

    public ContractActionListener(OvyContractActivity activity,int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (id){
            case 0->{
                OvyContractActivity activity = this.activity;

                int i = OvyContractActivity.REQUEST_CODE;

                qd.a_2.n(activity, "this$0");

                // loading dialog handle
                LoadingDialogFactory loadingDialogFactory = activity.loadingDialogFactory;
                qd.a_2.l(loadingDialogFactory);
                LoadingDialogHandle loadingDialogHandle = loadingDialogFactory.getHandle();

                // reads the device id

                DeviceConfigurationProvider deviceConfigurationProvider =
                        activity.
                                deviceConfigurationProvider;
                qd.a_2.l(deviceConfigurationProvider);
                String deviceId = deviceConfigurationProvider.getDeviceId();
                // Only the device id in the first slot and the fixed -2 near the end carry values;
                // every other field is passed as null.
                AccountData accountData = new AccountData(deviceId,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null, null, null, null, null, -2,
                        null);

                // api interface
                CycleRepository cycleApi =
                        activity.cycleApi;
                qd.a_2.l(cycleApi);
                int i7 = 6;
                // The literal 6 and the two false flags go straight to updateAccount, and its
                // result is chained through g() and h() with the activity's main scheduler before
                // any callback is attached.
                n_2 observable = AppDispatchers.updateAccount(cycleApi, accountData, false, false, i7).
                        g().h(activity.mainScheduler);
                // dismisses the loading dialog
                DismissDialogLambda dismissWrapper = new
                        DismissDialogLambda(loadingDialogHandle, 0);

                // ResultConsumer with id 0 hands each value it is given to the dismiss lambda
                // built just above.
                ResultConsumer functionWrapperl =
                        new ResultConsumer(0, dismissWrapper);
                bj.a_2 singleWrapper =
                        new lj.b_2(1, observable,functionWrapperl);

                ActionRunnable errorWrapper = new ActionRunnable(
                        19,
                        activity);
                // The DispatchLambda built with 27 goes inside ResultConsumer 1, which joins the
                // ActionRunnable built with 19 to form the e_2 subscriber.
                DispatchLambda cardSingleWrapper = new DispatchLambda(27, activity);
                ResultConsumer functionWrapper = new ResultConsumer(1,
                        cardSingleWrapper);
                e_2 subscribeWrapper =
                        new e_2(errorWrapper,
                                functionWrapper);

                // The same e_2 instance is handed to the wrapped single first and only then added
                // to the activity's disposables.
                singleWrapper.i(subscribeWrapper);
                activity.disposables.c(subscribeWrapper);

            }
            default -> {
                OvyContractActivity activity = this.activity;

                int i = OvyContractActivity.REQUEST_CODE;
                qd.a_2.n(activity, "this$0");
                ItemCardViews u = activity.binding;
                // Without a binding the branch stops here, because throw null raises a
                // NullPointerException, so the checkbox is never touched.
                if (u == null) {
                    qd.a_2.d0("binding");
                    throw null;
                }
                CompoundButton findViewById = (CheckBox) u.action;
                // Inverts the current state, so two clicks return the checkbox to where it
                // started.
                findViewById.setChecked(!findViewById.isChecked());
            }
        }
    }
}
