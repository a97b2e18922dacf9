package days;

import app.cash.sqldelight.Transacter;
import app.cycle4.CycleDay;
import app.database.LocalDatabase;
import app.velmemex.ui.TransactionCallback;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;

/** Helpers of the cycle algorithm for measured values and stored days. */
public final class DateUtils {
    private DateUtils() {
    }

    /** The value rounded to the nearest 1/steps; steps 20 rounds a temperature to 0.05. */
    public static double roundValue(double value, int steps) {
        return Math.round(value * steps) / (double) steps;
    }

    /**
     * In one transaction, the stored day at date (an empty day when none is stored) is passed through
     * change, the result stored and queued for sync; returns the stored day.
     */
    public static CycleDay updateDay(LocalDatabase database, LocalDate date, Function1 change) {
        TransactionCallback body = new TransactionCallback(database, date, change, 17);
        return (CycleDay) ((Transacter) database).transactionWithResult(false, body::invoke);
    }
}
