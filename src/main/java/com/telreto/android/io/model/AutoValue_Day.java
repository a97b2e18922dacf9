/*
 * Holds one day's readings, symptoms, predictions and cycle markers, and moves them through an
 * Android Parcel. The constructor forwards every value to the parent class. writeToParcel reads
 * them back through the accessors in a fixed order. CREATOR rebuilds an instance by reading that
 * same sequence and passing it to the constructor in the same order. The Parcel carries no field
 * names, so the write order, the read order in createFromParcel and the constructor's parameter
 * order must stay in step. temperatureRounded is derived from the instance on each call and is not
 * itself written to the Parcel.
 */
package com.telreto.android.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.telreto.android.io.model.parcel.LocalDateParcelTypeAdapter;
import com.telreto.android.io.model.parcel.LocalTimeParcelTypeAdapter;
import com.telreto.android.io.model.receive.FertilityPredicted;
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
import com.telreto.android.io.model.receive.velmemex.Pain;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;
import com.telreto.android.io.model.receive.velmemex.Skin;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;

import g.a.a.a.f.f0.TemperatureRounding;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Adds Parcel support and a rounded temperature on top of the parent class, which receives the
 * stored values. It declares no instance fields of its own; the only state it adds is the three
 * shared static fields.
 */
public final class AutoValue_Day extends $AutoValue_Day {

    /**
     * Shared by every instance and by CREATOR. It carries the day's date, which is written with no
     * null flag in front, unlike temperatureTime.
     */
    public static final LocalDateParcelTypeAdapter LOCAL_DATE_PARCEL_TYPE_ADAPTER = new LocalDateParcelTypeAdapter();

    /**
     * Used only for temperatureTime, and on both sides only after a 0 flag has been written or
     * read.
     */
    public static final LocalTimeParcelTypeAdapter LOCAL_TIME_PARCEL_TYPE_ADAPTER = new LocalTimeParcelTypeAdapter();

