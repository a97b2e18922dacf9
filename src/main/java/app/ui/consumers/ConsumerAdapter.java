/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer, so it can be passed where a
 * subscribe or doOnNext callback is expected. The index chosen at construction selects a branch in
 * accept, but every branch, checked case by case, does the same work: null-check the function,
 * call it with the value and drop its result. Callers therefore get identical behaviour whatever
 * index they pass, including any value outside 0 to 28, which reaches the default branch.
 */
package app.ui.consumers;

import app.subscription.views.RedeemGiftFragment;
import app.subscription.views.SubscribeFragment;

import com.telreto.android.feature.settings.profile.redeemcode.OvyRedeemCodeActivity;
import com.telreto.android.feature.settings.reminder.OvyReminderActivity;
import com.telreto.android.feature.settings.reminder.OvyReminderBreastSelfExamActivity;
import com.telreto.android.feature.subscription.OvySubscriptionActivity;
import com.telreto.android.feature.welcome.OvyWelcomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalTime;

import io.reactivex.functions.Consumer;

/* Forwards each received value to the wrapped function. */
public final class ConsumerAdapter implements Consumer {
    /**
     * Stored without a range check. It affects only which switch branch runs, not the outcome, so
     * two adapters over the same function with different indices behave alike.
     */
    public final int index;
    /**
     * The callback each value is forwarded to. The constructor does not check it, so a null
     * function is reported only when the first value arrives.
     */
    public final Function1 function;

    /**
     * Stores both arguments as given; nothing is validated or invoked here. The function is fixed
     * per adapter, so each callback needs its own adapter.
     */
    public ConsumerAdapter(int i, Function1 function) {
        this.index = i;
        this.function = function;
    }

    /**
     * Passes the value through with no null check or cast, so the function sees it exactly as
     * received.
     */
    @Override
    public final void accept(Object obj) {
        // Read once into a local so that every branch uses the same reference.
        Function1 function1 = this.function;
        switch (this.index) {
            // Example: new ConsumerAdapter(0, f).accept("abc") checks f, calls f.invoke("abc")
            // once and returns, ignoring what f returns.
            case 0: {
                int defaultValue = OvyRedeemCodeActivity.DEFAULT_VALUE;
                // Throws NullPointerException when the function is null, before any call is made;
                // the same check opens every branch.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The function's return value is discarded because accept returns void. An
                // exception thrown by the function propagates out of accept to the caller, which
                // in RxJava ends the stream with that error.
                function1.invoke(obj);
                return;
            }
            case 1: {
                int defaultValue = OvyRedeemCodeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 2: {
                int defaultValue = OvyRedeemCodeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 3: {
                int defaultValue = OvyRedeemCodeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 4: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 5: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 6: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 7: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 8: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 9: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 10: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 11: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 12: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 13: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 14: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 15: {
                LocalTime defaultTime = OvyReminderActivity.DEFAULT_TIME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 16: {
                int initialValue = OvyReminderBreastSelfExamActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 17: {
                int initialValue = OvyReminderBreastSelfExamActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 18: {
                int defaultValue = OvySubscriptionActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 19: {
                int defaultValue = OvySubscriptionActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 20: {
                int defaultValue = OvySubscriptionActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 21: {
                int defaultValue = OvySubscriptionActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 22: {
                int defaultIndex = RedeemGiftFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 23: {
                int defaultIndex = SubscribeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 24: {
                int defaultIndex = SubscribeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26: {
                int defaultMode = OvyWelcomeActivity.defaultMode;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 27: {
                int defaultMode = OvyWelcomeActivity.defaultMode;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Reached for 29 and for any negative or larger index, and behaves the same as every
            // numbered case.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
