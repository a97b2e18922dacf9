/*
 * Holds one day's record as a flat set of public fields, each tagged with a q name string, and
 * turns it into a Day through toDay. Most fields are copied one-to-one into a Day.builder() chain.
 * The day's id is computed from the date. The Bluetooth temperature and ovulation test lists are
 * converted by static helpers on their own response types before being handed over. A few fields
 * start with defaults: abort is false, two Booleans come from a fresh Day builder, and the two
 * primitive booleans are false. Every other field starts as null.
 */
package com.telreto.android.io.model.receive;

import androidx.annotation.Keep;

import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.receive.velmemex.Activities;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.CervicalFluid;
import com.telreto.android.io.model.receive.velmemex.CervicalMucus;
import com.telreto.android.io.model.receive.velmemex.CervicalOpening;
import com.telreto.android.io.model.receive.velmemex.CervicalPosition;
import com.telreto.android.io.model.receive.velmemex.CervicalTightness;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalAppearance;
import com.telreto.android.io.model.receive.velmemex.CervicalVaginalFeeling;
import com.telreto.android.io.model.receive.velmemex.Emotions;
import com.telreto.android.io.model.receive.velmemex.Hair;
import com.telreto.android.io.model.receive.velmemex.HygieneProducts;
import com.telreto.android.io.model.receive.velmemex.Illness;
import com.telreto.android.io.model.receive.velmemex.Intercourse;
import com.telreto.android.io.model.receive.velmemex.Interferences;
import com.telreto.android.io.model.receive.velmemex.Libido;
import com.telreto.android.io.model.receive.velmemex.Medication;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;
import com.telreto.android.io.model.receive.velmemex.Pain;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;
import com.telreto.android.io.model.receive.velmemex.Skin;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;

import g.e.a.d.i0.l;
import g.i.a.a.e;
import g.l.a.q;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * androidx Keep stops code shrinking from removing or renaming this class, so its fields keep the
 * names written here.
 */
@Keep
public class DayResponse {

    /**
     * Several q name strings differ from their field names, for example abortion/abort,
     * cervixOpening/cervicalOpening, vaginalFeeling/cervicalVaginalFeeling and
     * customInterferences/customInterference, so match fields by the annotation string, not the
     * field name.
     */
    @q(name = "date")
    public LocalDate date;

    @q(name = "temperature")
    public Double temperature;

    /**
     * Starts as false rather than null, so toDay passes false to the builder unless something
     * assigns this field.
     */
    @q(name = "abortion")
    public Boolean abort = false;

    @q(name = "temperatureTime")
    public LocalTime temperatureTime;

    /**
     * Unlike most lists here, toDay does not pass this one straight through;
     * BluetoothTemperatureResponse.toBluetoothTemperatureList converts it first.
     */
    @q(name = "bluetoothTemperatures")
    @e
    public List<BluetoothTemperatureResponse> bluetoothTemperatures;

    /**
     * The default is read from a freshly created Day builder, so an unassigned value matches what
     * a new Day would hold; each DayResponse construction creates one builder for this field and
     * another for breastSymptom.
     */
    @q(name = "ignoreTemperature")
    public Boolean ignoreTemperature = Day.builder().ignoreTemperature();

    /**
     * Same pattern as ignoreTemperature: the initial value is whatever a new Day builder reports
     * for breastSymptom.
     */
    @q(name = "breastSymptom")
    public Boolean breastSymptom = Day.builder().breastSymptom();

    @q(name = "temperatureLocation")
    public TemperatureLocation temperatureLocation;

    @q(name = "bleeding")
    public Bleeding bleeding;

    @q(name = "ovulationPredicted")
    public Boolean ovulationPredicted;

    @q(name = "periodPredicted")
    public Boolean periodPredicted;

    @q(name = "ovulationDetected")
    public Boolean ovulationDetected;

    @q(name = "fertilityPredicted")
    public FertilityPredicted fertilityPredicted;

    @q(name = "cervicalMucus")
    public CervicalMucus cervicalMucus;

    @q(name = "cervixOpening")
    public CervicalOpening cervicalOpening;

    @q(name = "cervixPosition")
    public CervicalPosition cervicalPosition;

    @q(name = "cervixTightness")
    public CervicalTightness cervicalTightness;

    @q(name = "dayInCycle")
    public Integer dayInCycle;

    @q(name = "daysUntilNextCyclePredicted")
    public Integer daysUntilNextCyclePredicted;

    @q(name = "intercourse")
    public Intercourse intercourse;

    @q(name = "libido")
    public Libido libido;

    @q(name = "taltaDor")
    public TaltaDor taltaDor;

    @q(name = "midpain")
    public MidPain midPain;

    @q(name = "notes")
    public String notes;

    @q(name = "minutesOfSleep")
    public Integer minutesOfSleep;

    @q(name = "sleepDisorder")
    public Boolean sleepDisorder;

    @e
    @q(name = "cervicalFluid")
    public List<CervicalFluid> cervicalFluid;

    @e
    @q(name = "vaginalAppearance")
    public List<CervicalVaginalAppearance> cervicalVaginalAppearance;

    @e
    @q(name = "vaginalFeeling")
    public List<CervicalVaginalFeeling> cervicalVaginalFeeling;

    /**
     * Converted in toDay by OvulationTestResponse.toOvulationTestList before reaching the builder,
     * like bluetoothTemperatures.
     */
    @e
    @q(name = "ovulationTests")
    public List<OvulationTestResponse> ovulationTests;

