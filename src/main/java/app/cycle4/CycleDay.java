/*
 * Bundles one date's values, which are flags, measurements, counters, predictions, free text and
 * many lists, into an immutable object whose public final fields are set once by the constructor
 * and read directly by callers. To change a value, callers build a new instance through the static
 * copy, which takes each field either from an existing day or from a new argument, chosen by two
 * bit masks. equals, hashCode and toString all walk the same fields in the same order, so a new
 * field has to be added to the constructor, to copy and its masks, and to all three of those
 * methods. The Kotlin runtime's Intrinsics supplies the null checks and the null-safe comparisons.
 */
package app.cycle4;

import com.telreto.android.io.model.receive.FertilityPredicted;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.CervicalMucus;
import com.telreto.android.io.model.receive.velmemex.CervicalOpening;
import com.telreto.android.io.model.receive.velmemex.CervicalPosition;
import com.telreto.android.io.model.receive.velmemex.CervicalTightness;
import com.telreto.android.io.model.receive.velmemex.Intercourse;
import com.telreto.android.io.model.receive.velmemex.Libido;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Declared final, so no subclass can add state; that lets equals accept any CycleDay through
 * instanceof and still compare like with like. No code in the class assigns a field outside the
 * constructor.
 */
public final class CycleDay {
   /**
    * The primitive flags from here through startsPregnancy can never be null; equals compares them
    * with != and hashCode adds 1 for true and 0 for false.
    */
   public final boolean abort;
   public final boolean breastSymptom;
   public final boolean ignoreTemperature;
   public final boolean startsCycle;
   public final boolean startsPregnancy;
   /**
    * Plain int id. copy has no argument for it, so copy gives 0 unless the mask bit with value 1
    * is set.
    */
   public final int dayId;
   public final Bleeding bleeding;
   /**
    * Boxed Boolean fields can be null as well as true or false, so each has three states; equals
    * treats null as its own value and hashCode gives it 0.
    */
   public final Boolean contraceptiveChangedTo;
   public final Boolean ovulationDetected;
   public final Boolean ovulationPredicted;
   public final Boolean periodPredicted;
   public final Boolean sleepDisorder;
   public final CervicalMucus cervicalMucus;
   public final CervicalOpening cervicalOpening;
   public final CervicalPosition cervicalPosition;
   public final CervicalTightness cervicalTightness;
   /**
    * Boxed Doubles, so null is a value distinct from 0.0 for both equals and hashCode.
    */
   public final Double ovulationProbability;
   public final Double temperature;
   public final FertilityPredicted fertilityPredicted;
   /**
    * Nullable Integer counters; null and 0 are different values for equals and hashCode, and both
    * print differently in toString.
    */
   public final Integer cervixDayNumber;
   public final Integer dayInCycle;
   public final Integer daysUntilNextCyclePredicted;
   public final Integer minutesOfSleep;
   public final Integer mucusDayNumber;
   public final Integer ovulationTestDayNumber;
   public final Integer temperatureDayNumber;
   public final Intercourse intercourse;
   public final Libido libido;
   /**
    * The only field that both the constructor and copy reject as null, which is why hashCode can
    * call date.hashCode() without a guard.
    */
   public final LocalDate date;
   public final LocalTime temperatureTime;
   public final MidPain midPain;
   public final OvulationTest ovulationTest;
   public final TaltaDor taltaDor;
   /**
    * Free text that may be null; equals compares it case-sensitively through String.equals.
    */
   public final String notes;
   public final TemperatureLocation temperatureLocation;
   /**
    * Raw List fields: the element type isn't checked at compile time, null is allowed, and each
    * field holds the very reference the constructor was given.
    */
   public final List customActivity;
   public final List cervicalFluid;
   public final List cervicalVaginalFeeling;
   public final List emotions;
   public final List breastLeft;
   public final List hair;
   public final List illness;
   public final List pain;
   public final List skin;
   public final List bluetoothTemperatures;
   public final List customEmotion;
   public final List customHair;
   public final List customHygieneProducts;
   public final List customIllness;
   public final List customInterference;
   public final List customMedication;
   public final List customPain;
   public final List customSkin;
   public final List customBreastSymptomLeft;
   public final List customBreastSymptomRight;
   public final List hygieneProducts;
   public final List medication;
   public final List cervicalVaginalAppearance;
   public final List ovulationTests;
   public final List interferences;
   public final List activities;
   public final List breastRight;

