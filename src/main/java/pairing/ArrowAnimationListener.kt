package pairing

import android.animation.ValueAnimator
import android.view.View
import com.telreto.android.R
import com.telreto.android.bluetooth.OvyRxDevicePairActivity

/**
 * Blinks the pairing screen's arrow with the animator's steps: shown on odd values, hidden on
 * even ones.
 */
class ArrowAnimationListener(private val activity: OvyRxDevicePairActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val step = animation.animatedValue as Int
        activity.findViewById<View>(R.id.device_pair_arrow_left)?.visibility =
            if (step % 2 == 1) View.VISIBLE else View.INVISIBLE
    }
}