    /**
     * The Android framework finds this public static field by its name when unparcelling, so it
     * must keep the name CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_Day> CREATOR
            = new Parcelable.Creator<AutoValue_Day>() {

        // Each nullable entry reads its flag first and reads the value only when the flag is 0. A
        // temperature of 36.5 arrives as 0 then 36.5 and becomes Double 36.5. A missing one
        // arrives as 1 alone and becomes null without consuming a double, so the next read starts
        // on the next field's flag.
        @Override
        public AutoValue_Day createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so each argument takes the next
            // values from the Parcel in exactly the order writeToParcel emitted them; moving one
            // argument shifts every read after it. Enum.valueOf throws IllegalArgumentException
            // when a written name matches no constant. Each list is read with Day's class loader,
            // which resolves element classes that are not built into the Parcel format.
            return new AutoValue_Day(
                            in.readInt(), LOCAL_DATE_PARCEL_TYPE_ADAPTER.fromParcel_2(in),
                            in.readInt() == 0 ? LOCAL_TIME_PARCEL_TYPE_ADAPTER.fromParcel_2(in) : null,
                            in.readInt() == 0 ? (in.readInt() == 1) : null,
                            in.readInt() == 0 ? (in.readDouble()) : null,
                            in.readInt() == 0 ? Enum.valueOf(TemperatureLocation.class,in.readString()) : null,
                            in.readInt() == 0 ? Enum.valueOf(Bleeding.class,in.readString()) : null,
                            in.readInt() == 0 ? (in.readInt() == 1) : null,
                            in.readInt() == 0 ? (in.readDouble()) : null,
                            in.readInt() == 0 ? (in.readInt() == 1) : null,
                            in.readInt() == 0 ? (in.readInt() == 1) : null,
                            in.readInt() == 0 ? Enum.valueOf(FertilityPredicted.class,in.readString()) : null,
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readInt() == 0 ? Enum.valueOf(CervicalMucus.class,in.readString()) : null,
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readInt() == 0 ? Enum.valueOf(CervicalOpening.class,in.readString()) : null,
                            in.readInt() == 0 ? Enum.valueOf(CervicalPosition.class,in.readString()) : null,
                            in.readInt() == 0 ? Enum.valueOf(CervicalTightness.class,in.readString()) : null,
                            in.readInt() == 0 ? (in.readInt()) : null,
                            in.readInt() == 0 ? (in.readInt()) : null,
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readInt() == 0 ? Enum.valueOf(Intercourse.class,in.readString()) : null,
                            in.readInt() == 0 ? Enum.valueOf(Libido.class,in.readString()) : null,
                            in.readInt() == 0 ? Enum.valueOf(TaltaDor.class,in.readString()) : null,
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readInt() == 0 ? Enum.valueOf(MidPain.class,in.readString()) : null,
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readInt() == 0 ? (in.readString()) : null,
                            in.readInt() == 0 ? (in.readInt()) : null,
                            in.readInt() == 0 ? (in.readInt() == 1) : null,
                            in.readInt() == 1 ? true : false,
                            in.readInt() == 1 ? true : false,
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readInt() == 0 ? (in.readInt()) : null,
                            in.readInt() == 0 ? (in.readInt()) : null,
                            in.readInt() == 0 ? (in.readInt()) : null,
                            in.readInt() == 1 ? true : false,
                            in.readInt() == 1 ? true : false,
                            in.readInt() == 0 ? (in.readInt() == 1) : null,
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader()),
                            in.readArrayList(Day.class.getClassLoader())
                    );
        }

        // Lets the framework allocate typed arrays when it unparcels an array of days; the slots
        // start out null and are filled by createFromParcel.
        @Override
        public AutoValue_Day[] newArray(int size) {
            return new AutoValue_Day[size];
        }

    };

    /**
     * Most scalars are nullable wrappers, so an unrecorded value can be told apart from zero or
     * false. Only id, startsCycle and startsPregnancy are primitives, and the Parcel format
     * mirrors that split. Lists are typed per category, with a parallel list of free-text strings
     * for the custom entries.
     */
    public AutoValue_Day(
            final int id,
            final LocalDate date,
            final LocalTime temperatureTime,
            final Boolean abort,
            final Double temperature,
            final TemperatureLocation temperatureLocation,
            final Bleeding bleeding,
            final Boolean ovulationPredicted,
            final Double ovulationProbability,
            final Boolean periodPredicted,
            final Boolean ovulationDetected,
            final FertilityPredicted fertilityPredicted,
            final List<CervicalFluid> cervicalFluid,
            final CervicalMucus cervicalMucus,
            final List<CervicalVaginalFeeling> cervicalVaginalFeeling,
            final List<CervicalVaginalAppearance> cervicalVaginalAppearance,
            final CervicalOpening cervicalOpening,
            final CervicalPosition cervicalPosition,
            final CervicalTightness cervicalTightness,
            final Integer dayInCycle,
            final Integer daysUntilNextCyclePredicted,
            final List<HygieneProducts> hygieneProducts,
            final Intercourse intercourse,
            final Libido libido,
            final TaltaDor taltaDor,
            final List<Pain> pain,
            final MidPain midPain,
            final List<Illness> illness,
            final List<Medication> medication,
            final String notes,
            final Integer minutesOfSleep,
            final Boolean sleepDisorder,
            final Boolean ignoreTemperature,
            final Boolean breastSymptom,
            final List<Activities> activity,
            final List<Skin> skin,
            final List<Hair> hair,
            final List<Interferences> interference,
            final List<Emotions> emotions,
            final List<BluetoothTemperature> bluetoothTemperatures,
            final Integer cervixDayNumber,
            final Integer mucusDayNumber,
            final Integer temperatureDayNumber,
            final boolean startsCycle,
            final boolean startsPregnancy,
            final Boolean contraceptiveChangedTo,
            final List<OvulationTestModel> ovulationTests,
            final List<String> customInterference,
            final List<String> customEmotion,
            final List<String> customHair,
            final List<String> customSkin,
            final List<String> customActivity,
            final List<String> customMedication,
            final List<String> customPain,
            final List<String> customHygieneProducts,
            final List<String> customIllness
    ) {
        // Passes every argument on unchanged and in the same order, so the parent's accessors are
        // the only source writeToParcel reads from.
        super(
                id,
                date,
                temperatureTime,
                abort,
                temperature,
                temperatureLocation,
                bleeding,
                ovulationPredicted,
                ovulationProbability,
                periodPredicted,
                ovulationDetected,
                fertilityPredicted,
                cervicalFluid,
                cervicalMucus,
                cervicalVaginalFeeling,
                cervicalVaginalAppearance,
                cervicalOpening,
                cervicalPosition,
                cervicalTightness,
                dayInCycle,
                daysUntilNextCyclePredicted,
                hygieneProducts,
                intercourse,
                libido,
                taltaDor,
                pain,
                midPain,
                illness,
                medication,
                notes,
                minutesOfSleep,
                sleepDisorder,
                ignoreTemperature,
                breastSymptom,
                activity,
                skin,
                hair,
                interference,
                emotions,
                bluetoothTemperatures,
                cervixDayNumber,
                mucusDayNumber,
                temperatureDayNumber,
                startsCycle,
                startsPregnancy,
                contraceptiveChangedTo,
                ovulationTests,
                customInterference,
                customEmotion,
                customHair,
                customSkin,
                customActivity,
                customMedication,
                customPain,
                customHygieneProducts,
                customIllness
        );
    }

