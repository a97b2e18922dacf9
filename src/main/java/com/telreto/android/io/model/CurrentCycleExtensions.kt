/*
 * Returns true only when some day has a positive temperatureDayNumber and no day has a positive
 * mucus, cervix or ovulation-test number; null numbers count as zero.
 */
package com.telreto.android.io.model

fun CurrentCycle.isOnlyTemperatureDetected(): Boolean {
    var temperature = false
    var others = false

    days.forEach {
        if ((it.temperatureDayNumber ?: 0) > 0) temperature = true
        if ((it.mucusDayNumber ?: 0) > 0 ||
            (it.cervixDayNumber ?: 0) > 0 ||
            (it.ovulationTestDayNumber ?: 0) > 0) others = true
    }

    return temperature && !others
}
