package app.cycle3;

import io.reactivex.Single;

import org.threeten.bp.LocalDate;

/**
 * Loads the days of a date range for the graph screen when the days stored on the device do not
 * cover it; the single emits them as an array of com.telreto.android.io.model.Day.
 */
public interface CycleApiRepository {
    Single fetchDays(LocalDate start, LocalDate end);
}
