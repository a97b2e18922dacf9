package thyroid;

import io.reactivex.Completable;

/**
 * Automatic daily entry of the thyroid-hormone medication, switched on from the medication screen
 * (see ThyroidDialogHandler); the home screen runs both jobs. Implemented by
 * app.thyroid.ThyroidAutoEntryModule.
 */
public interface ThyroidAutoEntry {
    /** Adds thyroid hormones to every day from the last auto-entered day (or the start day) to today. */
    Completable addMedication();

    /** Removes repeated medication entries from the days since auto entry started. */
    Completable removeDuplicateMedication();
}
