/*
 * Adapts one Kotlin lambda class to six callbacks of the last-period setup screen, chosen by kind.
 * invoke sends the argument to onDateSelected for kinds 0, 1, 4 and any kind not listed, and to
 * onSwitchChanged for kinds 2 and 3. Kinds 0 and 1 push a picked date into the owner's start or
 * end subject. Kind 4 and the default kind store a date on the owner and show it in the binding's
 * views. Kind 2 clears both dates, and kind 3 logs analytics and sets validity.
 */
package app.account.setup;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.velmemex.binding.ReportScreenViews;
import app.di5.MediumDateFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDate;
import app.di3.AppServices;
import io.reactivex.subjects.BehaviorSubject;

public final class DateCallback extends Lambda implements Function1 {
    public final LastPeriodDateView owner;
    /**
     * Selects the callback; set once in the constructor and read on every call.
     */
    public final int kind;

    public DateCallback(LastPeriodDateView owner, int index) {
        super(1);
        this.kind = index;
        this.owner = owner;
    }

    /**
     * A null date fails the check in kinds 0 and 1 and throws on compareTo in the other kinds;
     * invoke never routes kinds 2 and 3 here.
     */
    public final void onDateSelected(LocalDate localDate) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(localDate, "t");
                BehaviorSubject startSubject = this.owner.startSubject;
                if (startSubject != null) {
                    startSubject.onNext(localDate);
                    return;
                } else {
                    // Throws when the subject has not been set yet; the throw null after it is
                    // never reached and only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("startSubject");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(localDate, "t");
                BehaviorSubject endSubject = this.owner.endSubject;
                if (endSubject != null) {
                    endSubject.onNext(localDate);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("endSubject");
                    throw null;
                }
            // Kind 4 accepts only dates after LocalDate.MIN; LocalDate.MIN itself leaves startDate
            // and the views untouched.
            case 4:
                if (localDate.compareTo(LocalDate.MIN) > 0) {
                    this.owner.startDate = localDate;
                    ReportScreenViews reportScreenViews = this.owner.binding;
                    reportScreenViews.title.setText(((MediumDateFormatter) this.owner.getDateRenderer()).formatMedium(localDate));
                    Context context = this.owner.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The title and the extra text are both recoloured with the selected colour,
                    // resolved from the view's context.
                    int color = RoundedCornersTransform.SELECTED.getColor(context);
                    reportScreenViews.title.setTextColor(color);
                    TextView extra = (TextView) reportScreenViews.extra;
                    Context context1 = this.owner.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                    extra.setTextColor(RoundedCornersTransform.SELECTED.getColor(context1));
                    return;
                }
                return;
            default:
                // Any kind other than 0, 1 and 4 handles the end date the same way, writing
                // endDate and recolouring the label and footer.
                if (localDate.compareTo(LocalDate.MIN) > 0) {
                    this.owner.endDate = localDate;
                    ReportScreenViews reportScreenViews2 = this.owner.binding;
                    ((TextView) reportScreenViews2.label).setText(((MediumDateFormatter) this.owner.getDateRenderer()).formatMedium(localDate));
                    TextView textView = (TextView) reportScreenViews2.label;
                    Context context2 = this.owner.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    textView.setTextColor(RoundedCornersTransform.SELECTED.getColor(context2));
                    TextView textView2 = (TextView) reportScreenViews2.footer;
                    Context context3 = this.owner.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    textView2.setTextColor(RoundedCornersTransform.SELECTED.getColor(context3));
                    return;
                }
                return;
        }
    }

    /**
     * Kind 2 acts only when the switch turns on; any other kind runs the default branch.
     */
    public final void onSwitchChanged(boolean z) {
        switch (this.kind) {
            case 2:
                if (z) {
                    // Both stored dates are nulled before the visible fields are cleared, so the
                    // next date dialog falls back to its defaults instead of the old picks.
                    this.owner.startDate = null;
                    this.owner.endDate = null;
                    this.owner.clearStartDate();
                    this.owner.clearEndDate();
                    return;
                }
                return;
            default:
                if (z) {
                    AppServices uiConfig = this.owner.uiConfig;
                    Intrinsics.checkNotNull(uiConfig);
                    // The same event name goes to analytics and to the reminder scheduler, each
                    // with an empty bundle; both uiConfig reads must be non-null or checkNotNull
                    // throws.
                    uiConfig.getAnalytics().logEvent("onboarding_period_chosen", new Bundle());
                    AppServices uiConfig2 = this.owner.uiConfig;
                    Intrinsics.checkNotNull(uiConfig2);
                    uiConfig2.getReminderScheduler().logEvent(new Bundle(), "onboarding_period_chosen");
                }
                // Validity follows the switch in both directions, while the events are logged only
                // when it turns on.
                this.owner.getAccountViewController().setValid(z);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to LocalDate or Boolean by kind, so a value of the wrong type
        // throws ClassCastException; every branch returns Unit.
        switch (this.kind) {
            case 0:
                onDateSelected((LocalDate) value);
                return Unit.INSTANCE;
            case 1:
                onDateSelected((LocalDate) value);
                return Unit.INSTANCE;
            case 2:
                onSwitchChanged(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            case 3:
                onSwitchChanged(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            case 4:
                onDateSelected((LocalDate) value);
                return Unit.INSTANCE;
            default:
                onDateSelected((LocalDate) value);
                return Unit.INSTANCE;
        }
    }
}
