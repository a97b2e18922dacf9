/*
 * Drives a five-step pairing illustration from a ValueAnimator: on every frame the animated value
 * picks one step, whose label gets highlightColor while the other four labels get dimColor. Steps
 * 1 to 3 also swap in the thermometer image taken from the activity's mThermometerType and show or
 * hide the step indicator. Steps 4 and 5 leave the image from the earlier step in place. The
 * activity and both colours are fixed at construction, and mThermometerType must be set before the
 * animator reaches steps 1 to 3.
 */
package app.bluetooth;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import com.telreto.android.bluetooth.OvyRxDevicePairActivity;

public final class ThermometerAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final OvyRxDevicePairActivity activity;
    /**
     * Colour ints passed to setTextColor: the highlight marks the current step, and the dim colour
     * marks every other step.
     */
    public final int highlightColor;
    public final int dimColor;

    public ThermometerAnimationListener(OvyRxDevicePairActivity ovyRxDevicePairActivity, int highlightColor, int dimColor) {
        this.activity = ovyRxDevicePairActivity;
        this.highlightColor = highlightColor;
        this.dimColor = dimColor;
    }

    // Highlights the pairing step that matches the animated value.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both locals alias the same activity, and this.activity and the local are used
        // interchangeably below.
        OvyRxDevicePairActivity companion = this.activity;
        OvyRxDevicePairActivity ovyRxDevicePairActivity = companion;
        qd.a_2.n(ovyRxDevicePairActivity, "this$0");
        qd.a_2.n(valueAnimator, "updatedAnimation");
        // The animated value is boxed, so each branch tests it instead of a switch. The branches
        // are tried for steps 1 to 5 in order, each passing the value and the step number to
        // qd.a_2.c; when none matches, nothing on screen changes.
        Object animatedValue = valueAnimator.getAnimatedValue();
        int highlightColor = this.highlightColor;
        int dimColor = this.dimColor;
        if (qd.a_2.c(animatedValue, 1)) {
            // mThermometerType is read again on each frame, so a change to it between frames shows
            // up on the next image swap.
            ThermometerType thermometerType = ovyRxDevicePairActivity.mThermometerType;
            // Visibility 0 is View.VISIBLE, so step 1 shows the indicator; steps 2 and 4 pass 4,
            // View.INVISIBLE, which hides it but keeps its layout space.
            if (thermometerType != null) {
                ((ImageView) this.activity.getBinding().thermometerImage).setImageResource(thermometerType.getFirstStepImage());
                ((ImageView) ovyRxDevicePairActivity.getBinding().stepIndicator).setVisibility(0);
                ((TextView) ovyRxDevicePairActivity.getBinding().firstStepLabel).setTextColor(highlightColor);
                ovyRxDevicePairActivity.getBinding().secondStepLabel.setTextColor(dimColor);
                ((TextView) ovyRxDevicePairActivity.getBinding().thirdStepLabel).setTextColor(dimColor);
                ((TextView) ovyRxDevicePairActivity.getBinding().fourthStepLabel).setTextColor(dimColor);
                ((TextView) ovyRxDevicePairActivity.getBinding().fifthStepLabel).setTextColor(dimColor);
            } else {
                // With no thermometer type the branch stops here: should qd.a_2.d0 return, throw
                // null raises a NullPointerException, so no image is set and no labels are
                // recoloured.
                qd.a_2.d0("mThermometerType");
                throw null;
            }
        } else if (qd.a_2.c(animatedValue, 2)) {
            ThermometerType thermometerType2 = ovyRxDevicePairActivity.mThermometerType;
            if (thermometerType2 != null) {
                ((ImageView) this.activity.getBinding().thermometerImage).setImageResource(thermometerType2.getSecondStepImage());
                ((ImageView) ovyRxDevicePairActivity.getBinding().stepIndicator).setVisibility(4);
                ((TextView) ovyRxDevicePairActivity.getBinding().firstStepLabel).setTextColor(dimColor);
                ovyRxDevicePairActivity.getBinding().secondStepLabel.setTextColor(highlightColor);
                ((TextView) ovyRxDevicePairActivity.getBinding().thirdStepLabel).setTextColor(dimColor);
                ((TextView) ovyRxDevicePairActivity.getBinding().fourthStepLabel).setTextColor(dimColor);
                ((TextView) ovyRxDevicePairActivity.getBinding().fifthStepLabel).setTextColor(dimColor);
            } else {
                qd.a_2.d0("mThermometerType");
                throw null;
            }
        } else if (qd.a_2.c(animatedValue, 3)) {
            ThermometerType thermometerType3 = ovyRxDevicePairActivity.mThermometerType;
            // Step 3 shows the indicator again, as step 1 does.
            if (thermometerType3 != null) {
                ((ImageView) this.activity.getBinding().thermometerImage).setImageResource(thermometerType3.getThirdStepImage());
                ((ImageView) ovyRxDevicePairActivity.getBinding().stepIndicator).setVisibility(0);
                ((TextView) ovyRxDevicePairActivity.getBinding().firstStepLabel).setTextColor(dimColor);
                ovyRxDevicePairActivity.getBinding().secondStepLabel.setTextColor(dimColor);
                ((TextView) ovyRxDevicePairActivity.getBinding().thirdStepLabel).setTextColor(highlightColor);
                ((TextView) ovyRxDevicePairActivity.getBinding().fourthStepLabel).setTextColor(dimColor);
                ((TextView) ovyRxDevicePairActivity.getBinding().fifthStepLabel).setTextColor(dimColor);
            } else {
                qd.a_2.d0("mThermometerType");
                throw null;
            }
        } else if (qd.a_2.c(animatedValue, 4)) {
            ((ImageView) ovyRxDevicePairActivity.getBinding().stepIndicator).setVisibility(4);
            ((TextView) ovyRxDevicePairActivity.getBinding().firstStepLabel).setTextColor(dimColor);
            // Step 4 keeps whatever thermometer image the earlier step set, and only hides the
            // indicator and recolours the labels.
            ovyRxDevicePairActivity.getBinding().secondStepLabel.setTextColor(dimColor);
            ((TextView) ovyRxDevicePairActivity.getBinding().thirdStepLabel).setTextColor(dimColor);
            ((TextView) ovyRxDevicePairActivity.getBinding().fourthStepLabel).setTextColor(highlightColor);
            ((TextView) ovyRxDevicePairActivity.getBinding().fifthStepLabel).setTextColor(dimColor);
        } else if (qd.a_2.c(animatedValue, 5)) {
            ((TextView) ovyRxDevicePairActivity.getBinding().firstStepLabel).setTextColor(dimColor);
            // Step 5 changes only the label colours, so the indicator and the image keep whatever
            // state the previous frame left them in.
            ovyRxDevicePairActivity.getBinding().secondStepLabel.setTextColor(dimColor);
            ((TextView) ovyRxDevicePairActivity.getBinding().thirdStepLabel).setTextColor(dimColor);
            ((TextView) ovyRxDevicePairActivity.getBinding().fourthStepLabel).setTextColor(dimColor);
            ((TextView) ovyRxDevicePairActivity.getBinding().fifthStepLabel).setTextColor(highlightColor);
        }
    }
}
