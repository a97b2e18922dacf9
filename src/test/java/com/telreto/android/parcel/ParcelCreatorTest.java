/*
 * Round-trips values through ParcelCreator, which builds an object from a parcel according to the
 * integer type id passed to its constructor. roundTrip writes a Parcelable with its own
 * writeToParcel and rewinds the parcel. It then reads the value back through the creator for a
 * given id, so each test pairs a type with the id that rebuilds it: 9 for Metric, 27 for
 * DialogConfig, and 16, 18 and 20 for Material date and time picker types.
 */
package com.telreto.android.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.ConfigKind;
import app.dialog.ConfigLevel;
import app.dialog.DialogConfig;
import app.parcel.ParcelCreator;
import n7.Metric;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelCreatorTest {

    /**
     * The parcel is always recycled, even when the creator throws.
     */
    private static Object roundTrip(Parcelable value, int typeId) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Rewinding is needed because the read starts where the write stopped; without it the
            // creator would read past the written data.
            parcel.setDataPosition(0);
            return new ParcelCreator(typeId).createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void metricKeepsNullsAndDropsTheFloat() {
        Metric full = (Metric) roundTrip(new Metric(3, "temp", 42L, 7L, 1.5F, "s", "app", 36.6), 9);
        assertEquals(3, full.version);
        assertEquals("temp", full.name);
        assertEquals(42L, full.timestamp);
        assertEquals(Long.valueOf(7L), full.longValue);
        assertEquals(Double.valueOf(36.6), full.doubleValue);
        // writeMetric never writes field 5
        assertNull(full.floatValue);

        // Nullable fields written as null come back as null, not as zero or an empty string.
        Metric empty = (Metric) roundTrip(new Metric(1, "n", 0L, null, null, null, null, null), 9);
        assertNull(empty.longValue);
        assertNull(empty.doubleValue);
        assertNull(empty.stringValue);
    }

    @Test
    public void dialogConfigRoundTripsWithAndWithoutVariant() {
        // The two configs differ in which nullable strings and level are set, so both null
        // patterns are covered; equality relies on DialogConfig's equals.
        DialogConfig plain = new DialogConfig(1, 2, 17, 0, "screen", null, null, 3, true,
                ConfigKind.PREMIUM_GRADIENT, 4, false, 0.5F, 0.8F, 5, true);
        assertEquals(plain, roundTrip(plain, 27));
        DialogConfig withVariant = new DialogConfig(1, 2, 17, 0, null, "key", ConfigLevel.BUTTON, 3, false,
                ConfigKind.SIMPLE, 0, true, 1F, 1F, 0, false);
        assertEquals(withVariant, roundTrip(withVariant, 27));
    }

    @Test
    public void materialCasesBuildTheLibraryTypes() {
        CalendarConstraints constraints = new CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.from(1000L)).build();
        // A forward date validator built from 1000 ms must survive the round trip, and the result
        // must compare equal to the original.
        assertEquals(constraints, roundTrip(constraints, 16));

        Parcel parcel = Parcel.obtain();
        // The Month is read from a parcel written by hand, year first and then month.
        parcel.writeInt(2024);
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        Object month = new ParcelCreator(18).createFromParcel(parcel);
        parcel.recycle();
        // The class is checked by its name, and writing it back must give the same two ints in the
        // same order.
        assertEquals("com.google.android.material.datepicker.Month", month.getClass().getName());
        Parcel out = Parcel.obtain();
        ((Parcelable) month).writeToParcel(out, 0);
        out.setDataPosition(0);
        assertEquals(2024, out.readInt());
        assertEquals(1, out.readInt());
        out.recycle();
        // newArray must create an array whose element type is exactly the Month class, not Object.
        Object[] months = new ParcelCreator(18).newArray(2);
        assertEquals(month.getClass(), months.getClass().getComponentType());

        Object[] timeModels = new ParcelCreator(20).newArray(1);
        assertEquals("com.google.android.material.timepicker.TimeModel",
                timeModels.getClass().getComponentType().getName());
    }
}
