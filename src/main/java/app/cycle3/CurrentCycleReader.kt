package app.cycle3

import com.telreto.android.io.model.CurrentCycle
import com.telreto.android.io.model.CycleRange
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.FertilityPredicted
import com.telreto.android.protobuf.Cycle
import dates.DateUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Works out the current cycle from what the algorithm keeps locally: the predicted cycle range
 * that holds today, the stored days of that range and the stored account. Values the local data
 * does not carry (cycle phase, feature flags, the protobuf user) stay empty or default; the cycle is an NFP one
 * for an account that tracks with NFP.
 */
object CurrentCycleReader {
    @JvmStatic
    fun read(predictor: FertilityPredictor): CurrentCycle? {
        val user = predictor.getUser() ?: return null
        val today = LocalDate.now()
        val ranges: List<CycleRange> = predictor.getCycleRangesResponse().cycleRanges ?: emptyList()
        val index = ranges.indexOfLast { !it.start.isAfter(today) }
        if (index < 0) return null
        val range = ranges[index]
        @Suppress("UNCHECKED_CAST")
        val days = (predictor.loadDays(range.start, range.end) as List<Day>).ifEmpty {
            // Nothing predicted for the range yet (no recalculation since the days arrived): predict it now.
            predictor.getPredictions(user, range.start, range.end, false, false)
            predictor.loadDays(range.start, range.end) as List<Day>
        }
        val cycleLength = ChronoUnit.DAYS.between(range.start, range.end).toInt() + 1
        val periodLength = user.lastPeriodLength ?: 0
        val periodLastDay = if (periodLength > 0) range.start.plusDays(periodLength - 1L) else range.start
        val fertileDays = days.filter { it.fertilityPredicted != null && it.fertilityPredicted != FertilityPredicted.LOW }
        val ovulationDay = user.ovulationDayPredicted?.let { range.start.plusDays(it - 1L) }
        val nextPeriodStartDay = ranges.getOrNull(index + 1)?.start ?: range.end.plusDays(1)
        val previous = ranges.getOrNull(index - 1)
        // Pregnant from a custom due date or the cycle start the pregnancy was switched on at (stored day);
        // the birth is due 280 days after the cycle start unless a custom due date is set.
        val pregnant = user.pregnancyCustomDueDate != null || predictor.getLastCycleRdd(range.start)?.startsPregnancy == true
        return CurrentCycle(
            contraceptiveInCycle = user.contraceptive == true,
            signedContractVersion = user.signedContractVersion,
            cycleLastDay = range.end,
            cyclePhase = null,
            cycleLength = cycleLength,
            cycleRanges = ranges,
            periodFirstDay = range.start,
            periodLastDay = periodLastDay,
            periodLength = periodLength,
            fertilityFirstDay = fertileDays.firstOrNull()?.date,
            fertilityLastDay = fertileDays.lastOrNull()?.date,
            fertilityLength = if (fertileDays.isEmpty()) null else fertileDays.size,
            ovulationDay = ovulationDay,
            nextPeriodStartDay = nextPeriodStartDay,
            daysUntilNextPeriod = ChronoUnit.DAYS.between(today, nextPeriodStartDay).toInt(),
            featureFlags = emptyList(),
            days = days,
            identifier = DateUtils.dateToIdentifier(range.start),
            prevCycleLength = previous?.let { ChronoUnit.DAYS.between(it.start, it.end).toInt() + 1 },
            pregnancy = pregnant,
            lastCycleOnlyFertile = false,
            nfp = user.purpose == com.telreto.android.io.model.Purpose.CYCLE_TRACKING_NFP,
            dayOfBirth = if (pregnant) user.pregnancyCustomDueDate ?: range.start.plusDays(280) else null,
            userProtobuf = Cycle.User.getDefaultInstance()
        )
    }
}
