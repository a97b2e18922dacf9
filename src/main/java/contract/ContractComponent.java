package contract;

import com.telreto.android.feature.contract.OvyContractActivity;

/**
 * The updated-contract screen's component as the screen builds it: its builder takes the activity
 * (plus) and builds the component, which injects the screen.
 */
public interface ContractComponent {
    void inject(OvyContractActivity activity);

    interface Builder {
        Builder plus(OvyContractActivity activity);

        ContractComponent build();
    }
}
