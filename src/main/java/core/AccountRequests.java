package core;

import com.telreto.android.io.model.AccountData;
import com.telreto.android.io.model.receive.AccountResponse;

import data.CycleDataSource;

/** The account update under the name the token service calls; the same as {@link dispatch.AppDispatchers#updateAccount}. */
public final class AccountRequests {
    private AccountRequests() {
    }

    public static bj.v_2<AccountResponse> patchAccount(CycleDataSource cycleApi, AccountData accountData,
            boolean firstOption, boolean secondOption, int defaults) {
        return dispatch.AppDispatchers.updateAccount(cycleApi, accountData, firstOption, secondOption, defaults);
    }
}
