/*
 * Holds a cycle response and turns it into a CurrentCycle whose day list reaches the present.
 * toCurrentCycle copies the days and appends placeholder days until the last one is yesterday. It
 * grows cycleLength by the number of days added and attaches a Cycle.User, which is either
 * cycleUser or decoded from userProtobufString by the companion helper. Check isValid before
 * converting: if no day is appended, cycleLastDay is used as is.
 */
package com.telreto.android.io.model.receive

import androidx.annotation.Keep

import collections.updateFixedCycleDays

import java.util.Base64
import com.google.protobuf.InvalidProtocolBufferException
import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.CycleRange
import com.telreto.android.io.model.Day
import com.telreto.android.protobuf.Cycle

import logs.LogFactory

import org.threeten.bp.LocalDate

import dates.DateUtils

@Keep
data class CurrentCycleResponse(
    var userProtobufString: String? = "",
    @Transient val cycleUser: Cycle.User? = null,
    val signedContractVersion: String? = null,
    val contraceptiveInCycle: Boolean = false,
    val nfp: Boolean = false,
    val cycleLastDay: LocalDate? = null,
    val cyclePhase: CyclePhase? = null,
    val cycleLength: Int = 0,
    val cycleRanges: List<CycleRange> = arrayListOf(),
    val periodLength: Int = 0,
    val periodFirstDay: LocalDate,
    val periodLastDay: LocalDate,
    val fertilityFirstDay: LocalDate? = null,
    val fertilityLastDay: LocalDate? = null,
    val fertilityLength: Int? = null,
    val ovulationDay: LocalDate? = null,
    val nextPeriodStartDay: LocalDate? = null,
    @JvmField val daysUntilNextPeriod: Int = 0,
    val prevCycleLength: Int? = null,
    val featureFlags: List<String>? = null,
    val days: List<Day> = arrayListOf(),
    val dayOfBirth: LocalDate? = null,
    val pregnancy: Boolean = false,
    val lastCycleOnlyFertile: Boolean = false
) {
    /**
     * A null cycleLastDay makes toCurrentCycle throw whenever no padding day is added, so callers
     * should gate the conversion on this.
     */
    fun isValid(): Boolean {
        return cycleLastDay != null
    }

    fun toCurrentCycle(): CurrentCycle {
        // Works on a copy so the response's own days list is never mutated by the padding loop.
        val daysFixedToFillLastCycle = mutableListOf<Day>().apply { addAll(days) }
        var lastCycleDay = cycleLastDay
        // Counts the appended days. For example, with the last day on June 7 and today June 10,
        // the loop adds June 8 and 9 and stops. That gives 2, and a cycleLength of 28 becomes 30.
        var daysDifference = 0
        // Append placeholder days until the day after the last known day is no longer in the past
        while (daysFixedToFillLastCycle.isNotEmpty() &&
            daysFixedToFillLastCycle.last().date.plusDays(1).isBefore(LocalDate.now())
        ) {
            lastCycleDay = daysFixedToFillLastCycle.last().date.plusDays(1)
            ++daysDifference
            // Continues the fixed numbering from the previous day's dayInCycle. It stays null if
            // that value is null.
            val lastDayInCycleFixedDay = daysFixedToFillLastCycle.last().dayInCycle?.plus(1)
            daysFixedToFillLastCycle.add(
                Day(
                    date = lastCycleDay!!,
                    dayInCycle = DateUtils.dayNumber(lastCycleDay),
                    cycleId = 0,
                    scarletLetterHiding = false,
                    fertilityPredicted = FertilityPredicted.LOW,
                    badges = arrayListOf(),
                    wholeCyclePredicted = false,
                    dayInCycleFixed = lastDayInCycleFixedDay
                )
            )
        }

        // Decoded even when cycleUser is set. The helper's fallback to the default instance means
        // this is not null.
        val user = protoStringToUser(userProtobufString)
        // An empty days list skips the loop, so cycleLastDay passes through unchanged and the
        // length is not extended.
        return CurrentCycle(
            contraceptiveInCycle = contraceptiveInCycle,
            signedContractVersion = signedContractVersion,
            cycleLastDay = lastCycleDay!!,
            cyclePhase = cyclePhase,
            cycleLength = cycleLength + daysDifference,
            cycleRanges = cycleRanges,
            periodFirstDay = periodFirstDay,
            periodLastDay = periodLastDay,
            periodLength = periodLength,
            fertilityFirstDay = fertilityFirstDay,
            fertilityLastDay = fertilityLastDay,
            fertilityLength = fertilityLength,
            ovulationDay = ovulationDay,
            nextPeriodStartDay = nextPeriodStartDay,
            daysUntilNextPeriod = daysUntilNextPeriod,
            featureFlags = featureFlags ?: arrayListOf(),
            days = daysFixedToFillLastCycle.updateFixedCycleDays(),
            prevCycleLength = prevCycleLength,
            dayOfBirth = dayOfBirth,
            pregnancy = pregnancy,
            lastCycleOnlyFertile = lastCycleOnlyFertile,
            nfp = nfp,
            userProtobuf = cycleUser ?: user!!
        )
    }

    companion object {
        // Decodes the Base64 protobuf string; falls back to the default user when absent or unparsable
        private fun protoStringToUser(gotUserProtobuf: String?): Cycle.User? {
            return try {
                gotUserProtobuf?.let {
                    Cycle.User.parseFrom(
                        Base64.getDecoder().decode(it)
                    )
                }
            } catch (ex: InvalidProtocolBufferException) {
                // Only protobuf parse failures are logged here. An input that is not valid Base64
                // makes decode throw IllegalArgumentException, which is not caught in this method.
                LogFactory.skLogger.recordException(ex)
                null
            } ?: Cycle.User.getDefaultInstance()
        }
    }
}
