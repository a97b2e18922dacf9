package fertility

import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Purpose
import com.telreto.android.io.model.receive.FertilityPredicted

/**
 * Whether the day lies in the predicted fertile window. Under NFP (avoiding pregnancy) a medium
 * prediction already counts as fertile; for every other purpose (null included) only high and very
 * high do. A null day or a day without a prediction is not fertile.
 */
fun Day?.isInFertileWindow(purpose: Purpose?): Boolean {
    val fertility = this?.fertilityPredicted ?: return false
    return when (fertility) {
        FertilityPredicted.HIGH, FertilityPredicted.VERY_HIGH -> true
        FertilityPredicted.MEDIUM -> purpose == Purpose.CYCLE_TRACKING_NFP
        else -> false
    }
}
