package app.velmemex.summary;

import android.content.Context;

import java.util.List;

import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.OvulationTestModel;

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

    /** A day's ovulation test results in one line, as the graph's ovulation test row shows them; "" for none. */
    String summarizeOvulationTests(List<OvulationTestModel> ovulationTests);
}