   /**
    * The parameter order here differs from the field order and from the parameter order of copy.
    * For example, taltaDor follows libido here, while ovulationTest comes much later. Many
    * neighbouring parameters share a type (List, Integer, Boolean), so a positional swap still
    * compiles and silently stores a value in the wrong field.
    */
   public CycleDay(final LocalDate date, final int dayId, final LocalTime temperatureTime, final boolean abort,
                   final TemperatureLocation temperatureLocation, final Double temperature,
                   final boolean ignoreTemperature, final Bleeding bleeding,
                   final Boolean ovulationPredicted, final Double ovulationProbability,
                   final Boolean periodPredicted, final Boolean ovulationDetected,
                   final FertilityPredicted fertilityPredicted, final List cervicalFluid,
                   final CervicalMucus cervicalMucus,
                   final List cervicalVaginalAppearance,
                   final List cervicalVaginalFeeling,
                   final CervicalOpening cervicalOpening,
                   final CervicalPosition cervicalPosition,
                   final CervicalTightness cervicalTightness,
                   final Integer dayInCycle, final Integer daysUntilNextCyclePredicted,
                   final List hygieneProducts, final Intercourse intercourse,
                   final Libido libido,
                   final TaltaDor taltaDor, final List pain, final MidPain midPain,
                   final List illness, final List medication,
                   final String notes,
                   final Integer minutesOfSleep, final Boolean sleepDisorder,
                   final boolean breastSymptom, final List skin, final List hair,
                   final List activities, final List interferences,
                   final List emotions, final List bluetoothTemperatures,
                   final List ovulationTests, final List customInterference,
                   final Integer cervixDayNumber, final Integer mucusDayNumber,
                   final Integer temperatureDayNumber, final Integer ovulationTestDayNumber,
                   final boolean startsCycle, final boolean startsPregnancy,
                   final Boolean contraceptiveChangedTo, final OvulationTest ovulationTest,
                   final List customHygieneProducts, final List customPain,
                   final List customIllness, final List customMedication,
                   final List customSkin, final List customHair,
                   final List customEmotion, final List customActivity,
                   final List breastLeft, final List customBreastSymptomLeft,
                   final List breastRight, final List customBreastSymptomRight) {
      // Only date is checked here; any other reference argument, including every List, may be
      // null. A null date makes checkNotNullParameter throw, with "date" in its message, before
      // any field is assigned.
      Intrinsics.checkNotNullParameter(date, "date");
      this.dayId = dayId;
      this.date = date;
      this.abort = abort;
      this.temperatureTime = temperatureTime;
      this.temperature = temperature;
      this.temperatureLocation = temperatureLocation;
      this.ignoreTemperature = ignoreTemperature;
      this.breastSymptom = breastSymptom;
      this.bleeding = bleeding;
      this.ovulationPredicted = ovulationPredicted;
      this.ovulationProbability = ovulationProbability;
      this.periodPredicted = periodPredicted;
      this.ovulationDetected = ovulationDetected;
      this.fertilityPredicted = fertilityPredicted;
      // The list reference is kept, not copied, so if the caller later changes that list, this
      // object's equals, hashCode and toString change with it. The same holds for every List
      // assignment below.
      this.cervicalFluid = cervicalFluid;
      this.cervicalMucus = cervicalMucus;
      this.cervicalVaginalAppearance = cervicalVaginalAppearance;
      this.cervicalVaginalFeeling = cervicalVaginalFeeling;
      this.cervicalOpening = cervicalOpening;
      this.cervicalPosition = cervicalPosition;
      this.cervicalTightness = cervicalTightness;
      this.dayInCycle = dayInCycle;
      this.daysUntilNextCyclePredicted = daysUntilNextCyclePredicted;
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
      this.ovulationTests = ovulationTests;
      this.customInterference = customInterference;
      this.cervixDayNumber = cervixDayNumber;
      this.mucusDayNumber = mucusDayNumber;
      this.temperatureDayNumber = temperatureDayNumber;
      this.startsCycle = startsCycle;
      this.startsPregnancy = startsPregnancy;
      this.contraceptiveChangedTo = contraceptiveChangedTo;
      this.customHygieneProducts = customHygieneProducts;
      this.customPain = customPain;
      this.customIllness = customIllness;
      this.customMedication = customMedication;
      this.customSkin = customSkin;
      this.customHair = customHair;
      this.customEmotion = customEmotion;
      this.customActivity = customActivity;
      this.ovulationTestDayNumber = ovulationTestDayNumber;
      this.breastLeft = breastLeft;
      this.customBreastSymptomLeft = customBreastSymptomLeft;
      this.breastRight = breastRight;
      this.customBreastSymptomRight = customBreastSymptomRight;
   }