    /**
     * Part of the Parcelable contract the framework calls alongside writeToParcel.
     */
    @Override
    public int describeContents() {
        // 0 declares that none of the written values contain file descriptors.
        return 0;
    }

    // Each nullable value is preceded by a flag: 0 = value follows, 1 = null.
    @Override
    public void writeToParcel( Parcel dest, int flags) {
        // id and date lead the Parcel with no flags, and the reader takes them as its first two
        // values unconditionally.
        dest.writeInt(this.id());
        LOCAL_DATE_PARCEL_TYPE_ADAPTER.toParcel(this.date(), dest);
        
        // The adapter is called only in the else branch, so it never receives a null time here.
        if(this.temperatureTime()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            LOCAL_TIME_PARCEL_TYPE_ADAPTER.toParcel(this.temperatureTime(), dest);
        }
        
        // A nullable Boolean goes out as two ints: the flag, then 1 for true or 0 for false. abort
        // false is written as 0, 0 and read back as Boolean.FALSE, while null writes the single 1
        // and reads back as null.
        if(this.abort()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.abort() ? 1 : 0);
        }
        
        // The Double is unboxed only inside the else branch, after the null check has passed.
        if(this.temperature()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeDouble(this.temperature());
        }
        
        // Enums are written by constant name rather than ordinal. Reordering constants leaves the
        // read side unaffected, but a renamed constant no longer matches in Enum.valueOf.
        if(this.temperatureLocation()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.temperatureLocation().name());
        }
        
        if(this.bleeding()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.bleeding().name());
        }
        
        if(this.ovulationPredicted()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.ovulationPredicted() ? 1 : 0);
        }
        
        if(this.ovulationProbability()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeDouble(this.ovulationProbability());
        }
        
        if(this.periodPredicted()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.periodPredicted() ? 1 : 0);
        }
        
        if(this.ovulationDetected()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.ovulationDetected() ? 1 : 0);
        }
        
        if(this.fertilityPredicted()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.fertilityPredicted().name());
        }
        
            // Lists have no flag of their own. writeList records a null list as length -1, and
            // readArrayList turns that back into null. Each element goes through Parcel.writeValue
            // and must be a type it supports.
            dest.writeList(this.cervicalFluid());
        
        if(this.cervicalMucus()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.cervicalMucus().name());
        }
        
            dest.writeList(this.cervicalVaginalFeeling());
        
            dest.writeList(this.cervicalVaginalAppearance());
        
        if(this.cervicalOpening()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.cervicalOpening().name());
        }
        
        if(this.cervicalPosition()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.cervicalPosition().name());
        }
        
        if(this.cervicalTightness()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.cervicalTightness().name());
        }
        
        // Integer fields follow the same flag-then-value form; a day number of 14 is written as 0
        // then 14.
        if(this.dayInCycle()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.dayInCycle());
        }
        
        if(this.daysUntilNextCyclePredicted()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.daysUntilNextCyclePredicted());
        }
        
            dest.writeList(this.hygieneProducts());
        
        if(this.intercourse()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.intercourse().name());
        }
        
        if(this.libido()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.libido().name());
        }
        
        if(this.taltaDor()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.taltaDor().name());
        }
        
            dest.writeList(this.pain());
        
        if(this.midPain()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.midPain().name());
        }
        
            dest.writeList(this.illness());
        
            dest.writeList(this.medication());
        
        // The reader consumes this flag before calling readString, so removing it on one side
        // would shift every value that follows.
        if(this.notes()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeString(this.notes());
        }
        
        if(this.minutesOfSleep()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.minutesOfSleep());
        }
        
        if(this.sleepDisorder()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.sleepDisorder() ? 1 : 0);
        }
        
            // ignoreTemperature and breastSymptom are written as a single 1 or 0 with no null
            // flag, so the reader always produces true or false for them, never null.
            dest.writeInt(this.ignoreTemperature() ? 1 : 0);
        
            dest.writeInt(this.breastSymptom() ? 1 : 0);
        
            // activities() and interferences() supply the constructor's activity and interference
            // parameters. The read side passes them in those same positions.
            dest.writeList(this.activities());
        
            dest.writeList(this.skin());
        
            dest.writeList(this.hair());
        
            dest.writeList(this.interferences());
        
            dest.writeList(this.emotions());
        
            // bluetoothTemperatures is the only list here that is neither enums nor strings, so
            // its element type must also be something Parcel.writeValue accepts.
            dest.writeList(this.bluetoothTemperatures());
        
        if(this.cervixDayNumber()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.cervixDayNumber());
        }
        
        if(this.mucusDayNumber()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.mucusDayNumber());
        }
        
        if(this.temperatureDayNumber()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.temperatureDayNumber());
        }
        
            // startsCycle and startsPregnancy are primitives, so a single 1 or 0 is enough and the
            // reader compares it with 1.
            dest.writeInt(this.startsCycle() ? 1 : 0);
        
            dest.writeInt(this.startsPregnancy() ? 1 : 0);
        
        // contraceptiveChangedTo is nullable, unlike the two flags before it, so it returns to the
        // two-int form.
        if(this.contraceptiveChangedTo()==null){
            dest.writeInt(1);
        } else{
            dest.writeInt(0);
            dest.writeInt(this.contraceptiveChangedTo() ? 1 : 0);
        }
        
            // ovulationTests and the custom string lists close the Parcel in the same order as the
            // constructor's last parameters. A new field must go in the same position in the
            // constructor, in createFromParcel and here.
            dest.writeList(this.ovulationTests());
        
            dest.writeList(this.customInterference());
        
            dest.writeList(this.customEmotion());
        
            dest.writeList(this.customHair());
        
            dest.writeList(this.customSkin());
        
            dest.writeList(this.customActivity());
        
            dest.writeList(this.customMedication());
        
            dest.writeList(this.customPain());
        
            dest.writeList(this.customHygieneProducts());
        
            dest.writeList(this.customIllness());
        
    }

    /**
     * Never stored or parcelled. It is recomputed on every call by handing this whole instance to
     * TemperatureRounding, so it always reflects the current accessor values.
     */
    @Override
    public Double temperatureRounded() {
        return TemperatureRounding.roundTemperature(this);
    }
}
