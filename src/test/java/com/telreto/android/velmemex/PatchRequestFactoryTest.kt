/*
 * Checks that PatchRequestFactory, given a kind number and a patch, yields a function that copies
 * a CycleDay with only the patched fields replaced. Patches chain, each keeping what earlier ones
 * set, and an unknown kind throws IllegalArgumentException.
 */
package com.telreto.android.velmemex

import app.cycle4.CycleDay
import com.telreto.android.io.model.receive.velmemex.Bleeding
import com.telreto.android.io.model.receive.velmemex.MidPain
import com.telreto.android.io.model.receive.velmemex.Pain
import com.telreto.android.io.model.send.PatchDayBleeding
import com.telreto.android.io.model.send.PatchDayCustomHair
import com.telreto.android.io.model.send.PatchDayPain
import com.telreto.android.io.model.send.PatchDaySleep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate
import requests.PatchRequestFactory

class PatchRequestFactoryTest {

    private val date = LocalDate.of(2024, 3, 1)

    /** A day with only date, dayId and notes set; every other field empty. */
    private fun day(): CycleDay {
        // Built by reflection over the single constructor: every primitive boolean gets false,
        // every primitive int 7, the LocalDate the test date, every String "note". Everything
        // else, boxed types and lists included, gets null.
        val ctor = CycleDay::class.java.constructors.single()
        val args = ctor.parameterTypes.map { type ->
            when (type) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 7
                LocalDate::class.java -> date
                String::class.java -> "note"
                else -> null
            }
        }
        return ctor.newInstance(*args.toTypedArray()) as CycleDay
    }

    @Test
    fun replacesOnlyThePatchedFields() {
        // A bleeding patch with kind 12 changes bleeding, while date, dayId 7 and notes pass
        // through from the original.
        val bled = PatchRequestFactory(12, PatchDayBleeding(date, Bleeding.values().first())).invoke(day()) as CycleDay
        assertEquals(Bleeding.values().first(), bled.bleeding)
        assertEquals(date, bled.date)
        assertEquals(7, bled.dayId)
        assertEquals("note", bled.notes)

        // Builds on the bled day: the single Pain becomes a one-item list, midPain and the breast
        // flag are set, and the earlier bleeding stays.
        val pain = PatchRequestFactory(11, PatchDayPain(date, MidPain.values().first(), true, Pain.values().first())).invoke(bled) as CycleDay
        assertEquals(listOf(Pain.values().first()), pain.pain)
        assertEquals(MidPain.values().first(), pain.midPain)
        assertTrue(pain.breastSymptom)
        assertEquals(Bleeding.values().first(), pain.bleeding)

        val hair = PatchRequestFactory(23, PatchDayCustomHair(date, "a", "b")).invoke(pain) as CycleDay
        assertEquals(listOf("a", "b"), hair.customHair)
        // The two hair strings become customHair; customSkin stays null.
        assertNull(hair.customSkin)

        // A sleep patch stores 420 minutes, leaves the null disorder null, and keeps customHair
        // from the hair patch.
        val slept = PatchRequestFactory(31, PatchDaySleep(date, 420, null)).invoke(hair) as CycleDay
        assertEquals(420, slept.minutesOfSleep)
        assertNull(slept.sleepDisorder)
        assertEquals(listOf("a", "b"), slept.customHair)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownKindFails() {
        // Kind 99 matches no patch type, so invoking fails with IllegalArgumentException.
        PatchRequestFactory(99, Any()).invoke(day())
    }
}
