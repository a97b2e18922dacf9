/*
 * Adapts a Kotlin Function1 to the Mapper interface so one class can serve many call sites. map
 * hands its argument to the wrapped function and returns the result, cast to a type picked by the
 * id fixed at construction. Ids 0 and 1 expect a Boolean, 2 a String and 8 a SubscriptionDetails;
 * the rest expect an RxJava SingleSource, ObservableSource or CompletableSource. The id changes
 * only that cast and, in a few branches, a read of a screen's INITIAL_STATE; the invoke itself is
 * the same in every branch.
 */
package settings.dispatch;

import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity;
import com.telreto.android.feature.settings.profile.redeemcode.OvyRedeemCodeActivity;
import com.telreto.android.feature.settings.reminder.OvyReminderBreastSelfExamActivity;
import com.telreto.android.feature.subscription.OvySubscriptionActivity;

import functional.Mapper;

import kotlin.jvm.functions.Function1;

import app.subscription.views.RedeemGiftFragment;

import io.reactivex.SingleSource;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;

import intrinsics.Intrinsics;

import app.subscription.SubscriptionDetails;

public final class SettingsDispatchFunction implements Mapper {
    /**
     * Selects the switch branch in map; values from 0 to 28 have their own case, and any other
     * value, negative ones included, falls to the default SingleSource cast.
     */
    public final int id;
    /**
     * Called once per map call with the mapper's input; its result is returned as is after the
     * cast.
     */
    public final Function1 function;

    /**
     * Stores both values without checking them.
     */
    public SettingsDispatchFunction(int i, Function1 function1) {
        this.id = i;
        this.function = function1;
    }

    /**
     * A result of the wrong type throws ClassCastException at the cast; a null result passes every
     * cast and is returned as null.
     */
    @Override
    public final Object map(Object obj) {
        // Worked case: id 8 with a function returning a SubscriptionDetails returns that object,
        // while the same function under id 7 would fail its SingleSource cast. Many ids share a
        // cast, so swapping two ids of the same type changes nothing visible.
        switch (this.id) {
            case 0: {
                int state = OvyDeleteAccountActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // invoke returns Object, so a Kotlin Boolean result already arrives boxed and the
                // cast only checks its type.
                return (Boolean) this.function.invoke(obj);
            }
            case 1: {
                int state = OvyRedeemCodeActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj);
            }
            case 2: {
                int state = OvyRedeemCodeActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            }
            case 3: {
                int state = OvyReminderBreastSelfExamActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            }
            case 4: {
                int state = OvyReminderBreastSelfExamActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(obj);
            }
            case 5: {
                int state = OvySubscriptionActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            }
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SubscriptionDetails) this.function.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            case 24: {
                int state = RedeemGiftFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            }
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(obj);
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(obj);
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            // Reached by id 29 and above and by negative ids, so an out-of-range id still expects
            // a SingleSource rather than failing in the switch.
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
        }
    }
}
