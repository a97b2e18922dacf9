/*
 * Handles events on the reminder settings screen, with the id given at construction selecting the
 * one action invoke performs. Id 0 turns the current cycle into the pending reminder date and
 * time, ids 1 to 4 and 6 store a switch state, ids 5 and 7 store a picked time and show it, and
 * ids 8 and 9 push a picked time into a subject. Any other id sends a Throwable to the error
 * handler. Each path writes directly into the activity's fields or views and returns Unit.
 */
package reminder;

import app.account.setup.AccountViewController;

import com.telreto.android.feature.settings.reminder.OvyReminderActivity;
import com.telreto.android.io.model.CurrentCycle;

import databinding.ActivityReminderBinding;

import errors.ErrorHandler;
import errors.ErrorHandlerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import optional.CycleOptional;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import reactivesubjects.Subject;

import app.di5.TimeFormatter;
import app.di5.TimeRenderer;

public final class ReminderCallbacks extends Lambda implements Function1 {
    public final int id;
    public final OvyReminderActivity activity;

    public ReminderCallbacks(OvyReminderActivity activity, int i) {
        super(1);
        this.id = i;
        this.activity = activity;
    }

    /**
     * Expects this.id to be 5, 7, 8 or 9; any id other than 5, 7 or 8 reaches the final branch
     * that feeds the mucus subject.
     */
    public final void applyTime(LocalTime localTime) {
        int i = this.id;
        OvyReminderActivity ovyReminderActivity = this.activity;
        // Id 5 stores the temperature reminder time, formats it with the time renderer for its
        // label and enables saving, since a time now exists.
        if (i == 5) {
            ovyReminderActivity.selectedTime = localTime;
            ActivityReminderBinding binding = ovyReminderActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TimeRenderer timeRenderer = ovyReminderActivity.timeRenderer;
            if (timeRenderer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeRenderer");
                throw null;
            }
            String text = ((TimeFormatter) timeRenderer).formatTime(localTime);
            binding.temperatureTimeText.setText(text);
            AccountViewController accountViewController = ovyReminderActivity.accountViewController;
            if (accountViewController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountViewController");
                throw null;
            }
            accountViewController.setSaveEnabled(true);
        } else if (i == 7) {
            ovyReminderActivity.pendingTime = localTime;
            ActivityReminderBinding binding = ovyReminderActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TimeRenderer timeRenderer = ovyReminderActivity.timeRenderer;
            if (timeRenderer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeRenderer");
                throw null;
            }
            String text = ((TimeFormatter) timeRenderer).formatTime(localTime);
            binding.mucusTimeText.setText(text);
            AccountViewController accountViewController = ovyReminderActivity.accountViewController;
            if (accountViewController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountViewController");
                throw null;
            }
            accountViewController.setSaveEnabled(true);
        } else if (i == 8) {
            // Ids 8 and 9 touch no views and only pass the time on; a null time or a subject that
            // has not been created fails Kotlin's null checks and throws.
            Intrinsics.checkNotNullParameter(localTime, "t");
            Subject temperatureTimeSetter = ovyReminderActivity.temperatureTimeSetter;
            Intrinsics.checkNotNull(temperatureTimeSetter);
            temperatureTimeSetter.onNext(localTime);
        } else {
            Intrinsics.checkNotNullParameter(localTime, "t");
            Subject mucusTimeSetter = ovyReminderActivity.mucusTimeSetter;
            Intrinsics.checkNotNull(mucusTimeSetter);
            mucusTimeSetter.onNext(localTime);
        }
    }

    /**
     * Stores the new switch state in the activity flag that matches the id; any id other than 1 to
     * 4 reaches the mucus branch.
     */
    public final void applyToggle(boolean z) {
        int i = this.id;
        OvyReminderActivity ovyReminderActivity = this.activity;
        if (i == 1) {
            ovyReminderActivity.temperatureEnabled = z;
            // Switching the reminder off drops its time, so switching it back on starts with no
            // time: on with no time gives setSaveEnabled(false), and off gives true.
            if (!z) {
                ovyReminderActivity.selectedTime = null;
            }
            AccountViewController accountViewController = ovyReminderActivity.accountViewController;
            if (accountViewController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountViewController");
                throw null;
            }
            // Saving needs a time whenever the reminder is switched on.
            accountViewController.setSaveEnabled(!z || ovyReminderActivity.selectedTime != null);
            ovyReminderActivity.setTemperatureRowEnabled(z);
        } else if (i == 2) {
            ovyReminderActivity.nextPeriodEnabled = z;
        } else if (i == 3) {
            ovyReminderActivity.dataTransferFailureEnabled = z;
        } else if (i == 4) {
            ovyReminderActivity.dataTransferSuccessEnabled = z;
        } else {
            // Mirrors the temperature branch but clears and checks pendingTime instead.
            ovyReminderActivity.mucusEnabled = z;
            if (!z) {
                ovyReminderActivity.pendingTime = null;
            }
            AccountViewController accountViewController = ovyReminderActivity.accountViewController;
            if (accountViewController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountViewController");
                throw null;
            }
            accountViewController.setSaveEnabled(!z || ovyReminderActivity.pendingTime != null);
            ovyReminderActivity.setMucusRowEnabled(z);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDate cycleLastDay;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        LocalDateTime localDateTime = null;
        if (i != 0) {
            if (i == 5) {
                applyTime((LocalTime) obj);
                return unit;
            } else if (i == 7) {
                applyTime((LocalTime) obj);
                return unit;
            } else if (i == 8) {
                applyTime((LocalTime) obj);
                return unit;
            } else if (i == 9) {
                applyTime((LocalTime) obj);
                return unit;
            } else {
                // Toggle ids are matched here; any id not handled above, such as 10 or -1, is
                // treated as an error callback.
                switch (i) {
                    case 1:
                        applyToggle((Boolean) obj);
                        return unit;
                    case 2:
                        applyToggle((Boolean) obj);
                        return unit;
                    case 3:
                        applyToggle((Boolean) obj);
                        return unit;
                    case 4:
                        applyToggle((Boolean) obj);
                        return unit;
                    case 6:
                        applyToggle((Boolean) obj);
                        return unit;
                    default:
                        // The error handler is a lateinit activity field and must be injected
                        // before an error arrives.
                        Throwable th = (Throwable) obj;
                        ErrorHandler errorHandler = this.activity.errorHandler;
                        if (errorHandler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
                            throw null;
                        }
                        ((ErrorHandlerImpl) errorHandler).handle(th);
                        return unit;
                }
            }
        } else {
            // Id 0 receives the current cycle wrapped in an optional; an empty optional, or a
            // cycle with no last day, leaves pendingDateTime null.
            CycleOptional e = (CycleOptional) obj;
            Intrinsics.checkNotNullParameter(e, "currentCycle");
            if (e.isPresent()) {
                z = true;
            }
            CurrentCycle currentCycle = z ? (CurrentCycle) e.get() : null;
            if (!(currentCycle == null || (cycleLastDay = currentCycle.getCycleLastDay()) == null)) {
                // Otherwise the reminder falls on the cycle's last day at the temperature time, so
                // with no selected time it becomes that last day at DEFAULT_TIME.
                LocalTime localTime = this.activity.selectedTime;
                if (localTime == null) {
                    localTime = OvyReminderActivity.DEFAULT_TIME;
                }
                localDateTime = LocalDateTime.of(cycleLastDay, localTime);
            }
            // Assigned on every path, so an earlier value is cleared when no cycle is present.
            this.activity.pendingDateTime = localDateTime;
            return unit;
        }
    }

}
