package app.callbacks;

import app.cycle3.CycleRepository;
import app.cycle4.Account2;
import app.database.LocalDatabase;
import app.database.TrackingQueries;
import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity;
import com.telreto.android.io.model.AccountSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.AccountStore;

/**
 * Runs when a dialog is dismissed; kind picks what is done with the captured screen and value.
 * Kind 3: the breast-exam warning during a pregnancy was read, so the account remembers it
 * (accountSettings.warningNoticeBreastExam = true), is stored and queued for upload, and the
 * warning is not shown again.
 */
public final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object screen;
    public final Object value;

    public DismissAction(int kind, Object screen, Object value) {
        super(0);
        this.kind = kind;
        this.screen = screen;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        OvyVelmemexBreastSymptomActivity activity = (OvyVelmemexBreastSymptomActivity) this.screen;
        Account2 account = (Account2) this.value;
        AccountSettings settings = account.accountSettings;
        AccountSettings seen = settings == null
                ? new AccountSettings(null, null, null, null, Boolean.TRUE)
                : settings.copy(settings.getDarkTheme(), settings.getNotificationBreastSelfExam(),
                        settings.getNotificationGynNextExamDate(), settings.getNotificationGynPrevExamDate(), Boolean.TRUE);
        Account2 updated = Account2.copy(account, false, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, seen, -1, 3);
        Object cycleApi = activity.cycleApi;
        LocalDatabase database = ((CycleRepository) cycleApi).ovyDatabase;
        ((TrackingQueries) database).listQuery.insertAccount(updated);
        AccountStore.storeAccount(database, updated);
        return Unit.INSTANCE;
    }
}
