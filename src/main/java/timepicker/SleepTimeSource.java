package timepicker;

import io.reactivex.Single;
import org.threeten.bp.LocalTime;

/** A time picker that answers with the picked time once; cancelling answers nothing. */
public interface SleepTimeSource {
    Single<LocalTime> observeTime(LocalTime initialTime, boolean is24Hour);
}
