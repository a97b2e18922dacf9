/*
 * Handles view clicks for OvyCaldeRoActivity, and the kind chosen at construction decides the
 * action. Kind 0 advances the binding's titleView flipper by one page with right-to-left slide
 * animations. Any other kind passes the click to the activity's onActionClick. Kind 0 needs the
 * activity's binding to be set, and throws otherwise.
 */
package app.caldero.listeners;

import android.view.View;

import app.velmemex.binding.ActivityVelmemexBinding;

import com.telreto.android.R;
import com.telreto.android.caldero.OvyCaldeRoActivity;
import com.telreto.android.ui.OvyViewFlipper;

import internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final OvyCaldeRoActivity activity;

    public ClickListener(OvyCaldeRoActivity ovyCaldeRoActivity, int i) {
        this.kind = i;
        this.activity = ovyCaldeRoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = OvyCaldeRoActivity.defaultIndex;
                // Throws if the captured activity is null, before any of its fields is read.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityVelmemexBinding activityVelmemexBinding = this.activity.binding;
                if (activityVelmemexBinding != null) {
                    // Slide forward to the next page of the flipper
                    OvyViewFlipper ovyViewFlipper = (OvyViewFlipper) activityVelmemexBinding.titleView;
                    // The animations are set before the child index changes, so this transition
                    // plays the slide rather than whatever animation was set before.
                    ovyViewFlipper.setInAnimation(ovyViewFlipper.getContext(), R.anim.slide_from_right);
                    ovyViewFlipper.setOutAnimation(ovyViewFlipper.getContext(), R.anim.slide_to_left);
                    ovyViewFlipper.setDisplayedChild(ovyViewFlipper.getDisplayedChild() + 1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Every kind other than 0 lands here.
            default:
                int i2 = OvyCaldeRoActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onActionClick();
                return;
        }
    }
}