   /**
    * Builds a new CycleDay from source, taking each field from source when its mask bit is set and
    * from the matching argument otherwise. Bits follow copy's parameter order with dayId and date
    * put first: mask covers 32 fields, from dayId at value 1 to medication at the sign bit, and
    * mask1 covers the next 30, from notes at 1 to customBreastSymptomRight at 536870912. Example:
    * mask = -1 and mask1 = 1073741822 keep everything except notes, which then comes from the
    * notes argument.
    */
   public static CycleDay copy(final CycleDay source,final boolean abort,final LocalTime temperatureTime,final Double temperature,final TemperatureLocation temperatureLocation,final boolean ignoreTemperature,final boolean breastSymptom,final Bleeding bleeding,final Boolean ovulationPredicted,final Double ovulationProbability,final Boolean periodPredicted,final Boolean ovulationDetected,final FertilityPredicted fertilityPredicted,final List cervicalFluid,final CervicalMucus cervicalMucus,final List cervicalVaginalAppearance,final List cervicalVaginalFeeling,final CervicalOpening cervicalOpening,final CervicalPosition cervicalPosition,final CervicalTightness cervicalTightness,final Integer dayInCycle,final Integer daysUntilNextCyclePredicted,final List hygieneProducts,final Intercourse intercourse,final Libido libido,final OvulationTest ovulationTest,final TaltaDor taltaDor,final List pain,final MidPain midPain,final List illness,final List medication,final String notes,final Integer minutesOfSleep,final Boolean sleepDisorder,final List skin,final List hair,final List activities,final List interferences,final List emotions,final List bluetoothTemperatures,final Integer cervixDayNumber,final Integer mucusDayNumber,final Integer temperatureDayNumber,final boolean startsCycle,final boolean startsPregnancy,final Boolean contraceptiveChangedTo,final List ovulationTests,final List customInterference,final List customHygieneProducts,final List customPain,final List customIllness,final List customMedication,final List customSkin,final List customHair,final List customEmotion,final List customActivity,final Integer ovulationTestDayNumber,final List breastLeft,final List customBreastSymptomLeft,final List breastRight,final List customBreastSymptomRight,int mask,int mask1) {
      // A set bit in mask/mask1 keeps the source's value for that field
      int dayId = (mask & 1) != 0 ? source.dayId : 0;
      // With the bit of value 2 clear, date becomes null and the check after the masks throws.
      // source.date itself can't be null because the constructor rejects it, so this bit must be
      // set for copy to succeed; mask = 0 always fails.
      LocalDate date = (mask & 2) != 0 ? source.date : null;
      // From abort on, each field has an argument and each bit doubles the previous one: abort 4,
      // temperatureTime 8, temperature 16, and so on. Example: mask = 7 keeps dayId, date and
      // abort, and takes every other field that mask covers from the arguments.
      boolean abort_ = (mask & 4) != 0 ? source.abort : abort;
      LocalTime temperatureTime_ = (mask & 8) != 0 ? source.temperatureTime : temperatureTime;
      Double temperature_ = (mask & 16) != 0 ? source.temperature : temperature;
      TemperatureLocation temperatureLocation_ = (mask & 32) != 0 ? source.temperatureLocation : temperatureLocation;
      boolean ignoreTemperature_ = (mask & 64) != 0 ? source.ignoreTemperature : ignoreTemperature;
      boolean breastSymptom_ = (mask & 128) != 0 ? source.breastSymptom : breastSymptom;
      Bleeding bleeding_ = (mask & 256) != 0 ? source.bleeding : bleeding;
      Boolean ovulationPredicted_ = (mask & 512) != 0 ? source.ovulationPredicted : ovulationPredicted;
      Double ovulationProbability_ = (mask & 1024) != 0 ? source.ovulationProbability : ovulationProbability;
      Boolean periodPredicted_ = (mask & 2048) != 0 ? source.periodPredicted : periodPredicted;
      Boolean ovulationDetected_ = (mask & 4096) != 0 ? source.ovulationDetected : ovulationDetected;
      FertilityPredicted fertilityPredicted_ = (mask & 8192) != 0 ? source.fertilityPredicted : fertilityPredicted;
      // A kept list is shared with source, not copied, so source and the new day then hold the
      // same List object.
      List cervicalFluid_ = (mask & 16384) != 0 ? source.cervicalFluid : cervicalFluid;
      CervicalMucus cervicalMucus_ = (mask & 32768) != 0 ? source.cervicalMucus : cervicalMucus;
      List cervicalVaginalAppearance_ = (mask & 65536) != 0 ? source.cervicalVaginalAppearance : cervicalVaginalAppearance;
      List cervicalVaginalFeeling_ = (mask & 131072) != 0 ? source.cervicalVaginalFeeling : cervicalVaginalFeeling;
      CervicalOpening cervicalOpening_ = (mask & 262144) != 0 ? source.cervicalOpening : cervicalOpening;
      CervicalPosition cervicalPosition_ = (mask & 524288) != 0 ? source.cervicalPosition : cervicalPosition;
      CervicalTightness cervicalTightness_ = (mask & 1048576) != 0 ? source.cervicalTightness : cervicalTightness;
      Integer dayInCycle_ = (mask & 2097152) != 0 ? source.dayInCycle : dayInCycle;
      Integer daysUntilNextCyclePredicted_ = (mask & 4194304) != 0 ? source.daysUntilNextCyclePredicted : daysUntilNextCyclePredicted;
      List hygieneProducts_ = (mask & 8388608) != 0 ? source.hygieneProducts : hygieneProducts;
      Intercourse intercourse_ = (mask & 16777216) != 0 ? source.intercourse : intercourse;
      Libido libido_ = (mask & 33554432) != 0 ? source.libido : libido;
      OvulationTest ovulationTest_ = (mask & 67108864) != 0 ? source.ovulationTest : ovulationTest;
      TaltaDor taltaDor_ = (mask & 134217728) != 0 ? source.taltaDor : taltaDor;
      List pain_ = (mask & 268435456) != 0 ? source.pain : pain;
      MidPain midPain_ = (mask & 536870912) != 0 ? source.midPain : midPain;
      List illness_ = (mask & 1073741824) != 0 ? source.illness : illness;
      // Integer.MIN_VALUE has only the sign bit set, so this tests the 32nd and last bit of mask;
      // any negative mask keeps source.medication.
      List medication_ = (mask & Integer.MIN_VALUE) != 0 ? source.medication : medication;
      // mask1 restarts at 1 for notes. Its highest bit read is 536870912, for
      // customBreastSymptomRight, so only its low 30 bits matter: 1073741823 keeps all of these
      // fields, and setting higher bits changes nothing.
      String notes_ = (mask1 & 1) != 0 ? source.notes : notes;
      Integer minutesOfSleep_ = (mask1 & 2) != 0 ? source.minutesOfSleep : minutesOfSleep;
      Boolean sleepDisorder_ = (mask1 & 4) != 0 ? source.sleepDisorder : sleepDisorder;
      List skin_ = (mask1 & 8) != 0 ? source.skin : skin;
      List hair_ = (mask1 & 16) != 0 ? source.hair : hair;
      List activities_ = (mask1 & 32) != 0 ? source.activities : activities;
      List interferences_ = (mask1 & 64) != 0 ? source.interferences : interferences;
      List emotions_ = (mask1 & 128) != 0 ? source.emotions : emotions;
      List bluetoothTemperatures_ = (mask1 & 256) != 0 ? source.bluetoothTemperatures : bluetoothTemperatures;
      Integer cervixDayNumber_ = (mask1 & 512) != 0 ? source.cervixDayNumber : cervixDayNumber;
      Integer mucusDayNumber_ = (mask1 & 1024) != 0 ? source.mucusDayNumber : mucusDayNumber;
      Integer temperatureDayNumber_ = (mask1 & 2048) != 0 ? source.temperatureDayNumber : temperatureDayNumber;
      boolean startsCycle_ = (mask1 & 4096) != 0 ? source.startsCycle : startsCycle;
      boolean startsPregnancy_ = (mask1 & 8192) != 0 ? source.startsPregnancy : startsPregnancy;
      Boolean contraceptiveChangedTo_ = (mask1 & 16384) != 0 ? source.contraceptiveChangedTo : contraceptiveChangedTo;
      List ovulationTests_ = (mask1 & 32768) != 0 ? source.ovulationTests : ovulationTests;
      List customInterference_ = (mask1 & 65536) != 0 ? source.customInterference : customInterference;
      List customHygieneProducts_ = (mask1 & 131072) != 0 ? source.customHygieneProducts : customHygieneProducts;
      List customPain_ = (mask1 & 262144) != 0 ? source.customPain : customPain;
      List customIllness_ = (mask1 & 524288) != 0 ? source.customIllness : customIllness;
      List customMedication_ = (mask1 & 1048576) != 0 ? source.customMedication : customMedication;
      List customSkin_ = (mask1 & 2097152) != 0 ? source.customSkin : customSkin;
      List customHair_ = (mask1 & 4194304) != 0 ? source.customHair : customHair;
      List customEmotion_ = (mask1 & 8388608) != 0 ? source.customEmotion : customEmotion;
      List customActivity_ = (mask1 & 16777216) != 0 ? source.customActivity : customActivity;
      Integer ovulationTestDayNumber_ = (mask1 & 33554432) != 0 ? source.ovulationTestDayNumber : ovulationTestDayNumber;
      List breastLeft_ = (mask1 & 67108864) != 0 ? source.breastLeft : breastLeft;
      List customBreastSymptomLeft_ = (mask1 & 134217728) != 0 ? source.customBreastSymptomLeft : customBreastSymptomLeft;
      List breastRight_ = (mask1 & 268435456) != 0 ? source.breastRight : breastRight;
      List customBreastSymptomRight_ = (mask1 & 536870912) != 0 ? source.customBreastSymptomRight : customBreastSymptomRight;
      // getClass() serves as a null check on source. If no mask bit was set, source hasn't been
      // read yet, and this throws NullPointerException for a null source before the date check
      // runs.
      source.getClass();
      // This fails only when date's bit in mask was clear, since a kept source.date is non-null.
      // The constructor then repeats the same check.
      Intrinsics.checkNotNullParameter(date, "date");
      // Arguments follow the constructor's parameter order, not copy's. ovulationTest_,
      // taltaDor_ and ovulationTestDayNumber_ sit at different positions in the two lists, so
      // keep them aligned by name when editing either signature.
      return new CycleDay(date, dayId, temperatureTime_, abort_, temperatureLocation_, temperature_, ignoreTemperature_, bleeding_, ovulationPredicted_, ovulationProbability_, periodPredicted_, ovulationDetected_, fertilityPredicted_, cervicalFluid_, cervicalMucus_, cervicalVaginalAppearance_, cervicalVaginalFeeling_, cervicalOpening_, cervicalPosition_, cervicalTightness_, dayInCycle_, daysUntilNextCyclePredicted_, hygieneProducts_, intercourse_, libido_, taltaDor_, pain_, midPain_, illness_, medication_, notes_, minutesOfSleep_, sleepDisorder_, breastSymptom_, skin_, hair_, activities_, interferences_, emotions_, bluetoothTemperatures_, ovulationTests_, customInterference_, cervixDayNumber_, mucusDayNumber_, temperatureDayNumber_, ovulationTestDayNumber_, startsCycle_, startsPregnancy_, contraceptiveChangedTo_, ovulationTest_, customHygieneProducts_, customPain_, customIllness_, customMedication_, customSkin_, customHair_, customEmotion_, customActivity_, breastLeft_, customBreastSymptomLeft_, breastRight_, customBreastSymptomRight_);
   }

