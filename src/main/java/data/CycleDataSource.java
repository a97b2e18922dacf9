package data;

import com.telreto.android.io.model.AccountData;
import com.telreto.android.io.model.receive.AccountResponse;

import io.reactivex.Single;

/**
 * The cycle data source the screens depend on; app.cycle3.CycleRepository implements it over the
 * local database. No caller reaches a member through this type.
 */
public interface CycleDataSource {

    /**
     * Sends the account fields set in accountData (the others stay null) and emits the updated
     * account. The two flags are the repository's own update options; both default to false.
     */
    Single<AccountResponse> updateAccount(AccountData accountData, boolean firstOption, boolean secondOption);

    /** The update with both options left at false, as the screens call it. */
    default Single<AccountResponse> updateAccount(AccountData accountData) {
        return updateAccount(accountData, false, false);
    }
    /**
     * The current cycle as results, once on subscription and again each time the stored days
     * change; a failed result while there is no current cycle.
     */
    io.reactivex.Observable<results.CycleResult<com.telreto.android.io.model.CurrentCycle>> observeDays();
    /** The current cycle (a CurrentCycle), empty while there is none. */
    java.util.Optional readCurrentCycle();
    /** The stored days (a List of Day) from firstDate to lastDate. */
    io.reactivex.Single loadDays(org.threeten.bp.LocalDate firstDate, org.threeten.bp.LocalDate lastDate);
}
