/*
 * Carries one day's record for a given date as a Moshi-serialized body: each field is bound by
 * @Json to its wire key, and values are set through one positional constructor that copies every
 * argument into the field of the same name. Every field is a reference type (boxed numbers and
 * booleans, enums, lists, strings), so any entry can be null; whether a null is written or dropped
 * depends on the adapters configured, and a subset of fields is marked CustomSerializeNulls.
 * Several lists of enum values are paired with lists of free-text strings under custom* keys.
 */
package com.telreto.android.io.model.receive;

import com.squareup.moshi.Json;

import com.telreto.android.io.api.adapters.CustomSerializeNulls;
import com.telreto.android.io.model.BluetoothTemperature;
import com.telreto.android.io.model.OvulationTestModel;
import com.telreto.android.io.model.receive.velmemex.Activities;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.BreastSymptom;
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

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public class DayRequest {

	/**
	 * LocalDate has no built-in Moshi adapter, so writing this field, and temperatureTime below,
	 * needs a ThreeTen adapter on the Moshi instance.
	 */
	@Json(name = "date")
	public LocalDate date;

	@Json(name = "abortion")
	public Boolean abort;

	/**
	 * temperatureTime, temperature and temperatureLocation are separate nullable fields, and
	 * nothing here requires them to be set together.
	 */
	@Json(name = "temperatureTime")
	public LocalTime temperatureTime;

	@Json(name = "temperature")
	public Double temperature;

	@Json(name = "temperatureLocation")
	public TemperatureLocation temperatureLocation;

	/**
	 * A Boolean object, so three states are possible: true, false, or null for unset.
	 */
	@Json(name = "ignoreTemperature")
	public Boolean ignoreTemperature;

	@Json(name = "breastSymptom")
	public Boolean breastSymptom;

	/**
	 * Carries CustomSerializeNulls, as do cervicalMucus, the three cervix fields, intercourse,
	 * libido, ovulationTest, taltaDor, midPain, notes and minutesOfSleep. temperatureLocation, the
	 * date and time fields, every Boolean and every list field do not, so null handling can differ
	 * between the two groups. Keep the tag when moving or renaming one of these fields.
	 */
	@Json(name = "bleeding")
	@CustomSerializeNulls
	public Bleeding bleeding;

	/**
	 * Only some enum lists have a free-text custom* partner: interferences, hygieneProducts, pain,
	 * emotions, activities, skin, hair, medication, illness and both breast sides. The cervical
	 * and vaginal lists have none.
	 */
	@Json(name = "cervicalFluid")
	public List<CervicalFluid> cervicalFluid;

	@Json(name = "cervicalMucus")
	@CustomSerializeNulls
	public CervicalMucus cervicalMucus;

	/**
	 * Named cervicalVaginalAppearance but keyed vaginalAppearance. The same applies to
	 * cervicalVaginalFeeling below, and the cervical* fields that follow are keyed cervix*.
	 */
	@Json(name = "vaginalAppearance")
	public List<CervicalVaginalAppearance> cervicalVaginalAppearance;

	@Json(name = "vaginalFeeling")
	public List<CervicalVaginalFeeling> cervicalVaginalFeeling;

	@Json(name = "cervixOpening")
	@CustomSerializeNulls
	public CervicalOpening cervicalOpening;

	@Json(name = "cervixPosition")
	@CustomSerializeNulls
	public CervicalPosition cervicalPosition;

	@Json(name = "cervixTightness")
	@CustomSerializeNulls
	public CervicalTightness cervicalTightness;

	@Json(name = "hygieneProducts")
	public List<HygieneProducts> hygieneProducts;

	@Json(name = "intercourse")
	@CustomSerializeNulls
	public Intercourse intercourse;

	@Json(name = "libido")
	@CustomSerializeNulls
	public Libido libido;

	/**
	 * A single OvulationTest value, separate from the ovulationTests list of OvulationTestModel
	 * further down. Both can be set in one request.
	 */
	@Json(name = "ovulationTest")
	@CustomSerializeNulls
	public OvulationTest ovulationTest;

	@Json(name = "taltaDor")
	@CustomSerializeNulls
	public TaltaDor taltaDor;

	@Json(name = "pain")
	public List<Pain> pain;

	/**
	 * The key is the lower-case midpain, unlike the camel-case Java name.
	 */
	@Json(name = "midpain")
	@CustomSerializeNulls
	public MidPain midPain;

	@Json(name = "illness")
	public List<Illness> illness;

	@Json(name = "medication")
	public List<Medication> medication;

	@Json(name = "notes")
	@CustomSerializeNulls
	public String notes;

	/**
	 * A boxed Integer, so zero minutes and an unset value stay distinguishable.
	 */
	@Json(name = "minutesOfSleep")
	@CustomSerializeNulls
	public Integer minutesOfSleep;

	@Json(name = "sleepDisorder")
	public Boolean sleepDisorder;

	@Json(name = "skin")
	public List<Skin> skin;

	@Json(name = "hair")
	public List<Hair> hair;

	@Json(name = "activities")
	public List<Activities> activities;

	@Json(name = "interferences")
	public List<Interferences> interferences;

	@Json(name = "emotions")
	public List<Emotions> emotions;

	/**
	 * Holds BluetoothTemperature directly, the type that
	 * BluetoothTemperatureResponse.toBluetoothTemperatureList produces.
	 */
	@Json(name = "bluetoothTemperatures")
	public List<BluetoothTemperature> bluetoothTemperatures;

	@Json(name = "startsCycle")
	public Boolean startsCycle;

	@Json(name = "startsPregnancy")
	public Boolean startsPregnancy;

	@Json(name = "contraceptiveChangedTo")
	public Boolean contraceptiveChangedTo;

	@Json(name = "ovulationTests")
	public List<OvulationTestModel> ovulationTests;

	// custom events
	@Json(name = "customInterferences")
	public List<String> customInterference;

	@Json(name = "customHygieneProducts")
	public List<String> customHygieneProducts;

	@Json(name = "customPain")
	public List<String> customPain;

	@Json(name = "customEmotions")
	public List<String> customEmotion;

	@Json(name = "customActivities")
	public List<String> customActivity;

	@Json(name = "customSkin")
	public List<String> customSkin;

	@Json(name = "customHair")
	public List<String> customHair;

	@Json(name = "customMedication")
	public List<String> customMedication;

	@Json(name = "customIllness")
	public List<String> customIllness;

	/**
	 * Each breast side has a free-text list and an enum list under separate keys: customBreastLeft
	 * with breastLeft here, and customBreastRight with breastRight below. breastSymptom above is a
	 * single, separate Boolean.
	 */
	@Json(name = "customBreastLeft")
	public List<String> customBreastLeft;

	@Json(name = "breastLeft")
	public List<BreastSymptom> breastSymptomsLeft;

	@Json(name = "customBreastRight")
	public List<String> customBreastRight;

	@Json(name = "breastRight")
	public List<BreastSymptom> breastSymptomsRight;

	/**
	 * Takes all 50 values positionally, in field declaration order. Many parameters share a type,
	 * including 11 List<String> and 7 Boolean, so swapped arguments compile without error. Nothing
	 * is validated or defaulted: null arguments stay null, and lists are stored as the caller's
	 * own objects, not copies, so later changes by the caller show up here. Adding a field means
	 * adding a parameter in the same position at every call site.
	 */
	public DayRequest(LocalDate date, Boolean abort, LocalTime temperatureTime, Double temperature, TemperatureLocation temperatureLocation, Boolean ignoreTemperature, Boolean breastSymptom, Bleeding bleeding, List<CervicalFluid> cervicalFluid, CervicalMucus cervicalMucus, List<CervicalVaginalAppearance> cervicalVaginalAppearance, List<CervicalVaginalFeeling> cervicalVaginalFeeling, CervicalOpening cervicalOpening, CervicalPosition cervicalPosition, CervicalTightness cervicalTightness, List<HygieneProducts> hygieneProducts, Intercourse intercourse, Libido libido, OvulationTest ovulationTest, TaltaDor taltaDor, List<Pain> pain, MidPain midPain, List<Illness> illness, List<Medication> medication, String notes, Integer minutesOfSleep, Boolean sleepDisorder, List<Skin> skin, List<Hair> hair, List<Activities> activities, List<Interferences> interferences, List<Emotions> emotions, List<BluetoothTemperature> bluetoothTemperatures, Boolean startsCycle, Boolean startsPregnancy, Boolean contraceptiveChangedTo, List<OvulationTestModel> ovulationTests, List<String> customInterference, List<String> customHygieneProducts, List<String> customPain, List<String> customEmotion, List<String> customActivity, List<String> customSkin, List<String> customHair, List<String> customMedication, List<String> customIllness, List<String> customBreastLeft, List<BreastSymptom> breastSymptomsLeft, List<String> customBreastRight, List<BreastSymptom> breastSymptomsRight) {
		this.date = date;
		this.abort = abort;
		this.temperatureTime = temperatureTime;
		this.temperature = temperature;
		this.temperatureLocation = temperatureLocation;
		this.ignoreTemperature = ignoreTemperature;
		this.breastSymptom = breastSymptom;
		this.bleeding = bleeding;
		this.cervicalFluid = cervicalFluid;
		this.cervicalMucus = cervicalMucus;
		this.cervicalVaginalAppearance = cervicalVaginalAppearance;
		this.cervicalVaginalFeeling = cervicalVaginalFeeling;
		this.cervicalOpening = cervicalOpening;
		this.cervicalPosition = cervicalPosition;
		this.cervicalTightness = cervicalTightness;
		this.hygieneProducts = hygieneProducts;
		this.intercourse = intercourse;
		this.libido = libido;
		this.ovulationTest = ovulationTest;
		this.taltaDor = taltaDor;
		this.pain = pain;
		this.midPain = midPain;
		this.illness = illness;
		this.medication = medication;
		this.notes = notes;
		this.minutesOfSleep = minutesOfSleep;
		this.sleepDisorder = sleepDisorder;
		this.skin = skin;
		this.hair = hair;
		this.activities = activities;
		this.interferences = interferences;
		this.emotions = emotions;
		this.bluetoothTemperatures = bluetoothTemperatures;
		this.startsCycle = startsCycle;
		this.startsPregnancy = startsPregnancy;
		this.contraceptiveChangedTo = contraceptiveChangedTo;
		this.ovulationTests = ovulationTests;
		this.customInterference = customInterference;
		this.customHygieneProducts = customHygieneProducts;
		this.customPain = customPain;
		this.customEmotion = customEmotion;
		this.customActivity = customActivity;
		this.customSkin = customSkin;
		this.customHair = customHair;
		this.customMedication = customMedication;
		this.customIllness = customIllness;
		this.customBreastLeft = customBreastLeft;
		this.breastSymptomsLeft = breastSymptomsLeft;
		this.customBreastRight = customBreastRight;
		this.breastSymptomsRight = breastSymptomsRight;
	}
}
