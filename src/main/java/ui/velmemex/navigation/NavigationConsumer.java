/*
 * Forwards each value a stream emits to a wrapped Kotlin function, so that function can serve as
 * an RxJava Consumer. The variant picks a switch branch, but every branch passes the value
 * unchanged to $tmp0 and returns nothing. Branches differ only in whether, and from which screen
 * class, they first read a requestCode value into a local. Any variant outside 0 to 28 falls to
 * the default branch.
 */
package ui.velmemex.navigation;

import com.telreto.android.feature.velmemex.notes.OvyVelmemexNotesActivity;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry;
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity;
import com.telreto.android.feature.velmemex.period.OvyVelmemexPeriodActivity;
import com.telreto.android.feature.velmemex.taltador.OvyVelmemexTaltaDorActivity;
import com.telreto.android.feature.velmemex.skin.OvyVelmemexSkinActivity;
import com.telreto.android.feature.velmemex.sleep.OvyVelmemexSleepActivity;
import com.telreto.android.feature.velmemex.widget.OvyVelmemexWidgetOverview;
import com.telreto.android.feature.carenew.search.SearchOverlayView;

import app.pelriVo.PelriVoFragment;
import calendar.CalendarFragment;
import app.care.overview.CareOverviewFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationConsumer implements Consumer {
    public final int variant;
    /**
     * The function is stored without a check at construction, so a null function is only rejected
     * when accept first runs.
     */
    public final Function1 $tmp0;

    /**
     * Arguments come in variant-then-function order, unlike the other function classes in this
     * package, which take the variant last.
     */
    public NavigationConsumer(int variant, Function1 function1) {
        this.variant = variant;
        this.$tmp0 = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = variant;
        Function1 function1 = this.$tmp0;
        // The switch has 29 numbered cases, 0 to 28, plus a default. None falls through, since
        // each case returns.
        switch (i) {
            case 0:
                {
                    int requestCode = OvyVelmemexNotesActivity.requestCode;
                    // The not-null check throws from the Kotlin runtime if $tmp0 is null, before
                    // anything is invoked; every branch repeats this check.
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    // Whatever $tmp0 returns is dropped, and anything it throws propagates out of
                    // accept.
                    function1.invoke(obj);
                    return;
                }
            case 1:
                {
                    // Variant 1 reads no requestCode and goes straight to the check and the call.
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 2:
                {
                    int requestCode = OvyOvulationTestEntry.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 3:
                {
                    int requestCode = OvyVelmemexPainActivity.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 4:
                {
                    int requestCode = OvyVelmemexPeriodActivity.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 5:
                {
                    // Variants 5 and 6 read the same field, so they behave identically; editing
                    // one without the other makes them diverge.
                    int requestCode = OvyVelmemexTaltaDorActivity.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 6:
                {
                    int requestCode = OvyVelmemexTaltaDorActivity.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 7:
                {
                    int requestCode = OvyVelmemexSkinActivity.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 8:
                {
                    // Variants 8 and 9 are identical, and both read the sleep activity's field.
                    int requestCode = OvyVelmemexSleepActivity.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 9:
                {
                    int requestCode = OvyVelmemexSleepActivity.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 10:
                {
                    int requestCode = OvyVelmemexWidgetOverview.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 11:
                {
                    // Variants 11 and 12 are identical, and both read PelriVoFragment.requestCode.
                    int requestCode = PelriVoFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 12:
                {
                    int requestCode = PelriVoFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 13:
                {
                    // Like variant 1, variant 13 forwards the value without reading any
                    // requestCode.
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 14:
                {
                    // Variants 14 through 19 are six identical branches that read
                    // CalendarFragment.requestCode, so any one of them gives the same behavior.
                    int requestCode = CalendarFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 15:
                {
                    int requestCode = CalendarFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 16:
                {
                    int requestCode = CalendarFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 17:
                {
                    int requestCode = CalendarFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 18:
                {
                    int requestCode = CalendarFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 19:
                {
                    int requestCode = CalendarFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 20:
                {
                    // Variants 20 to 24 read nothing before forwarding and are identical to
                    // variants 1 and 13.
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 21:
                {
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 22:
                {
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 23:
                {
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 24:
                {
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 25:
                {
                    // Variants 25 to 28 all read CareOverviewFragment.requestCode and then forward
                    // the value.
                    int requestCode = CareOverviewFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 26:
                {
                    int requestCode = CareOverviewFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 27:
                {
                    int requestCode = CareOverviewFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 28:
                {
                    int requestCode = CareOverviewFragment.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            default:
                {
                    // Reached for variants 29 and above and for negative variants. It reads
                    // SearchOverlayView.requestCode, so an unexpected variant still forwards the
                    // value instead of failing.
                    int requestCode = SearchOverlayView.requestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
        }
    }
}
