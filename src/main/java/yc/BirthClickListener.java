/*
 * Handles clicks on the birth screen for three kinds of view, using the activity's binding. Kind 0
 * launches a background job built from BirthClickLambda. Kind 1 opens the birth spinner, but only
 * when nothing is selected in it. Any other kind toggles the birth switch. The binding must be set
 * before a click arrives, or kinds 1 and 2 throw an uninitialized-property exception.
 */
package yc;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.velmemex.binding.ActivityWelcomeBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity;

import executors.BackgroundExecutors;

import intrinsics.Intrinsics;

public final class BirthClickListener implements View.OnClickListener {
    /**
     * Picks the click behaviour: 0 and 1 have their own cases, and every other value toggles the
     * switch.
     */
    public final int kind;
    public final OvyVelmemexBirthActivity activity;

    public BirthClickListener(OvyVelmemexBirthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OvyVelmemexBirthActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = OvyVelmemexBirthActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each click builds a fresh BirthClickLambda and hands it, along with null and 3,
                // to the launcher.
                BackgroundExecutors.launch(activity, null, new BirthClickLambda(activity, null), 3);
                return;
            case 1:
                int i2 = OvyVelmemexBirthActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityWelcomeBinding activityWelcomeBinding = activity.binding;
                if (activityWelcomeBinding != null) {
                    // If a birth value is already selected, the click does nothing more.
                    if (((AppCompatSpinner) activityWelcomeBinding.birthSpinner).getSelectedItem() == null) {
                        ActivityWelcomeBinding activityWelcomeBinding2 = activity.binding;
                        // The binding is read again before each step, and every read throws if it
                        // has become null.
                        if (activityWelcomeBinding2 != null) {
                            ((AppCompatSpinner) activityWelcomeBinding2.birthSpinner).requestFocus();
                            // The spinner is focused first and then clicked, which opens its list
                            // of choices.
                            ActivityWelcomeBinding activityWelcomeBinding3 = activity.binding;
                            if (activityWelcomeBinding3 != null) {
                                ((AppCompatSpinner) activityWelcomeBinding3.birthSpinner).performClick();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int i3 = OvyVelmemexBirthActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityWelcomeBinding activityWelcomeBinding4 = activity.binding;
                // toggle flips the switch the same way a tap would, so any change listener on it
                // is notified.
                if (activityWelcomeBinding4 != null) {
                    ((SwitchMaterial) activityWelcomeBinding4.birthSwitch).toggle();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
