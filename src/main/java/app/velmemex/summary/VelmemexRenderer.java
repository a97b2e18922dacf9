package app.velmemex.summary;

import android.content.Context;

import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.io.model.Day;

/**
 * Turns a day's logged value of one biomarker into its one-line summary text; the injected
 * implementation is VelmemexSummaryFormatter.
 */
public interface VelmemexRenderer {
    String describeVelmemex(Context context, Day day, Velmemex velmemex);

    default String render(Context context, Day day, Velmemex velmemex) {
        return describeVelmemex(context, day, velmemex);
    }

    /** A free text as the notes editor shows it: a missing note is empty. */
    default String render(String text) {
        return text != null ? text : "";
    }
}
