package numbers

import kotlin.math.roundToLong

/**
 * Rounds to the nearest 1/[steps]: 36.52.round(20) is 36.5, 36.53.round(20) is 36.55.
 */
fun Double.round(steps: Int): Double = (this * steps).roundToLong() / steps.toDouble()

/** [value] rounded to the nearest 1/[steps], as [round]. */
fun roundTo(value: Double, steps: Int): Double = value.round(steps)
