/*
 * Callback for the thyroid auto entry confirm dialogs that MedicationCheckListener opens, plus an
 * error path. Kind 0 stores the shown day, in LocalDate's ISO year-month-day text form, under both
 * the auto entry start key and the last-add key. Kind 1 clears the thyroid preferences.
 * MedicationCheckListener reads the start key back to decide whether to offer cancelling.
 */
package feature.velmemex.medication;

import android.content.DialogInterface;

import kotlin.Unit;

import com.telreto.android.feature.velmemex.medication.OvyVelmemexMedicationActivity;

import lambdas.FunctionBase;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;

import thyroid.ThyroidAutoEntry;
import app.thyroid.ThyroidAutoEntryModule;

import errors.ErrorHandler;
import errors.ErrorHandler2;

/**
 * Kind 0 starts the thyroid auto entry, kind 1 clears it; any other kind passes a throwable to the error handler.
 */
public final class ThyroidDialogHandler extends FunctionBase implements Function1 {

    public final OvyVelmemexMedicationActivity activity;
    public final int kind;

    public ThyroidDialogHandler(OvyVelmemexMedicationActivity ovyVelmemexMedicationActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = ovyVelmemexMedicationActivity;
    }

    /**
     * Only kinds 0 and 1 reach this method from invoke. The default branch clears every entry in
     * the thyroid preferences, not just the two keys kind 0 writes.
     */
    public final void onDialogClick(DialogInterface dialog) {
        final OvyVelmemexMedicationActivity host = activity;
        switch (kind) {
            case 0:
                ThyroidAutoEntry thyroidAutoEntry2 = host.eventTracker;
                LocalDate date = host.getDay().getDate();
                ThyroidAutoEntryModule thyroidAutoEntryModule = (ThyroidAutoEntryModule) thyroidAutoEntry2;
                // Each key is written through its own editor. apply updates the in-memory values
                // at once and writes to disk in the background.
                thyroidAutoEntryModule.thyroidPreferences().edit().putString("thyroid-auto-entry-value", date.toString()).apply();
                thyroidAutoEntryModule.thyroidPreferences().edit().putString("thyroid-auto-entry-last-add-value", date.toString()).apply();
                return;
            default:
                ThyroidAutoEntry thyroidAutoEntry = host.eventTracker;
                ((ThyroidAutoEntryModule) thyroidAutoEntry).thyroidPreferences().edit().clear().apply();
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit;
        switch (kind) {
            case 0:
                onDialogClick((DialogInterface) value);
                unit = Unit.INSTANCE;
                break;
            case 1:
                onDialogClick((DialogInterface) value);
                unit = Unit.INSTANCE;
                break;
            default:
                // Any kind other than 0 and 1 treats the value as a Throwable and hands it to the
                // activity's dayInteractor, which must be an ErrorHandler2.
                Throwable th = (Throwable) value;
                ErrorHandler errorHandler = activity.dayInteractor;
                ((ErrorHandler2) errorHandler).handle(th);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