   /**
    * Two days are equal when every field matches. A reference to the same object returns true at
    * once, a non-CycleDay (including null) returns false, and otherwise fields are compared one by
    * one, returning false at the first difference. The comparison order matches hashCode and
    * toString, not the order of the field declarations.
    */
   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CycleDay)) {
         return false;
      } else {
         final var that = (CycleDay) other;
         // Primitive fields use != directly; dayId comes first as the cheapest test.
         if (this.dayId != that.dayId) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         } else if (this.abort != that.abort) {
            return false;
         } else if (!Intrinsics.areEqual(this.temperatureTime, that.temperatureTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.temperature, that.temperature)) {
            return false;
         } else if (this.temperatureLocation != that.temperatureLocation) {
            return false;
         } else if (this.ignoreTemperature != that.ignoreTemperature) {
            return false;
         } else if (this.breastSymptom != that.breastSymptom) {
            return false;
         } else if (this.bleeding != that.bleeding) {
            return false;
         } else if (!Intrinsics.areEqual(this.ovulationPredicted, that.ovulationPredicted)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ovulationProbability, that.ovulationProbability)) {
            return false;
         } else if (!Intrinsics.areEqual(this.periodPredicted, that.periodPredicted)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ovulationDetected, that.ovulationDetected)) {
            return false;
         } else if (this.fertilityPredicted != that.fertilityPredicted) {
            return false;
         } else if (!Intrinsics.areEqual(this.cervicalFluid, that.cervicalFluid)) {
            return false;
         } else if (this.cervicalMucus != that.cervicalMucus) {
            return false;
         } else if (!Intrinsics.areEqual(this.cervicalVaginalAppearance, that.cervicalVaginalAppearance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cervicalVaginalFeeling, that.cervicalVaginalFeeling)) {
            return false;
         } else if (this.cervicalOpening != that.cervicalOpening) {
            return false;
         } else if (this.cervicalPosition != that.cervicalPosition) {
            return false;
         } else if (this.cervicalTightness != that.cervicalTightness) {
            return false;
         } else if (!Intrinsics.areEqual(this.dayInCycle, that.dayInCycle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.daysUntilNextCyclePredicted, that.daysUntilNextCyclePredicted)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hygieneProducts, that.hygieneProducts)) {
            return false;
         } else if (this.intercourse != that.intercourse) {
            return false;
         } else if (this.libido != that.libido) {
            return false;
         } else if (this.ovulationTest != that.ovulationTest) {
            return false;
         } else if (this.taltaDor != that.taltaDor) {
            return false;
         } else if (!Intrinsics.areEqual(this.pain, that.pain)) {
            return false;
         } else if (this.midPain != that.midPain) {
            return false;
         } else if (!Intrinsics.areEqual(this.illness, that.illness)) {
            return false;
         } else if (!Intrinsics.areEqual(this.medication, that.medication)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notes, that.notes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.minutesOfSleep, that.minutesOfSleep)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sleepDisorder, that.sleepDisorder)) {
            return false;
         } else if (!Intrinsics.areEqual(this.skin, that.skin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hair, that.hair)) {
            return false;
         } else if (!Intrinsics.areEqual(this.activities, that.activities)) {
            return false;
         } else if (!Intrinsics.areEqual(this.interferences, that.interferences)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emotions, that.emotions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bluetoothTemperatures, that.bluetoothTemperatures)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cervixDayNumber, that.cervixDayNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mucusDayNumber, that.mucusDayNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.temperatureDayNumber, that.temperatureDayNumber)) {
            return false;
         } else if (this.startsCycle != that.startsCycle) {
            return false;
         } else if (this.startsPregnancy != that.startsPregnancy) {
            return false;
         } else if (!Intrinsics.areEqual(this.contraceptiveChangedTo, that.contraceptiveChangedTo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ovulationTests, that.ovulationTests)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customInterference, that.customInterference)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customHygieneProducts, that.customHygieneProducts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customPain, that.customPain)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customIllness, that.customIllness)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customMedication, that.customMedication)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customSkin, that.customSkin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customHair, that.customHair)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customEmotion, that.customEmotion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customActivity, that.customActivity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ovulationTestDayNumber, that.ovulationTestDayNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.breastLeft, that.breastLeft)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customBreastSymptomLeft, that.customBreastSymptomLeft)) {
            return false;
         } else if (!Intrinsics.areEqual(this.breastRight, that.breastRight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customBreastSymptomRight, that.customBreastSymptomRight)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Combines each field that equals compares, in the same order, as result = (result + h) * 31,
    * where h is 0 for null, 1 for true and 0 for false, and the last field is added without the
    * multiply. Int overflow wraps silently, which only scrambles the bits. Example: dayId = 2
    * starts result at 62, and a date hashing to 10 makes it (62 + 10) * 31 = 2232.
    */
   @Override
   public final int hashCode() {
      int result = this.dayId * 31;
      // There is no null guard here: date is the one field the constructor guarantees to be
      // non-null.
      result = (result + this.date.hashCode()) * 31;
      result = (result + (this.abort ? 1 : 0)) * 31;
      result = (result + (this.temperatureTime == null ? 0 : this.temperatureTime.hashCode())) * 31;
      result = (result + (this.temperature == null ? 0 : this.temperature.hashCode())) * 31;
      // Fields that equals compares by reference are hashed through hashCode; the same instance
      // gives the same hash, so days that are equal still hash alike.
      result = (result + (this.temperatureLocation == null ? 0 : this.temperatureLocation.hashCode())) * 31;
      result = (result + (this.ignoreTemperature ? 1 : 0)) * 31;
      result = (result + (this.breastSymptom ? 1 : 0)) * 31;
      result = (result + (this.bleeding == null ? 0 : this.bleeding.hashCode())) * 31;
      result = (result + (this.ovulationPredicted == null ? 0 : this.ovulationPredicted.hashCode())) * 31;
      result = (result + (this.ovulationProbability == null ? 0 : this.ovulationProbability.hashCode())) * 31;
      result = (result + (this.periodPredicted == null ? 0 : this.periodPredicted.hashCode())) * 31;
      result = (result + (this.ovulationDetected == null ? 0 : this.ovulationDetected.hashCode())) * 31;
      result = (result + (this.fertilityPredicted == null ? 0 : this.fertilityPredicted.hashCode())) * 31;
      result = (result + (this.cervicalFluid == null ? 0 : this.cervicalFluid.hashCode())) * 31;
      result = (result + (this.cervicalMucus == null ? 0 : this.cervicalMucus.hashCode())) * 31;
      result = (result + (this.cervicalVaginalAppearance == null ? 0 : this.cervicalVaginalAppearance.hashCode())) * 31;
      result = (result + (this.cervicalVaginalFeeling == null ? 0 : this.cervicalVaginalFeeling.hashCode())) * 31;
      result = (result + (this.cervicalOpening == null ? 0 : this.cervicalOpening.hashCode())) * 31;
      result = (result + (this.cervicalPosition == null ? 0 : this.cervicalPosition.hashCode())) * 31;
      result = (result + (this.cervicalTightness == null ? 0 : this.cervicalTightness.hashCode())) * 31;
      result = (result + (this.dayInCycle == null ? 0 : this.dayInCycle.hashCode())) * 31;
      result = (result + (this.daysUntilNextCyclePredicted == null ? 0 : this.daysUntilNextCyclePredicted.hashCode())) * 31;
      // A List's hash is built from its elements in order, matching the order rule in equals;
      // changing a stored list later changes this hash, so a day used as a map key or set member
      // should not have its lists changed.
      result = (result + (this.hygieneProducts == null ? 0 : this.hygieneProducts.hashCode())) * 31;
      result = (result + (this.intercourse == null ? 0 : this.intercourse.hashCode())) * 31;
      result = (result + (this.libido == null ? 0 : this.libido.hashCode())) * 31;
      result = (result + (this.ovulationTest == null ? 0 : this.ovulationTest.hashCode())) * 31;
      result = (result + (this.taltaDor == null ? 0 : this.taltaDor.hashCode())) * 31;
      result = (result + (this.pain == null ? 0 : this.pain.hashCode())) * 31;
      result = (result + (this.midPain == null ? 0 : this.midPain.hashCode())) * 31;
      result = (result + (this.illness == null ? 0 : this.illness.hashCode())) * 31;
      result = (result + (this.medication == null ? 0 : this.medication.hashCode())) * 31;
      result = (result + (this.notes == null ? 0 : this.notes.hashCode())) * 31;
      result = (result + (this.minutesOfSleep == null ? 0 : this.minutesOfSleep.hashCode())) * 31;
      result = (result + (this.sleepDisorder == null ? 0 : this.sleepDisorder.hashCode())) * 31;
      result = (result + (this.skin == null ? 0 : this.skin.hashCode())) * 31;
      result = (result + (this.hair == null ? 0 : this.hair.hashCode())) * 31;
      result = (result + (this.activities == null ? 0 : this.activities.hashCode())) * 31;
      result = (result + (this.interferences == null ? 0 : this.interferences.hashCode())) * 31;
      result = (result + (this.emotions == null ? 0 : this.emotions.hashCode())) * 31;
      result = (result + (this.bluetoothTemperatures == null ? 0 : this.bluetoothTemperatures.hashCode())) * 31;
      result = (result + (this.cervixDayNumber == null ? 0 : this.cervixDayNumber.hashCode())) * 31;
      result = (result + (this.mucusDayNumber == null ? 0 : this.mucusDayNumber.hashCode())) * 31;
      result = (result + (this.temperatureDayNumber == null ? 0 : this.temperatureDayNumber.hashCode())) * 31;
      result = (result + (this.startsCycle ? 1 : 0)) * 31;
      result = (result + (this.startsPregnancy ? 1 : 0)) * 31;
      result = (result + (this.contraceptiveChangedTo == null ? 0 : this.contraceptiveChangedTo.hashCode())) * 31;
      result = (result + (this.ovulationTests == null ? 0 : this.ovulationTests.hashCode())) * 31;
      result = (result + (this.customInterference == null ? 0 : this.customInterference.hashCode())) * 31;
      result = (result + (this.customHygieneProducts == null ? 0 : this.customHygieneProducts.hashCode())) * 31;
      result = (result + (this.customPain == null ? 0 : this.customPain.hashCode())) * 31;
      result = (result + (this.customIllness == null ? 0 : this.customIllness.hashCode())) * 31;
      result = (result + (this.customMedication == null ? 0 : this.customMedication.hashCode())) * 31;
      result = (result + (this.customSkin == null ? 0 : this.customSkin.hashCode())) * 31;
      result = (result + (this.customHair == null ? 0 : this.customHair.hashCode())) * 31;
      result = (result + (this.customEmotion == null ? 0 : this.customEmotion.hashCode())) * 31;
      result = (result + (this.customActivity == null ? 0 : this.customActivity.hashCode())) * 31;
      result = (result + (this.ovulationTestDayNumber == null ? 0 : this.ovulationTestDayNumber.hashCode())) * 31;
      result = (result + (this.breastLeft == null ? 0 : this.breastLeft.hashCode())) * 31;
      result = (result + (this.customBreastSymptomLeft == null ? 0 : this.customBreastSymptomLeft.hashCode())) * 31;
      result = (result + (this.breastRight == null ? 0 : this.breastRight.hashCode())) * 31;
      return result + (this.customBreastSymptomRight == null ? 0 : this.customBreastSymptomRight.hashCode());
   }

   /**
    * Prints every field in the same order as equals, labelled with the field names, except that
    * the text opens with "Day(" and dayId is labelled "id". Null values print as "null", lists
    * print through their own toString, and notes appear exactly as stored.
    */
   @Override
   public final String toString() {
      return "Day(id=" + this.dayId + ", date=" + this.date + ", abort=" + this.abort + ", temperatureTime=" + this.temperatureTime + ", temperature=" + this.temperature + ", temperatureLocation=" + this.temperatureLocation + ", ignoreTemperature=" + this.ignoreTemperature + ", breastSymptom=" + this.breastSymptom + ", bleeding=" + this.bleeding + ", ovulationPredicted=" + this.ovulationPredicted + ", ovulationProbability=" + this.ovulationProbability + ", periodPredicted=" + this.periodPredicted + ", ovulationDetected=" + this.ovulationDetected + ", fertilityPredicted=" + this.fertilityPredicted + ", cervicalFluid=" + this.cervicalFluid + ", cervicalMucus=" + this.cervicalMucus + ", cervicalVaginalAppearance=" + this.cervicalVaginalAppearance + ", cervicalVaginalFeeling=" + this.cervicalVaginalFeeling + ", cervicalOpening=" + this.cervicalOpening + ", cervicalPosition=" + this.cervicalPosition + ", cervicalTightness=" + this.cervicalTightness + ", dayInCycle=" + this.dayInCycle + ", daysUntilNextCyclePredicted=" + this.daysUntilNextCyclePredicted + ", hygieneProducts=" + this.hygieneProducts + ", intercourse=" + this.intercourse + ", libido=" + this.libido + ", ovulationTest=" + this.ovulationTest + ", taltaDor=" + this.taltaDor + ", pain=" + this.pain + ", midPain=" + this.midPain + ", illness=" + this.illness + ", medication=" + this.medication + ", notes=" + this.notes + ", minutesOfSleep=" + this.minutesOfSleep + ", sleepDisorder=" + this.sleepDisorder + ", skin=" + this.skin + ", hair=" + this.hair + ", activities=" + this.activities + ", interferences=" + this.interferences + ", emotions=" + this.emotions + ", bluetoothTemperatures=" + this.bluetoothTemperatures + ", cervixDayNumber=" + this.cervixDayNumber + ", mucusDayNumber=" + this.mucusDayNumber + ", temperatureDayNumber=" + this.temperatureDayNumber + ", startsCycle=" + this.startsCycle + ", startsPregnancy=" + this.startsPregnancy + ", contraceptiveChangedTo=" + this.contraceptiveChangedTo + ", ovulationTests=" + this.ovulationTests + ", customInterference=" + this.customInterference + ", customHygieneProducts=" + this.customHygieneProducts + ", customPain=" + this.customPain + ", customIllness=" + this.customIllness + ", customMedication=" + this.customMedication + ", customSkin=" + this.customSkin + ", customHair=" + this.customHair + ", customEmotion=" + this.customEmotion + ", customActivity=" + this.customActivity + ", ovulationTestDayNumber=" + this.ovulationTestDayNumber + ", breastLeft=" + this.breastLeft + ", customBreastSymptomLeft=" + this.customBreastSymptomLeft + ", breastRight=" + this.breastRight + ", customBreastSymptomRight=" + this.customBreastSymptomRight + ")";
   }
}
