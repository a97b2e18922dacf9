/*
 * Injection provider that reads the Day passed in the launching intent of one of three activities,
 * chosen by kind: 0 for the breast symptom screen, 1 for notes, and any other value for the
 * ovulation list. Each branch fetches the activity from the wrapped provider and reads the Day
 * extra under the key arg-day. It uses ArgumentExtras.getDayExtra on API 33 and later, and the
 * older getParcelableExtra call before that.
 */
package app.velmemex.breast;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import app.bluetooth.ActivityScopeHolder;
import app.bluetooth.ArgumentExtras;

import com.telreto.android.feature.velmemex.breastsymptom.OvyVelmemexBreastSymptomActivity;
import com.telreto.android.feature.velmemex.notes.OvyVelmemexNotesActivity;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationListAllActivity;
import com.telreto.android.io.model.Day;

import javax.inject.Provider;

public final class DayArgumentProvider implements Provider {
    public final int kind;
    /**
     * Only dereferenced through getClass(), which throws NullPointerException if the holder is
     * null; no method of it is called.
     */
    public final ActivityScopeHolder factory;
    public final Provider activityProvider;

    public DayArgumentProvider(ActivityScopeHolder factory, Provider activityProvider, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ActivityScopeHolder holder = (ActivityScopeHolder) factory;
                // The activity provider must yield the activity type for the chosen kind; any
                // other type throws ClassCastException here.
                OvyVelmemexBreastSymptomActivity fragment = (OvyVelmemexBreastSymptomActivity) activityProvider.get();
                holder.getClass();
                Parcelable readDayArgument;
                Intrinsics.checkNotNullParameter(fragment, "activity");
                Intent intent = fragment.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // The version check picks the typed extra lookup, which is available from API 33.
                if (Build.VERSION.SDK_INT >= 33) {
                    readDayArgument = (Parcelable) ArgumentExtras.getDayExtra(intent);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("arg-day");
                    // On older APIs a parcelable under the key that is not a Day is treated as
                    // missing, the same as an absent extra.
                    readDayArgument = (Day) (parcelableExtra instanceof Day ? parcelableExtra : null);
                }
                // Kind 0 and the default throw when no Day is found, so injection fails rather
                // than supplying null.
                Intrinsics.checkNotNull(readDayArgument);
                return readDayArgument;
            case 1:
                ActivityScopeHolder holder2 = (ActivityScopeHolder) factory;
                OvyVelmemexNotesActivity fragment2 = (OvyVelmemexNotesActivity) activityProvider.get();
                holder2.getClass();
                Intrinsics.checkNotNullParameter(fragment2, "activity");
                Intent intent2 = fragment2.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
                if (Build.VERSION.SDK_INT >= 33) {
                    return (Day) ArgumentExtras.getDayExtra(intent2);
                }
                // Unlike the other branches, kind 1 has no null check, so a missing extra, or one
                // that is not a Day, yields null from get().
                Parcelable parcelableExtra2 = intent2.getParcelableExtra("arg-day");
                Day day = (Day) (parcelableExtra2 instanceof Day ? parcelableExtra2 : null);
                return day;
            default:
                ActivityScopeHolder holder3 = (ActivityScopeHolder) factory;
                OvyOvulationListAllActivity activity = (OvyOvulationListAllActivity) activityProvider.get();
                holder3.getClass();
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intent intent3 = activity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent3, "getIntent(...)");
                Parcelable readDayArgument2;
                if (Build.VERSION.SDK_INT >= 33) {
                    readDayArgument2 = (Parcelable) ArgumentExtras.getDayExtra(intent3);
                } else {
                    Parcelable parcelableExtra3 = intent3.getParcelableExtra("arg-day");
                    readDayArgument2 = (Day) (parcelableExtra3 instanceof Day ? parcelableExtra3 : null);
                }
                Intrinsics.checkNotNull(readDayArgument2);
                return readDayArgument2;
        }
    }
}
