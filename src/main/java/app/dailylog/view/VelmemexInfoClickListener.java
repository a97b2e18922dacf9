/*
 * Click handler that starts the velmemex info activity for one velmemex, chosen by mode. The
 * velmemex travels as a Parcelable extra under "arg-velmemex". Each branch builds the intent,
 * starts it from an Activity and then sets the slide transition.
 */
package app.dailylog.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.Velmemex;
import com.telreto.android.feature.velmemex.info.OvyVelmemexInfoActivity;
import com.telreto.android.feature.dailylog.OvyDailyLogActivity;

import app.ui.ScreenMetrics;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the info screen for a velmemex: mode 0 for period, mode 1 for cervical fluid, any other
 * mode for the ovulation test. Each uses the same slide transition.
 */
public final class VelmemexInfoClickListener implements View.OnClickListener {
    public final Context context;
    public final int mode;

    /**
     * The daily-log activity is kept as the Context used to launch; mode is fixed for the life of
     * the listener.
     */
    public VelmemexInfoClickListener(OvyDailyLogActivity ovyDailyLogActivity, int i) {
        this.mode = i;
        this.context = ovyDailyLogActivity;
    }

    public final void onClick(View view) {
        Context context4 = this.context;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context4, "$context");
                // The direct cast only works while the stored context is an Activity. This branch
                // and the default one depend on that.
                Activity activity = (Activity) context4;
                Velmemex velmemex3 = Velmemex.PERIOD;
                Intrinsics.checkNotNullParameter(velmemex3, "velmemex");
                // putExtra returns the same intent, and the null check on that result passes
                // before the launch.
                Intent putExtra = new Intent(activity, OvyVelmemexInfoActivity.class).putExtra("arg-velmemex", (Parcelable) velmemex3);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                activity.startActivity(putExtra);
                // The override comes straight after startActivity so it applies to this launch:
                // the new screen slides in from the right and the current one slides out to the
                // left.
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
            case 1:
                List list = CervicalMucusRowView.cervicalMucusOptions;
                Intrinsics.checkNotNullParameter(context4, "$context");
                // This branch gets its activity through ScreenMetrics.getActivity rather than a
                // direct cast.
                Activity activity2 = ScreenMetrics.getActivity(context4);
                Velmemex velmemex4 = Velmemex.CERVICAL_FLUID;
                Intrinsics.checkNotNullParameter(velmemex4, "velmemex");
                Intent putExtra2 = new Intent(activity2, OvyVelmemexInfoActivity.class).putExtra("arg-velmemex", (Parcelable) velmemex4);
                Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
                activity2.startActivity(putExtra2);
                activity2.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
            // Every mode other than 0 and 1, including negative values, opens the ovulation-test
            // info.
            default:
                int initialValue = OvulationTestRowView.initialValue;
                Intrinsics.checkNotNullParameter(context4, "$context");
                Activity activity3 = (Activity) context4;
                Velmemex velmemex5 = Velmemex.OVULATION_TEST;
                Intrinsics.checkNotNullParameter(velmemex5, "velmemex");
                Intent putExtra3 = new Intent(activity3, OvyVelmemexInfoActivity.class).putExtra("arg-velmemex", (Parcelable) velmemex5);
                Intrinsics.checkNotNullExpressionValue(putExtra3, "putExtra(...)");
                activity3.startActivity(putExtra3);
                activity3.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                return;
        }
    }
}
