/*
 * Holds one cycle's computed dates, lengths and per-day entries, and turns them into a RingConfig
 * for display. toCycleViewData fills a RingConfigBuilder with lengths and 1-based day positions
 * counted from periodFirstDay, checks the three required values, then copies them into a
 * RingConfig. The fertility and ovulation positions stay null when their source dates are null.
 */
package com.telreto.android.io.model

import app.cycle.RingConfig
import b9.AppDispatchers
import com.telreto.android.io.model.receive.CyclePhase
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import app.cycle.RingConfigBuilder
import dates.DateUtils
import kotlin.math.abs

/**
 * When no identifier is passed, its default reads days[0], so days must then be non-empty.
 */
data class CurrentCycle(
    val contraceptiveInCycle: Boolean = false,
    val signedContractVersion: String?,
    val cycleLastDay: LocalDate,
    val cyclePhase: CyclePhase?,
    val cycleLength: Int,
    val cycleRanges: List<CycleRange>,
    val periodFirstDay: LocalDate,
    val periodLastDay: LocalDate,
    val periodLength: Int,
    val fertilityFirstDay: LocalDate?,
    val fertilityLastDay: LocalDate?,
    val fertilityLength: Int?,
    val ovulationDay: LocalDate?,
    val nextPeriodStartDay: LocalDate?,
    val daysUntilNextPeriod: Int,
    val featureFlags: List<String>,
    val days: List<Day>,
    // Derived from the date of the first day when not given
    val identifier: Int = DateUtils.dateToIdentifier(days[0].date),
    val prevCycleLength: Int?,
    val pregnancy: Boolean,
    val lastCycleOnlyFertile: Boolean,
    val nfp: Boolean,
    val dayOfBirth: LocalDate?,
    val userProtobuf: com.telreto.android.protobuf.Cycle.User
) {
    fun toCycleViewData(): RingConfig {
        val now = LocalDate.now()
        // Gives the 1-based day of the cycle for a past or current periodFirstDay. If the period
        // began four days ago, between returns -4, minus one gives -5, and abs gives 5; a period
        // starting today gives 1.
        val dayOfCycle = abs(ChronoUnit.DAYS.between(now, periodFirstDay).toInt() - 1)
        return RingConfigBuilder().apply {
            amountPeriodDays = periodLength
            amountCycleDays = cycleLength
            currentDateDay = dayOfCycle
            fertilityLength?.let { fertilityDays = it + 1 }

            fertilityFirstDay?.let {
                // Uses the same 1-based counting: a fertile window starting ten days after
                // periodFirstDay gives between = -10, so the offset is 11.
                fertilityStartOffset =
                    abs(ChronoUnit.DAYS.between(fertilityFirstDay, periodFirstDay)
                        .toInt() - 1)
            }

            ovulationDay?.let {
                ovulationOffset = abs(ChronoUnit.DAYS.between(ovulationDay, periodFirstDay).toInt() - 1)
            }
        }.let {
            // Casting each value to Int? lets it be checked for null before RingConfig below casts
            // it to a plain Int.
            AppDispatchers.checkNotNull(it.amountPeriodDays as Int?, "amountPeriodDays == null")
            AppDispatchers.checkNotNull(it.amountCycleDays as Int?, "amountCycleDays == null")
            AppDispatchers.checkNotNull(it.currentDateDay as Int?, "currentDateDay == null")
            RingConfig(
                it.amountPeriodDays as Int,
                it.amountCycleDays as Int,
                it.currentDateDay as Int,
                it.fertilityStartOffset as Int?,
                it.fertilityDays as Int?,
                it.ovulationOffset as Int?
            )
        }
    }
}

/**
 * Stops at the first day flagged abort; an empty days list returns false.
 */
fun CurrentCycle.hasAbort(): Boolean {
    for (day in days) {
        if (day.abort) return true
    }
    return false
}
