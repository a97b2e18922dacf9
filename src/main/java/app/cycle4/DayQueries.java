/*
 * Collects the column adapters that the day table's generated code uses to convert stored values
 * to typed values and back. Ten columns get fixed shared adapters inside the constructor, and the
 * other 39 come from the caller. Each adapter is kept in its own public final field that is
 * written once and never reassigned.
 */
package app.cycle4;

import app.cash.sqldelight.ColumnAdapter;
import app.dialog.ListItemStyleFactory;
import app.enums.EnumAdapters;
import app.pack.slice.AssetPackConverters;

/**
 * Column adapters of the day table, one per adapted column in column order (SQLDelight's Day.Adapter). The
 * Int columns (id, dayInCycle, daysUntilNextCyclePredicted, minutesOfSleep, the four day numbers) share one
 * Int adapter, and date and temperatureTime use the shared LocalDate and LocalTime adapters; the constructor
 * takes the others.
 */
public final class DayQueries {
    public final ColumnAdapter idAdapter;
    public final ColumnAdapter dateAdapter;
    public final ColumnAdapter temperatureTimeAdapter;
    /**
     * First caller-supplied adapter; from here on, the fields follow the constructor's parameter
     * order, with the ten fixed ones skipped.
     */
    public final ColumnAdapter temperatureLocationAdapter;
    public final ColumnAdapter bleedingAdapter;
    public final ColumnAdapter fertilityPredictedAdapter;
    public final ColumnAdapter cervicalFluidAdapter;
    public final ColumnAdapter cervicalMucusAdapter;
    public final ColumnAdapter cervicalVaginalAppearanceAdapter;
    public final ColumnAdapter cervicalVaginalFeelingAdapter;
    public final ColumnAdapter cervicalOpeningAdapter;
    public final ColumnAdapter cervicalPositionAdapter;
    public final ColumnAdapter cervicalTightnessAdapter;
    /**
     * Filled from the shared int adapter, so no caller can supply a different adapter for this
     * column.
     */
    public final ColumnAdapter dayInCycleAdapter;
    public final ColumnAdapter daysUntilNextCyclePredictedAdapter;
    public final ColumnAdapter hygieneProductsAdapter;
    public final ColumnAdapter intercourseAdapter;
    public final ColumnAdapter libidoAdapter;
    /**
     * Distinct from ovulationTestsAdapter further down; the two have separate parameters and may
     * hold different adapters.
     */
    public final ColumnAdapter ovulationTestAdapter;
    public final ColumnAdapter taltaDorAdapter;
    public final ColumnAdapter painAdapter;
    public final ColumnAdapter midPainAdapter;
    public final ColumnAdapter illnessAdapter;
    /**
     * Paired with customMedicationAdapter; the two are separate columns and receive separate
     * arguments.
     */
    public final ColumnAdapter medicationAdapter;
    public final ColumnAdapter minutesOfSleepAdapter;
    public final ColumnAdapter skinAdapter;
    public final ColumnAdapter hairAdapter;
    public final ColumnAdapter activitiesAdapter;
    public final ColumnAdapter interferencesAdapter;
    public final ColumnAdapter emotionsAdapter;
    public final ColumnAdapter bluetoothTemperaturesAdapter;
    public final ColumnAdapter cervixDayNumberAdapter;
    public final ColumnAdapter mucusDayNumberAdapter;
    public final ColumnAdapter temperatureDayNumberAdapter;
    public final ColumnAdapter ovulationTestsAdapter;
    /**
     * The nine custom adapters that follow arrive as their own parameters in this same order,
     * after ovulationTestsAdapter and before the breast adapters.
     */
    public final ColumnAdapter customInterferenceAdapter;
    public final ColumnAdapter customHygieneProductsAdapter;
    public final ColumnAdapter customPainAdapter;
    public final ColumnAdapter customIllnessAdapter;
    public final ColumnAdapter customMedicationAdapter;
    public final ColumnAdapter customSkinAdapter;
    public final ColumnAdapter customHairAdapter;
    public final ColumnAdapter customEmotionAdapter;
    public final ColumnAdapter customActivityAdapter;
    /**
     * Shared int adapter again; this is the tenth column with a fixed adapter.
     */
    public final ColumnAdapter ovulationTestDayNumberAdapter;
    /**
     * Left and right each have a standard and a custom adapter; these four are the constructor's
     * last four parameters, in this order.
     */
    public final ColumnAdapter breastLeftAdapter;
    public final ColumnAdapter customBreastSymptomLeftAdapter;
    public final ColumnAdapter breastRightAdapter;
    public final ColumnAdapter customBreastSymptomRightAdapter;

