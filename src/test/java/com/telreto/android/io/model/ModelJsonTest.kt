/*
 * Reads and writes the app's models through Moshi, checking wire names, enum values, date and time
 * formats and the three qualifier adapters. Day is parsed from one JSON sample, then checked for
 * its derived values, its velmemex kinds and a Parcel round trip. AccountData and PatchDayBleeding
 * are written to see which fields and nulls go out. The enum factory is also checked as a Retrofit
 * string converter.
 */
package com.telreto.android.io.model

import android.os.Parcel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telreto.android.TemperatureUnit
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.io.api.adapters.CustomSerializeNullsJsonAdapter
import com.telreto.android.io.api.adapters.DeserializeOnlyJsonAdapter
import com.telreto.android.io.api.adapters.FilterNullsJsonAdapter
import com.telreto.android.io.model.receive.velmemex.Bleeding
import com.telreto.android.io.model.receive.velmemex.CervicalMucus
import com.telreto.android.io.model.receive.velmemex.MidPain
import com.telreto.android.io.model.send.PatchDayBleeding
import com.telreto.android.io.moshi.EnumJsonAdapterFactory
import com.telreto.android.io.moshi.MoshiJsonAdapterJsonDate
import com.telreto.android.io.moshi.MoshiJsonAdapterJsonTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelJsonTest {

    // The project's own qualifiers first (their delegates come from the factories after them),
    // then its date/time adapters, then reflection for the Kotlin data classes.
    private val moshi = Moshi.Builder()
        .add(DeserializeOnlyJsonAdapter)
        .add(FilterNullsJsonAdapter)
        .add(CustomSerializeNullsJsonAdapter)
        .add(MoshiJsonAdapterJsonDate())
        .add(MoshiJsonAdapterJsonTime())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Wire names differ from the Kotlin ones (midpain, S+), and the breast list holds a null to be
     * filtered.
     */
    private val dayJson = """{"date":"2024-03-07","temperatureTime":"07:15","temperature":36.53,
        "bleeding":"heavy","cervicalMucus":"S+","midpain":"left","customBreastLeft":["lump",null]}"""

    @Test
    fun dayReadsWireNamesEnumsAndFiltersNulls() {
        val day = moshi.adapter(Day::class.java).fromJson(dayJson)!!
        assertEquals(LocalDate.of(2024, 3, 7), day.date)
        // The id is the date as the number yyyyMMdd: 2024-03-07 gives 20240307.
        assertEquals(20240307, day.id)
        assertEquals(LocalTime.of(7, 15), day.temperatureTime)
        assertEquals(Bleeding.HEAVY, day.bleeding)
        assertEquals(CervicalMucus.S_PLUS, day.cervicalMucus)
        assertEquals(MidPain.LEFT, day.midPain)
        // The null in the breast list is dropped, leaving the single "lump".
        assertEquals(listOf("lump"), day.customBreastLeft)
        // The recorded 36.53 comes back rounded as 36.55; the delta only absorbs Double error.
        assertEquals(36.55, day.temperatureRounded!!, 1e-9)
    }

    @Test
    fun dayVelmemexFollowsTheRecordedData() {
        val day = moshi.adapter(Day::class.java).fromJson(dayJson)!!
        // Mid pain counts as PAIN, a breast entry as BREAST_SYMPTOM; BIRTH and ABORT never show.
        assertEquals(
            setOf(Velmemex.PERIOD, Velmemex.PAIN, Velmemex.CERVICAL_FLUID, Velmemex.BASAL_BODY_TEMPERATURE, Velmemex.BREAST_SYMPTOM),
            day.velmemex()
        )
        // Of the five kinds above, the count given PAIN is 4.
        assertEquals(4, day.velmemexCount(listOf(Velmemex.PAIN)))
        // A day holding only its date has no velmemex.
        assertFalse(Day(date = LocalDate.of(2024, 3, 8)).hasAtLeastOneVelmemex())
    }

    @Test
    fun dayParcelRoundTripKeepsEveryField() {
        val day = moshi.adapter(Day::class.java).fromJson(dayJson)!!
        val parcel = Parcel.obtain()
        day.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0)
        // Equality with the parsed day is what shows the read-back kept every field.
        assertEquals(day, Day.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun accountDataQualifiers() {
        val adapter = moshi.adapter(AccountData::class.java)
        // Only three fields are set; the rest keep their defaults, which decides what the
        // qualifiers write below.
        val json = adapter.toJson(AccountData(firstName = "Ana", averageCycleLength = 28, dailyReminder = true))
        // Kotlin names travel under their wire names; DeserializeOnly values are never written.
        assertTrue(json, json.contains("\"firstname\":\"Ana\"") && json.contains("\"cycleLength\":28"))
        assertFalse(json, json.contains("dailyReminder"))
        // CustomSerializeNulls fields go out as explicit nulls so the server clears them.
        assertTrue(json, json.contains("\"lastPeriodBegin\":null") && json.contains("\"thermometerType\":null"))
        // An unset email is left out entirely, unlike the explicit nulls above.
        assertFalse(json, json.contains("\"email\""))
        // dailyReminder is read although it is never written, the purpose's wire value maps to its
        // constant, and a time with seconds is accepted.
        val read = adapter.fromJson("""{"dailyReminder":true,"purpose":"cycleTrackingNFP","dailyReminderTime":"21:30:00"}""")!!
        assertEquals(true, read.dailyReminder)
        assertEquals(Purpose.CYCLE_TRACKING_NFP, read.purpose)
        assertEquals(LocalTime.of(21, 30), read.dailyReminderTime)
    }

    @Test
    fun sendModelWritesDateAndClearsBleeding() {
        val adapter = moshi.adapter(PatchDayBleeding::class.java)
        val set = adapter.toJson(PatchDayBleeding(LocalDate.of(2024, 3, 7), Bleeding.NEWSPOTTING))
        assertTrue(set, set.contains("\"date\":\"2024-03-07\"") && set.contains("\"bleeding\":\"newspotting\""))
        val cleared = adapter.toJson(PatchDayBleeding(LocalDate.of(2024, 3, 7), null))
        // A null bleeding is written as an explicit null rather than omitted.
        assertTrue(cleared, cleared.contains("\"bleeding\":null"))
    }

    @Test
    fun retrofitEnumConverterUsesWireNames() {
        // The same factory serves Retrofit: stringConverter turns an enum into its wire name for a
        // request parameter.
        val factory = EnumJsonAdapterFactory()
        @Suppress("UNCHECKED_CAST")
        fun convert(value: Any) = (factory.stringConverter(value.javaClass, arrayOf(), null)
                as retrofit2.Converter<Any, String>).convert(value)
        assertEquals("wishForChild", convert(Purpose.WISH_FOR_CHILD))
        assertEquals("f", convert(TemperatureUnit.FAHRENHEIT))
        // For String the factory returns null, which in Retrofit means the next converter factory
        // is asked.
        assertNull(factory.stringConverter(String::class.java, arrayOf(), null))
    }
}
