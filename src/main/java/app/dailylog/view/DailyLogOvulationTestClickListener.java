/*
 * Handles a click on the ovulation-test row. With premium, it hides the row's add label and
 * appends a new entry view, bound to the row's day with a starting model stamped at the current
 * local time. Without premium, it only runs the supplied callback.
 */
package app.dailylog.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.cycle3.DispatchLambda;

import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.OvulationTestModel;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDateTime;

public final class DailyLogOvulationTestClickListener implements View.OnClickListener {
    public final Day day;
    public final boolean hasPremium;
    public final Function0 onNoPremiumClick;
    public final OvulationTestRowView view;

    /**
     * The third argument is stored as the callback that runs when premium is absent.
     */
    public DailyLogOvulationTestClickListener(boolean z, OvulationTestRowView ovulationTestRowView, Function0 syncCallback, Day day2) {
        this.hasPremium = z;
        this.view = ovulationTestRowView;
        this.onNoPremiumClick = syncCallback;
        this.day = day2;
    }

    public final void onClick(View view2) {
        OvulationTestRowView this$0 = this.view;
        // The row, the callback and the day are each checked on every click, so a null one throws
        // before any view changes.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 onNoPremiumClick2 = this.onNoPremiumClick;
        Intrinsics.checkNotNullParameter(onNoPremiumClick2, "$onNoPremiumClick");
        Day day2 = this.day;
        Intrinsics.checkNotNullParameter(day2, "$day");
        if (this.hasPremium) {
            TextView textView = (TextView) this$0.binding.add;
            Intrinsics.checkNotNullExpressionValue(textView, "add");
            // 8 is View.GONE, so the add label gives up its space in the layout and does not just
            // turn invisible.
            textView.setVisibility(8);
            Context context = this$0.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            OvyOvulationTestEntry ovyOvulationTestEntry = new OvyOvulationTestEntry(context);
            ovyOvulationTestEntry.setTag("DailyLogOvulationTest");
            // The new entry starts with the CLOSE result identifier and no first value. Its
            // timestamp is the current local time, formatted by the model's companion.
            String identifier = OvulationTest.CLOSE.getIdentifier();
            OvulationTestModel.Companion companion = OvulationTestModel.Companion;
            LocalDateTime now = LocalDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            ovyOvulationTestEntry.bind(day2, new OvulationTestModel(null, identifier, companion.formatTimestamp(now)));
            // The entry's listener is wired back to this row before the entry is attached.
            ovyOvulationTestEntry.timeHelper = new DispatchLambda(29, this$0).asTestListener();
            // Every premium click builds and appends another entry, so repeated clicks add more
            // than one entry view.
            this$0.addView(ovyOvulationTestEntry);
            return;
        }
        // In this branch the add label stays visible and no entry is created.
        onNoPremiumClick2.invoke();
    }
}
