package velmemex;

import com.telreto.android.feature.velmemex.OvyVelmemexListActivity;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error consumer of the day updates of the velmemex list. The list has no error view of its own,
 * so a failed update is only logged and the list keeps its last state.
 */
public final class VelmemexErrorHandler implements Consumer<Throwable> {
    public final OvyVelmemexListActivity activity;

    public VelmemexErrorHandler(OvyVelmemexListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
