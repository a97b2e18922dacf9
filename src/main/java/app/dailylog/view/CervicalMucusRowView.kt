/*
 * Shows five cervical fluid options as a selectable horizontal list for one day and writes the
 * chosen option into the day's cervicalMucus field. bindDay builds the list items from the fixed
 * option list and sends item clicks through the caller's dispatch function. applyChanges later
 * reads the list's current selection back, and reset clears it. Tapping the title asks the hosting
 * activity to show the overflow divider for CERVICAL_FLUID.
 */
package app.dailylog.view

import android.view.LayoutInflater
import android.widget.LinearLayout
import callback.ActionLambda
import com.telreto.android.R
import com.telreto.android.feature.velmemex.common.Velmemex
import com.telreto.android.feature.dailylog.OvyDailyLogActivity
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.receive.velmemex.CervicalMucus
import app.velmemex.binding.ActivityVelmemexBinding
import app.cycle3.DisplayMode as DailyLogPhase

class CervicalMucusRowView(context: OvyDailyLogActivity) : LinearLayout(context),
    DailyLogDayBinder {

    /**
     * Inflated with this row as parent, so the title, subtitle and recycler view become this row's
     * children.
     */
    private val binding = ActivityVelmemexBinding.inflate(LayoutInflater.from(context), this)

    override fun getCustomHorizontalPadding(): Int = R.dimen.no_padding

    init {
        orientation = VERTICAL
        binding.title.apply {
            text = context.getString(R.string.velmemex_cervical_fluid_name)
            setOnClickListener { context.showOverflowDivider(Velmemex.CERVICAL_FLUID) }
        }
    }

    override fun bindDay(
        day: Day,
        dailyLogPhase: DailyLogPhase,
        hasPremium: Boolean,
        dispatchVelmemexClickEvent: Function0<*>
    ) {
        // The subtitle is set only when the phase gives a string resource; a null text leaves the
        // previous subtitle in place.
        dailyLogPhase.text?.let { binding.subtitle.text = context.getString(it) }
        binding.recyclerView.setupAdapter(
            items = cervicalMucusOptions.map {
                // The option's own enum value is stored as the item state. An option is selected
                // only when it equals the day's value, so a day with no value shows nothing
                // selected.
                VelmemexHorizontalData(
                    state = it,
                    image = it.thumbnail,
                    title = context.getString(it.text),
                    horizontalPadding = R.dimen.xxxlarge,
                    isSelected = it == day.cervicalMucus
                )
            },
            hasPremium = hasPremium,
            interceptClick = { dispatchVelmemexClickEvent() }
        )
    }

    override fun applyChanges(dailyLogDayInfo: DailyLogDayInfo): DailyLogDayInfo {
        // The safe cast turns an empty selection into null, which clears the field on the copied
        // day.
        val day =
            dailyLogDayInfo.day.copy(cervicalMucus = binding.recyclerView.selected as? CervicalMucus)
        // Example: the day held S and the user picked F, so the copy differs and CERVICAL_FLUID is
        // appended. Picking S again leaves the day equal, so nothing is added.
        return dailyLogDayInfo.copy(
            day = day,
            velmemexChanges = dailyLogDayInfo.velmemexChanges.plus(
                listOfNotNull(
                    Velmemex.CERVICAL_FLUID.takeIf { day != dailyLogDayInfo.day }
                )
            )
        )
    }

    override fun reset() {
        binding.recyclerView.clearSelection()
    }

    private companion object {
        /**
         * List order is the left-to-right display order.
         */
        val cervicalMucusOptions = listOf(
            CervicalMucus.S_PLUS,
            CervicalMucus.S,
            CervicalMucus.F,
            CervicalMucus.ZERO,
            CervicalMucus.T
        )
    }
}
