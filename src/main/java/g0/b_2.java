package g0;

import app.cash.sqldelight.Transacter;
import app.cycle3.CycleRepository;
import app.cycle4.Account2;
import app.cycle4.CycleDay;
import app.database.LocalDatabase;
import app.velmemex.ui.TransactionCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;

/**
 * The day edits of {@link CycleRepository}, run when the Completable is subscribed: kind 8 edits the
 * day of one date (repository, date, edit); the list constructor edits the day of each date in the
 * list with the same edit. Each edit runs in its own transaction (a missing day is created, the
 * edited day is stored and queued for sync), then the algorithm is told about the changed day.
 */
public final class b_2 implements Callable<Object> {
    public final CycleRepository repository;
    public final List dates;
    public final Function1 edit;
    public final int kind;

    public b_2(CycleRepository repository, LocalDate date, Function1 edit, int kind) {
        this.repository = repository;
        this.dates = Collections.singletonList(date);
        this.edit = edit;
        this.kind = kind;
    }

    public b_2(List dates, CycleRepository repository, Function1 edit) {
        this.repository = repository;
        this.dates = dates;
        this.edit = edit;
        this.kind = 9;
    }

    @Override
    public final Object call() {
        CycleDay last = null;
        for (Object date : dates) {
            last = editDay((LocalDate) date);
        }
        return last;
    }

    private CycleDay editDay(LocalDate date) {
        LocalDatabase database = repository.ovyDatabase;
        TransactionCallback body = new TransactionCallback(database, date, edit, 17);
        CycleDay saved = (CycleDay) ((Transacter) database).transactionWithResult(false, body::invoke);
        ((app.cycle3.FertilityPredictor) repository.ovyAlgorithm).dayCache.putAll(Collections.singletonList(saved));
        Account2 user = repository.ovyAlgorithm.getUser();
        // The edit keeps the stored cycle-start flags, so the saved day serves as both the changed
        // and the stored day.
        if (user != null) {
            repository.ovyAlgorithm.onDayChanged(user, saved, saved);
        }
        return saved;
    }
}
