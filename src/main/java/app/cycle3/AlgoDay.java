/*
 * Holds one CycleDay together with twelve nullable prediction values that the prediction code
 * fills in, plus final fields read once from the day at construction. toDay passes the prediction
 * values into a copy of the day. equals, hashCode and toString use day and the twelve mutable
 * values only, so two objects for equal days differ as soon as any prediction value differs.
 */
package app.cycle3;

import app.cycle4.CycleDay;
import com.telreto.android.io.model.receive.FertilityPredicted;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.CervicalMucus;
import com.telreto.android.io.model.receive.velmemex.CervicalOpening;
import com.telreto.android.io.model.receive.velmemex.CervicalPosition;
import com.telreto.android.io.model.receive.velmemex.CervicalTightness;

import java.util.List;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Working copy of a CycleDay that carries the prediction values.
 * The toDay() method converts it back to a CycleDay.
 */
public final class AlgoDay {
    /**
     * The source day; toDay copies it. equals and hashCode also use it, which covers the final
     * fields below, since each is read from it.
     */
    public final CycleDay day;
    public Boolean ovulationDetected;
    public Boolean ovulationPredicted;
    public Double ovulationProbability;
    public FertilityPredicted fertilityPredicted;
    public Integer ovulationTestDayNumber;
    public Integer mucusDayNumber;
    public Integer cervixDayNumber;
    public Integer temperatureDayNumber;
    public Boolean periodPredicted;
    /**
     * The only prediction value the one-argument constructor seeds from day. The contraceptive
     * handling in the account save rewrites it on days of built cycles.
     */
    public Boolean contraceptiveChangedTo;
    public Integer dayInCycle;
    public Integer daysUntilNextCyclePredicted;
    public final LocalDate date;
    public final boolean ovulated;
    public final Double dayProbability;
    public final boolean cycleStarted;
    public final Bleeding bleeding;
    public final CervicalMucus cervicalMucus;
    public final List mucusEntries;
    public final CervicalOpening cervicalOpening;
    public final CervicalPosition cervicalPosition;
    public final CervicalTightness cervicalTightness;
    public final boolean fertileWindow;
    public final boolean cycleEnded;
    public final List cervixEntries;

    /**
     * Starts with every prediction value null except contraceptiveChangedTo, which keeps the day's
     * own marker, so toDay on an untouched object passes that marker back.
     */
    public AlgoDay(CycleDay day) {
        this(day, null, null, null, null, null, null, null, null, null, day.contraceptiveChangedTo, null, null);
    }

    public AlgoDay(CycleDay day, Boolean ovulationDetected, Boolean ovulationPredicted, Double ovulationProbability, FertilityPredicted fertilityPredicted, Integer ovulationTestDayNumber, Integer mucusDayNumber, Integer cervixDayNumber, Integer temperatureDayNumber, Boolean periodPredicted, Boolean contraceptiveChangedTo, Integer dayInCycle, Integer daysUntilNextCyclePredicted) {
        this.day = day;
        this.ovulationDetected = ovulationDetected;
        this.ovulationPredicted = ovulationPredicted;
        this.ovulationProbability = ovulationProbability;
        this.fertilityPredicted = fertilityPredicted;
        this.ovulationTestDayNumber = ovulationTestDayNumber;
        this.mucusDayNumber = mucusDayNumber;
        this.cervixDayNumber = cervixDayNumber;
        this.temperatureDayNumber = temperatureDayNumber;
        this.periodPredicted = periodPredicted;
        this.contraceptiveChangedTo = contraceptiveChangedTo;
        this.dayInCycle = dayInCycle;
        this.daysUntilNextCyclePredicted = daysUntilNextCyclePredicted;
        this.date = day.date;
        // Several final fields are read from CycleDay fields with other names: ovulated from
        // abort, dayProbability from temperature, cycleStarted from ignoreTemperature,
        // fertileWindow from startsCycle, cycleEnded from startsPregnancy, mucusEntries from
        // cervicalVaginalFeeling and cervixEntries from ovulationTests. Go by these sources, not
        // by the names.
        this.ovulated = day.abort;
        this.dayProbability = day.temperature;
        this.cycleStarted = day.ignoreTemperature;
        this.bleeding = day.bleeding;
        this.cervicalMucus = day.cervicalMucus;
        this.mucusEntries = day.cervicalVaginalFeeling;
        this.cervicalOpening = day.cervicalOpening;
        this.cervicalPosition = day.cervicalPosition;
        this.cervicalTightness = day.cervicalTightness;
        this.fertileWindow = day.startsCycle;
        this.cycleEnded = day.startsPregnancy;
        this.cervixEntries = day.ovulationTests;
    }

