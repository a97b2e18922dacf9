/*
 * Shows the bleeding values from Bleeding.WHICH_CHANGES_CYCLE as a selectable horizontal list and
 * writes the choice into the day's bleeding field. init sets the title text and click, hides the
 * subtitle and sets the title's margins. bindDay builds one item per bleeding value and passes
 * item clicks to the caller's dispatch function. applyChanges reads the list's selection back, and
 * reset clears it.
 */
package app.dailylog.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import callback.ActionLambda
import ck.r_2
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.feature.dailylog.OvyDailyLogActivity
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.Bleeding
import app.velmemex.binding.ActivityVelmemexBinding
import app.cycle3.DisplayMode as DailyLogPhase

class PeriodRowView(context: OvyDailyLogActivity) : LinearLayout(context), DailyLogDayBinder {

    /**
     * Inflated into this row, so the layout's views become its children.
     */
    private val binding = ActivityVelmemexBinding.inflate(LayoutInflater.from(context), this)

    override fun getCustomHorizontalPadding(): Int = R.dimen.no_padding

    init {
        orientation = VERTICAL
        binding.title.apply {
            text = context.getString(R.string.period_label)
            // Tapping the title asks the activity to show the overflow divider for PERIOD.
            setOnClickListener { context.showOverflowDivider(Velmemex.PERIOD) }
        }
        // Unlike other velmemex rows this one shows no phase subtitle.
        binding.subtitle.visibility = View.GONE
        // Title keeps the row's own side margins and gets extra space below it
        binding.title.layoutParams = (binding.title.layoutParams as LinearLayout.LayoutParams).apply {
            // Each side margin falls back to 0 when the row has no layout params or they carry no
            // margins. The bottom margin is the medium_large dimension in pixels.
            setMargins(
                (this@PeriodRowView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (this@PeriodRowView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (this@PeriodRowView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                resources.getDimensionPixelSize(R.dimen.medium_large)
            )
        }
    }

    /**
     * dailyLogPhase is not read here, matching the hidden subtitle.
     */
    override fun bindDay(
        day: Day,
        dailyLogPhase: DailyLogPhase,
        hasPremium: Boolean,
        dispatchVelmemexClickEvent: Function0<*>
    ) {
        binding.recyclerView.setupAdapter(
            items = r_2.i1(
                Bleeding.WHICH_CHANGES_CYCLE.map {
                    // The Bleeding value itself is the item state, and the item is marked selected
                    // when it equals day.bleeding. applyChanges later gets the same value back
                    // from the list's selection.
                    VelmemexHorizontalData(
                        state = it,
                        image = it.thumbnail,
                        title = context.getString(it.text),
                        horizontalPadding = R.dimen.xxlarge,
                        isSelected = it == day.bleeding
                    )
                }
            ),
            hasPremium = hasPremium,
            interceptClick = { dispatchVelmemexClickEvent() }
        )
    }

    /**
     * A null selection clears bleeding; PERIOD is added to velmemexChanges only when the copied
     * day differs from the incoming one, so an unchanged row adds nothing.
     */
    override fun applyChanges(dailyLogDayInfo: DailyLogDayInfo): DailyLogDayInfo {
        // Example: the day had a bleeding value and the user tapped it again to deselect it. The
        // selection is null, bleeding becomes null and the day now differs.
        val day = dailyLogDayInfo.day.copy(
            bleeding = binding.recyclerView.selected as? Bleeding
        )
        return dailyLogDayInfo.copy(
            day = day,
            velmemexChanges = dailyLogDayInfo.velmemexChanges.plus(
                listOfNotNull(
                    Velmemex.PERIOD.takeIf { day != dailyLogDayInfo.day }
                )
            )
        )
    }

    override fun reset() {
        // Only the list's selection is cleared; the day itself changes once applyChanges runs.
        binding.recyclerView.clearSelection()
    }
}