    @e
    @q(name = "activities")
    public List<Activities> activities;

    @e
    @q(name = "skin")
    public List<Skin> skin;

    @e
    @q(name = "hair")
    public List<Hair> hair;

    @e
    @q(name = "interferences")
    public List<Interferences> interferences;

    @e
    @q(name = "emotions")
    public List<Emotions> emotions;

    @e
    @q(name = "pain")
    public List<Pain> pain;

    @e
    @q(name = "illness")
    public List<Illness> illness;

    @e
    @q(name = "medication")
    public List<Medication> medication;

    @e
    @q(name = "hygieneProducts")
    public List<HygieneProducts> hygieneProducts;

    @q(name = "cervixDayNumber")
    public Integer cervixDayNumber;

    @q(name = "mucusDayNumber")
    public Integer mucusDayNumber;

    @q(name = "temperatureDayNumber")
    public Integer temperatureDayNumber;

    @q(name = "ovulationTest")
    public OvulationTest ovulationTest;

    @q(name = "ovulationProbability")
    public Double ovulationProbability;

    /**
     * Primitive boolean, so it reads false when never assigned, while the Boolean fields such as
     * contraceptiveChangedTo stay null.
     */
    @q(name = "startsCycle")
    public boolean startsCycle;

    /**
     * Also primitive, so toDay always passes a definite true or false.
     */
    @q(name = "startsPregnancy")
    public boolean startsPregnancy;

    @q(name = "contraceptiveChangedTo")
    public Boolean contraceptiveChangedTo;

    @e
    @q(name = "customInterferences")
    public List<String> customInterference;

    @e @q(name = "customHygieneProducts")
    public List<String> customHygieneProducts;

    @e @q(name = "customPain")
    public List<String> customPain;

    @e @q(name = "customEmotions")
    public List<String> customEmotion;

    @e @q(name = "customActivities")
    public List<String> customActivity;

    @e @q(name = "customSkin")
    public List<String> customSkin;

    @e @q(name = "customHair")
    public List<String> customHair;

    @e @q(name = "customMedication")
    public List<String> customMedication;

    @e @q(name = "customIllness")
    public List<String> customIllness;

    /**
     * Leaves every field at its initializer: false for abort and the two primitive booleans, Day
     * builder defaults for ignoreTemperature and breastSymptom, and null for the rest.
     */
    public DayResponse() {
    }

    /**
     * Builds a new Day in one builder chain. Apart from the id and the two converted lists, each
     * builder call receives the field value unchanged. A null field is handed to the builder as
     * null.
     */
    public Day toDay() {
        return Day.builder()
                .id(l.t1(this.date))
                .abort(this.abort)
                .date(this.date)
                .temperatureTime(this.temperatureTime)
                .temperature(this.temperature)
                .temperatureLocation(this.temperatureLocation)
                .ignoreTemperature(this.ignoreTemperature)
                .breastSymptom(this.breastSymptom)
                .bleeding(this.bleeding)
                .ovulationPredicted(this.ovulationPredicted)
                .periodPredicted(this.periodPredicted)
                .ovulationDetected(this.ovulationDetected)
                .fertilityPredicted(this.fertilityPredicted)
                .cervicalFluid(this.cervicalFluid)
                .cervicalMucus(this.cervicalMucus)
                .cervicalVaginalFeeling(this.cervicalVaginalFeeling)
                .cervicalVaginalAppearance(this.cervicalVaginalAppearance)
                .cervicalOpening(this.cervicalOpening)
                .cervicalPosition(this.cervicalPosition)
                .cervicalTightness(this.cervicalTightness)
                .dayInCycle(this.dayInCycle)
                .daysUntilNextCyclePredicted(this.daysUntilNextCyclePredicted)
                .hygieneProducts(this.hygieneProducts)
                .intercourse(this.intercourse)
                .libido(this.libido)
                .taltaDor(this.taltaDor)
                .pain(this.pain)
                .midPain(this.midPain)
                .illness(this.illness)
                .medication(this.medication)
                .notes(this.notes)
                .minutesOfSleep(this.minutesOfSleep)
                .sleepDisorder(this.sleepDisorder)
                .activities(this.activities)
                .skin(this.skin)
                .hair(this.hair)
                .interferences(this.interferences)
                .emotions(this.emotions)
                .bluetoothTemperatures(
                        BluetoothTemperatureResponse.toBluetoothTemperatureList(this.bluetoothTemperatures)
                )
                .cervixDayNumber(this.cervixDayNumber)
                .mucusDayNumber(this.mucusDayNumber)
                .temperatureDayNumber(this.temperatureDayNumber)
                .ovulationProbability(this.ovulationProbability)
                .startsCycle(this.startsCycle)
                .startsPregnancy(this.startsPregnancy)
                .contraceptiveChangedTo(this.contraceptiveChangedTo)
                .ovulationTests(
                        OvulationTestResponse.toOvulationTestList(this.ovulationTests)
                )
                .customInterference(this.customInterference)
                .customHygieneProducts(this.customHygieneProducts)
                .customPain(this.customPain)
                .customEmotion(this.customEmotion)
                .customActivity(this.customActivity)
                .customSkin(this.customSkin)
                .customHair(this.customHair)
                .customMedication(this.customMedication)
                .customIllness(this.customIllness)
                .build();
    }
}