    /**
     * Builds a copy of day with the prediction values written into it. copy takes its
     * arguments by position, so each value must keep its slot if CycleDay's parameter list
     * changes. The two trailing ints belong to that same call and must change with it. The final
     * fields of this class are not written back.
     */
    public final CycleDay toDay() {
        CycleDay cycleDay = this.day;
        Boolean detected = this.ovulationDetected;
        Boolean predicted = this.ovulationPredicted;
        Double probability = this.ovulationProbability;
        FertilityPredicted fertility = this.fertilityPredicted;
        Integer testDay = this.ovulationTestDayNumber;
        Integer mucusDay = this.mucusDayNumber;
        Integer cervixDay = this.cervixDayNumber;
        Integer temperatureDay = this.temperatureDayNumber;
        Boolean period = this.periodPredicted;
        Boolean contraceptive = this.contraceptiveChangedTo;
        // The order here differs from the field order: ovulationPredicted, ovulationProbability
        // and periodPredicted come before ovulationDetected and fertilityPredicted, and dayInCycle
        // sits further on. Match each value to CycleDay's parameter, not to its neighbour above.
        return CycleDay.copy(cycleDay, false, null, null, null, false, false, null, predicted, probability, period, detected, fertility, null, null, null, null, null,
                null, null, this.dayInCycle, this.daysUntilNextCyclePredicted, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, cervixDay, mucusDay, temperatureDay, false, false, contraceptive, null, null, null, null, null, null, null, null, null,
                null, testDay, null, null, null, null, -6307329, 1040167423);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; any object that is not an AlgoDay, null included,
        // is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlgoDay)) {
            return false;
        }
        AlgoDay algoDay = (AlgoDay) obj;
        CycleDay cycleDay = algoDay.day;
        if (!Intrinsics.areEqual(this.day, cycleDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ovulationDetected, algoDay.ovulationDetected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ovulationPredicted, algoDay.ovulationPredicted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ovulationProbability, algoDay.ovulationProbability)) {
            return false;
        }
        // fertilityPredicted is compared by reference, while the other values go through
        // null-aware equality.
        if (this.fertilityPredicted != algoDay.fertilityPredicted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ovulationTestDayNumber, algoDay.ovulationTestDayNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mucusDayNumber, algoDay.mucusDayNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cervixDayNumber, algoDay.cervixDayNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperatureDayNumber, algoDay.temperatureDayNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periodPredicted, algoDay.periodPredicted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contraceptiveChangedTo, algoDay.contraceptiveChangedTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayInCycle, algoDay.dayInCycle)) {
            return false;
        }
        return Intrinsics.areEqual(this.daysUntilNextCyclePredicted, algoDay.daysUntilNextCyclePredicted);
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals with factor 31, each null counting as 0 and int overflow
        // wrapping. Example: with every nullable field null, the result is day.hashCode()
        // multiplied by 31 twelve times.
        int result = this.day.hashCode() * 31;
        Boolean detected = this.ovulationDetected;
        result = (result + (detected == null ? 0 : detected.hashCode())) * 31;
        Boolean predicted = this.ovulationPredicted;
        result = (result + (predicted == null ? 0 : predicted.hashCode())) * 31;
        Double probability = this.ovulationProbability;
        result = (result + (probability == null ? 0 : probability.hashCode())) * 31;
        FertilityPredicted fertility = this.fertilityPredicted;
        result = (result + (fertility == null ? 0 : fertility.hashCode())) * 31;
        Integer testDay = this.ovulationTestDayNumber;
        result = (result + (testDay == null ? 0 : testDay.hashCode())) * 31;
        Integer mucusDay = this.mucusDayNumber;
        result = (result + (mucusDay == null ? 0 : mucusDay.hashCode())) * 31;
        Integer cervixDay = this.cervixDayNumber;
        result = (result + (cervixDay == null ? 0 : cervixDay.hashCode())) * 31;
        Integer temperatureDay = this.temperatureDayNumber;
        result = (result + (temperatureDay == null ? 0 : temperatureDay.hashCode())) * 31;
        Boolean period = this.periodPredicted;
        result = (result + (period == null ? 0 : period.hashCode())) * 31;
        Boolean contraceptive = this.contraceptiveChangedTo;
        result = (result + (contraceptive == null ? 0 : contraceptive.hashCode())) * 31;
        Integer cycleDayNumber = this.dayInCycle;
        result = (result + (cycleDayNumber == null ? 0 : cycleDayNumber.hashCode())) * 31;
        Integer daysUntilNext = this.daysUntilNextCyclePredicted;
        return result + (daysUntilNext != null ? daysUntilNext.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints day and the twelve mutable values; the final fields are not printed on their own.
        return "AlgoDay(day=" + this.day + ", ovulationDetected=" + this.ovulationDetected + ", ovulationPredicted=" + this.ovulationPredicted + ", ovulationProbability=" + this.ovulationProbability + ", fertilityPredicted=" + this.fertilityPredicted + ", ovulationTestDayNumber=" + this.ovulationTestDayNumber + ", mucusDayNumber=" + this.mucusDayNumber + ", cervixDayNumber=" + this.cervixDayNumber + ", temperatureDayNumber=" + this.temperatureDayNumber + ", periodPredicted=" + this.periodPredicted + ", contraceptiveChangedTo=" + this.contraceptiveChangedTo + ", dayInCycle=" + this.dayInCycle + ", daysUntilNextCyclePredicted=" + this.daysUntilNextCyclePredicted + ")";
    }
}
