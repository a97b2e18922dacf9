/*
 * Robolectric tests that pin down the value behavior of several home-screen types. They check
 * equality and hashing of list items, a masked copy of temperature attributes, row height sums
 * with masked defaults, and newest-first sorting of ovulation tests. They also cover a consumer
 * that forwards to a lambda and two custom views that are configured through XML attributes and
 * window attachment. Each test builds its own objects and shares only the application context.
 */
package com.telreto.android.home

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.care.overview.ThemeDataList
import app.care.overview.ThemeDataLongWithHeart
import app.care.overview.ThemeDataWide
import app.cycle.ui.FunctionConsumer
import app.dailylog.view.TemperatureAttributes
import app.dailylog.view.VelmemexHorizontalData
import app.dispatch2.Row
import app.dispatch2.RowViewType
import app.search.ui.MostReadItem
import app.search.ui.SearchSuggestion
import com.telreto.android.R
import com.telreto.android.feature.dailylog.VelmemexHorizontalItem
import com.telreto.android.feature.velmemex.VelmemexListEntry
import com.telreto.android.feature.velmemex.ovulationtest.EntryTimestampComparator
import com.telreto.android.io.model.OvulationTestModel
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeValuesTest {
    /**
     * The application context lets the view tests inflate layouts, resolve attributes and read
     * display metrics.
     */
    private val context = org.robolectric.RuntimeEnvironment.getApplication()

    @Test
    fun listItemsCompareByTheirOwnTypeAndFields() {
        val date = LocalDate.of(2024, 1, 2)
        val list = ThemeDataList(1L, "u", "t", 3, date)
        assertEquals(list, ThemeDataList(1L, "u", "t", 3, date))
        assertEquals(list.hashCode(), ThemeDataList(1L, "u", "t", 3, date).hashCode())
        assertNotEquals(list, ThemeDataList(1L, "u", "t", 3, date.plusDays(1)))
        // Same fields and hash, other teaser type: never equal.
        val heart = ThemeDataLongWithHeart(1L, "u", "t", 3, date)
        assertEquals(list.hashCode(), heart.hashCode())
        assertNotEquals(list as Any, heart as Any)
        // A null date stays null, and the last argument takes part in equality, since 5 and 6 give
        // unequal items.
        assertNull(ThemeDataWide(1L, "u", "t", 3, null, 5).lastUpdated)
        assertNotEquals(ThemeDataWide(1L, "u", "t", 3, null, 5), ThemeDataWide(1L, "u", "t", 3, null, 6))

        assertEquals(MostReadItem(7L, "a"), MostReadItem(7L, "a"))
        assertNotEquals(MostReadItem(7L, "a"), MostReadItem(8L, "a"))
        assertNotEquals(MostReadItem(7L, "a") as Any, SearchSuggestion(7L, "a") as Any)
        // The exact text is asserted, so renaming a property or the printed prefix breaks this
        // line.
        assertEquals("Suggestion(id=7, title=a)", SearchSuggestion(7L, "a").toString())

        val item = VelmemexHorizontalData(TemperatureLocation.values()[0], 1, "x", 2, false)
        val other = VelmemexHorizontalData(TemperatureLocation.values()[0], 1, "x", 2, false)
        assertEquals(item.hashCode(), other.hashCode())
        // isSelected is mutable and feeds both equals and hashCode, so flipping it changes the
        // hash of an item that may already sit in a hashed collection.
        other.isSelected = true
        assertNotEquals(item, other)
        assertNotEquals(item.hashCode(), other.hashCode())
    }

    @Test
    fun temperatureCopyKeepsMaskedFieldsAndDropsLocation() {
        val source = TemperatureAttributes(36.5, listOf(1), false, LocalTime.NOON, TemperatureLocation.values()[0])
        // The mask 2 or 8 is 10, with bits 1 and 3 set. The list and the time are kept from the
        // source, and the other fields take the passed values, so the null location replaces the
        // source's location.
        val copy = TemperatureAttributes.copy(source, 37.0, null, true, null, 2 or 8)
        assertEquals(TemperatureAttributes(37.0, listOf(1), true, LocalTime.NOON, null), copy)
        // The mask 31 sets all five bits, so every field comes from the source and the passed true
        // is ignored.
        assertEquals(source, TemperatureAttributes.copy(source, null, null, true, null, 31))
    }

    @Test
    fun rowsSumHeightsAndMaskDefaults() {
        val type = object : RowViewType() {}
        // The mask 0x34 sets bits 2, 4 and 5, which match the second height, the label and the
        // visible flag when the arguments are counted from zero. The asserts show those arguments
        // are replaced, so the 4f total equals 1f plus 3f.
        val row = Row(type, 1f, 2f, 3f, "label", false, 0x4 or 0x10 or 0x20)
        assertEquals(4f, row.totalHeight, 0f)
        assertEquals("", row.label)
        assertEquals(true, row.visible)
    }

    @Test
    fun ovulationTestsSortNewestFirstAndConsumerCallsTheFunction() {
        val old = OvulationTestModel(null, "a", Instant.ofEpochSecond(10))
        val new = OvulationTestModel(null, "b", Instant.ofEpochSecond(20))
        // Later instants sort first: the model at 20 seconds comes before the one at 10 seconds.
        assertEquals(listOf(new, old), listOf(old, new).sortedWith(EntryTimestampComparator()))

        val seen = ArrayList<Any?>()
        // accept hands its argument to the lambda unchanged, and the lambda runs exactly once.
        FunctionConsumer(5) { value: Any? -> seen.add(value) }.accept("v")
        assertEquals(listOf<Any?>("v"), seen)
    }

    @Test
    fun listEntryReadsItsAttributesAndHorizontalItemTakes40PercentOfTheScreen() {
        // Pixel units keep the expected margin at 12 whatever the screen density.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.velmemexListEntryTitleText, "Notes")
            .addAttribute(R.attr.velmemexListEntryTitleMarginStart, "12px")
            .build()
        val entry = VelmemexListEntry(context, attrs)
        val title = entry.findViewById<TextView>(R.id.titleText)
        assertEquals("Notes", title.text.toString())
        assertEquals(12, (title.layoutParams as LinearLayout.LayoutParams).marginStart)
        entry.setDataText("3")
        assertEquals("3", entry.findViewById<TextView>(R.id.dataText).text.toString())
        // Hiding uses GONE rather than INVISIBLE, so a hidden icon takes no layout space.
        entry.setLockVisibility(true)
        assertEquals(android.view.View.VISIBLE, entry.findViewById<ImageView>(R.id.lockIcon).visibility)
        entry.setLockVisibility(false)
        assertEquals(android.view.View.GONE, entry.findViewById<ImageView>(R.id.lockIcon).visibility)

        val item = VelmemexHorizontalItem(context, null)
        val recycler = RecyclerView(context)
        recycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        recycler.addView(item, RecyclerView.LayoutParams(10, 10))
        // The expected value comes from the device width. For example, 480 px gives a minimum of
        // 192, and the fraction is dropped by toInt.
        val width = context.resources.displayMetrics.widthPixels
        // Attaching to a window runs onAttachedToWindow, which sets the minimum width.
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(recycler)
        assertEquals((width * 0.4).toInt(), item.minimumWidth)
    }
}