    /**
     * Every parameter has the same type, ColumnAdapter, so swapping two arguments still compiles
     * but attaches the wrong conversion to both columns. The argument order must match the field
     * order with the ten fixed columns left out. No argument is null-checked, so a null is stored
     * as is.
     */
    public DayQueries(ColumnAdapter temperatureLocationAdapter, ColumnAdapter bleedingAdapter, ColumnAdapter fertilityPredictedAdapter, ColumnAdapter cervicalFluidAdapter, ColumnAdapter cervicalMucusAdapter, ColumnAdapter cervicalVaginalAppearanceAdapter, ColumnAdapter cervicalVaginalFeelingAdapter, ColumnAdapter cervicalOpeningAdapter, ColumnAdapter cervicalPositionAdapter, ColumnAdapter cervicalTightnessAdapter, ColumnAdapter hygieneProductsAdapter, ColumnAdapter intercourseAdapter, ColumnAdapter libidoAdapter, ColumnAdapter ovulationTestAdapter, ColumnAdapter taltaDorAdapter, ColumnAdapter painAdapter, ColumnAdapter midPainAdapter, ColumnAdapter illnessAdapter, ColumnAdapter medicationAdapter, ColumnAdapter skinAdapter, ColumnAdapter hairAdapter, ColumnAdapter activitiesAdapter, ColumnAdapter interferencesAdapter, ColumnAdapter emotionsAdapter, ColumnAdapter bluetoothTemperaturesAdapter, ColumnAdapter ovulationTestsAdapter, ColumnAdapter customInterferenceAdapter, ColumnAdapter customHygieneProductsAdapter, ColumnAdapter customPainAdapter, ColumnAdapter customIllnessAdapter, ColumnAdapter customMedicationAdapter, ColumnAdapter customSkinAdapter, ColumnAdapter customHairAdapter, ColumnAdapter customEmotionAdapter, ColumnAdapter customActivityAdapter, ColumnAdapter breastLeftAdapter, ColumnAdapter customBreastSymptomLeftAdapter, ColumnAdapter breastRightAdapter, ColumnAdapter customBreastSymptomRightAdapter) {
        // id, date and temperatureTime always come from the three shared adapters, never from the arguments.
        ColumnAdapter intAdapter = ListItemStyleFactory.INT_ADAPTER;
        idAdapter = intAdapter;
        // The date adapter comes from AssetPackConverters and the temperatureTime adapter from
        // EnumAdapters, so every DayQueries instance holds these same two objects.
        dateAdapter = AssetPackConverters.DATE_CONVERTER;
        temperatureTimeAdapter = EnumAdapters.LOCAL_TIME_ADAPTER;
        this.temperatureLocationAdapter = temperatureLocationAdapter;
        this.bleedingAdapter = bleedingAdapter;
        this.fertilityPredictedAdapter = fertilityPredictedAdapter;
        this.cervicalFluidAdapter = cervicalFluidAdapter;
        this.cervicalMucusAdapter = cervicalMucusAdapter;
        this.cervicalVaginalAppearanceAdapter = cervicalVaginalAppearanceAdapter;
        this.cervicalVaginalFeelingAdapter = cervicalVaginalFeelingAdapter;
        this.cervicalOpeningAdapter = cervicalOpeningAdapter;
        this.cervicalPositionAdapter = cervicalPositionAdapter;
        this.cervicalTightnessAdapter = cervicalTightnessAdapter;
        // Same instance as idAdapter, not a copy; the constructor takes no argument for this column.
        dayInCycleAdapter = intAdapter;
        daysUntilNextCyclePredictedAdapter = intAdapter;
        this.hygieneProductsAdapter = hygieneProductsAdapter;
        this.intercourseAdapter = intercourseAdapter;
        this.libidoAdapter = libidoAdapter;
        this.ovulationTestAdapter = ovulationTestAdapter;
        this.taltaDorAdapter = taltaDorAdapter;
        this.painAdapter = painAdapter;
        this.midPainAdapter = midPainAdapter;
        this.illnessAdapter = illnessAdapter;
        this.medicationAdapter = medicationAdapter;
        // minutesOfSleep goes through the same int adapter as id, so its values convert the same
        // way.
        minutesOfSleepAdapter = intAdapter;
        this.skinAdapter = skinAdapter;
        this.hairAdapter = hairAdapter;
        this.activitiesAdapter = activitiesAdapter;
        this.interferencesAdapter = interferencesAdapter;
        this.emotionsAdapter = emotionsAdapter;
        this.bluetoothTemperaturesAdapter = bluetoothTemperaturesAdapter;
        // The cervix, mucus and temperature day numbers are assigned together here, though their
        // fields are spread through the field list; ovulationTestDayNumberAdapter is set further
        // down.
        cervixDayNumberAdapter = intAdapter;
        mucusDayNumberAdapter = intAdapter;
        temperatureDayNumberAdapter = intAdapter;
        this.ovulationTestsAdapter = ovulationTestsAdapter;
        this.customInterferenceAdapter = customInterferenceAdapter;
        this.customHygieneProductsAdapter = customHygieneProductsAdapter;
        this.customPainAdapter = customPainAdapter;
        this.customIllnessAdapter = customIllnessAdapter;
        this.customMedicationAdapter = customMedicationAdapter;
        this.customSkinAdapter = customSkinAdapter;
        this.customHairAdapter = customHairAdapter;
        this.customEmotionAdapter = customEmotionAdapter;
        this.customActivityAdapter = customActivityAdapter;
        ovulationTestDayNumberAdapter = intAdapter;
        this.breastLeftAdapter = breastLeftAdapter;
        this.customBreastSymptomLeftAdapter = customBreastSymptomLeftAdapter;
        this.breastRightAdapter = breastRightAdapter;
        // Last assignment; after construction no field can change, so the object's state is fixed
        // once it is built.
        this.customBreastSymptomRightAdapter = customBreastSymptomRightAdapter;
    }
}
