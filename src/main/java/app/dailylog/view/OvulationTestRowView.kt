/*
 * Shows at most one ovulation test entry for a day, plus an add button that is visible only when
 * the day has no tests. bindDay locks the add label for non-premium users, wires the add
 * container's click, adds an entry view tagged with TAG for the first stored test and keeps the
 * day. applyChanges finds that entry by its tag and rebuilds the day's test list from it, using
 * the kept day. bindDay must therefore run before applyChanges. reset removes the tagged entry and
 * shows the add button again.
 */
package app.dailylog.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import callback.ActionLambda
import ck.r_2
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry
import com.telreto.android.feature.dailylog.OvyDailyLogActivity
import com.telreto.android.io.model.Day
import databinding.ViewDailyLogOvulationTestBinding
import app.cycle3.DisplayMode as DailyLogPhase

class OvulationTestRowView(context: OvyDailyLogActivity) : LinearLayout(context),
    DailyLogDayBinder {

    @JvmField val binding = ViewDailyLogOvulationTestBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set at the end of bindDay. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: Day

    override fun getCustomHorizontalPadding(): Int = R.dimen.list_horizontal_margin

    init {
        orientation = VERTICAL
        binding.title.setOnClickListener { context.showOverflowDivider(Velmemex.OVULATION_TEST) }
    }

    private fun setupOvulationTests(day: Day) {
        // Only the first test gets an entry view; a null or empty list adds none.
        day.ovulationTests?.takeUnless { it.isEmpty() }?.first()?.let { ovulationTest ->
            addView(
                OvyOvulationTestEntry(context).apply {
                    // The tag is how applyChanges and reset find this entry among the row's
                    // children.
                    tag = TAG
                    bind(day, ovulationTest)
                }
            )
        }
        // Example: with two stored tests the first is shown and the button is hidden; with none
        // the button shows.
        binding.add.visibility = if (day.ovulationTests.isNullOrEmpty()) VISIBLE else GONE
    }

    override fun bindDay(
        day: Day,
        dailyLogPhase: DailyLogPhase,
        hasPremium: Boolean,
        dispatchVelmemexClickEvent: Function0<*>
    ) {
        // Non-premium users get a lock icon at the end of the add label; premium leaves the
        // drawables untouched.
        if (!hasPremium) {
            binding.add.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_gray, 0)
        }
        binding.addContainer.setOnClickListener(
            DailyLogOvulationTestClickListener(
                hasPremium,
                this,
                dispatchVelmemexClickEvent,
                day
            )
        )
        setupOvulationTests(day)
        this.day = day
    }

    override fun applyChanges(dailyLogDayInfo: DailyLogDayInfo): DailyLogDayInfo {
        // Null when no tagged entry is present or it holds no entry. Example: stored [A, B] and
        // shown C gives [C, B], while a shown A equals a stored test and falls to the next branch.
        val ovulationTest = findViewWithTag<OvyOvulationTestEntry>(TAG)?.entry
        // A shown test that the day doesn't hold yet takes the place of the first stored test
        val ovulationTests = when {
            // Puts the shown entry in place of the first stored test only when it isn't already
            // equal to a stored test, so repeated applies don't duplicate it.
            ovulationTest != null && this.day.ovulationTests?.any { it == ovulationTest } != true ->
                listOf(ovulationTest).plus(this.day.ovulationTests.orEmpty().drop(1)).toMutableList()
            // A null list also lands here, since a null size is unequal to 0, and is passed on as
            // an empty list.
            this.day.ovulationTests?.size != 0 -> r_2.K0(this.day.ovulationTests.orEmpty())
            else -> this.day.ovulationTests
        }
        // The list is taken from the kept day, not from the incoming dailyLogDayInfo.day.
        val day = dailyLogDayInfo.day.copy(ovulationTests = ovulationTests)
        return dailyLogDayInfo.copy(
            day = day,
            velmemexChanges = dailyLogDayInfo.velmemexChanges.plus(
                listOfNotNull(
                    Velmemex.OVULATION_TEST.takeIf { day != dailyLogDayInfo.day }
                )
            )
        )
    }

    override fun reset() {
        findViewWithTag<OvyOvulationTestEntry>(TAG)?.let { removeView(it) }
        // No test entry remains, so adding is offered again.
        binding.add.visibility = View.VISIBLE
    }


    private companion object {
        const val TAG = "DailyLogOvulationTest"
    }
}
