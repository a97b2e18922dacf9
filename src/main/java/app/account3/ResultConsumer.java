/*
 * Forwards a single value to a wrapped callback, implementing e_2 through its d method. The id
 * picks a branch, and each branch ends in the same call, wrapped.r(obj), after optionally reading
 * a static field into a local. Ids 0 to 28 have explicit arms, and any other id takes the default,
 * which matches ids 17 to 28. ContractActionListener builds it with id 0 around a
 * DismissDialogLambda and with id 1 around a DispatchLambda.
 */
package app.account3;

import com.telreto.android.feature.contract.OvyContractActivity;
import com.telreto.android.feature.dailylog.OvyDailyLogActivity;
import com.telreto.android.feature.graph.OvyGraphActivity;

import app.dailylog.view.DailyLogBasalBodyTemperatureView;

import app.cycle.ui.OvyHomeFragment;

import gj.e_2;

public final class ResultConsumer implements e_2 {
    /**
     * Decides only which static field is read before forwarding; the forwarded value and its
     * target are the same for all ids.
     */
    public final int id;
    /**
     * Receives every value passed to d, and is fixed at construction.
     */
    public final nk.b_2 wrapped;
    public ResultConsumer(int id,nk.b_2 wrapped) {
        this.id = id;
        this.wrapped = wrapped;
    }
    @Override
    public final void d(Object obj) {
        switch (id){
            case 0->{
                // Ids 0 and 1 read the contract activity's request code; by Java rules, reading a
                // static field that is not a compile-time constant can trigger that class's static
                // initialization before the forward.
                int i = OvyContractActivity.REQUEST_CODE;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 1->{
                int i = OvyContractActivity.REQUEST_CODE;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 2->{
                // Ids 2 to 4 read DailyLogBasalBodyTemperatureView.DEFAULT_INDEX instead, and the
                // forwarded call is unchanged.
                int i = DailyLogBasalBodyTemperatureView.DEFAULT_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 3->{
                int i = DailyLogBasalBodyTemperatureView.DEFAULT_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 4->{
                int i = DailyLogBasalBodyTemperatureView.DEFAULT_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 5->{
                // Ids 5 to 7 read OvyDailyLogActivity.UNSET_STATE before forwarding.
                int i = OvyDailyLogActivity.UNSET_STATE;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 6->{
                int i = OvyDailyLogActivity.UNSET_STATE;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 7->{
                int i = OvyDailyLogActivity.UNSET_STATE;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 8->{
                // Ids 8 to 15 read no static field and go straight to the forward call.
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 9->{
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 10->{
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 11->{
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 12->{
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 13->{
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 14->{
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 15->{
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 16->{
                // Id 16 is the only arm that reads OvyGraphActivity.defaultValue.
                int i = OvyGraphActivity.defaultValue;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 17->{
                // Ids 17 to 28 all read OvyHomeFragment.HOME_INDEX, so for example ids 17 and 28
                // behave identically.
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 18->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 19->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 20->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 21->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 22->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 23->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 24->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 25->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 26->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 27->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            case 28->{
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
            // Any id outside 0 to 28 lands here and behaves exactly like ids 17 to 28, so no id is
            // rejected.
            default -> {
                int i = OvyHomeFragment.HOME_INDEX;
                qd.a_2.n(wrapped, "$tmp0");
                wrapped.r(obj);
            }
        }
    }
}
