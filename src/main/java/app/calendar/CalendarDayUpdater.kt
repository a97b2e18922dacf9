/*
 * Styles one calendar day cell for the Day given at construction whenever it is invoked with
 * another Day to compare against. Each call first derives period, ovulation and fertile-window
 * flags for the cell's day, then picks the label's background and text colour: a matching date
 * gets a highlight, and period takes priority over ovulation, which takes priority over the
 * fertile window. It then sets the label text and typeface, the inner marker, click handling, and
 * a bar indicator. The bar's margins depend on previousDay and nextDay so that runs of period or
 * fertile days join up, and the account purpose chooses the fertility drawables.
 */
package app.calendar

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.cycle4.AccountRepository
import app.di3.AppServices
import app.logging.AppConfig
import calendar.IndicatorType
import com.telreto.android.R
import com.telreto.android.io.model.Day
import com.telreto.android.io.model.Purpose
import com.telreto.android.io.model.hasAtLeastOneVelmemex
import com.telreto.android.io.model.receive.FertilityPredicted
import app.bluetooth.ClickDispatcher
import fertility.isInFertileWindow

/**
 * Implements Function1 so callers can invoke it with the Day to compare; day, previousDay and
 * nextDay are fixed at construction, while the compared day can differ on each call.
 */
class CalendarDayUpdater(
    private val day: Day,
    private val holder: CalendarDayView,
    private val showFutureIndicators: Boolean,
    private val indicators: List<IndicatorType>,
    private val onClickListener: AppServices,
    private val previousDay: Day?,
    private val nextDay: Day?
) :
    Function1<Day, Unit> {

    override fun invoke(cellDay: Day) {
        // Purpose is read from the current account on every call and is null when there is no
        // account; a null purpose never equals CYCLE_TRACKING_NFP, so the non-NFP fertility
        // drawables are used then.
        val purpose = (AppConfig.config.accountRepository() as AccountRepository).getAccount()?.purpose
        // Compared with true so that both false and null count as no predicted period.
        val isPeriod = day.periodPredicted == true
        // Only VERY_HIGH counts as ovulation here; lower predicted fertility falls through to the
        // fertile-window check.
        val isOvulation = day.fertilityPredicted == FertilityPredicted.VERY_HIGH
        val isFertile = day.isInFertileWindow(purpose)

        // When the compared day has this cell's date the label is highlighted; a day that is both
        // a predicted period and VERY_HIGH fertility shows the period style, because the branches
        // are checked in that order.
        if (cellDay.date == day.date) {
            if (isPeriod) {
                holder.binding.label.setBackgroundResource(R.drawable.calendar_current_day_period_indicator)
                holder.binding.label.setTextColor(
                    ContextCompat.getColor(
                        holder.context, R.color.accent_pink
                    )
                )
            } else if (isOvulation) {
                holder.binding.label.setBackgroundResource(R.drawable.calendar_current_day_ovulation_indicator)
                holder.binding.label.setTextColor(
                    ContextCompat.getColor(
                        holder.context, R.color.accent_green
                    )
                )
            } else {
                if (isFertile) {
                    // NFP users get an orange fertility highlight and everyone else a green one.
                    if (purpose == Purpose.CYCLE_TRACKING_NFP) {
                        holder.binding.label.setBackgroundResource(R.drawable.calendar_current_day_fertility_indicator_nfp)
                        holder.binding.label.setTextColor(
                            ContextCompat.getColor(
                                holder.context, R.color.accent_orange
                            )
                        )
                    } else {
                        holder.binding.label.setBackgroundResource(R.drawable.calendar_current_day_fertility_indicator)
                        holder.binding.label.setTextColor(
                            ContextCompat.getColor(
                                holder.context, R.color.accent_green
                            )
                        )
                    }
                } else {
                    holder.binding.label.setBackgroundResource(R.drawable.calendar_current_day_indicator)
                    holder.binding.label.setTextColor(
                        ContextCompat.getColor(
                            holder.context, R.color.override_dark_blue
                        )
                    )
                }
            }
        } else if (day.isInFuture()) {
            // Without a date match, any highlight is removed: future days use the variant text
            // colour and today or past days the primary one, and the background is cleared because
            // the matching branch may have set it.
            holder.binding.label.setTextColor(
                ContextCompat.getColor(
                    holder.context, R.color.surface_on_variant
                )
            )
            holder.binding.label.background = null
        } else {
            holder.binding.label.setTextColor(
                ContextCompat.getColor(
                    holder.context, R.color.surface_on_primary
                )
            )
            holder.binding.label.background = null
        }

        // Bold marks both the matching date and today, so today stays bold even when another date
        // matches.
        holder.binding.label.typeface = if (cellDay.date == day.date) {
            Typeface.DEFAULT_BOLD
        } else if (day.isToday()) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }

        holder.binding.run {
            label.visibility = View.VISIBLE
            label.text = day.date.dayOfMonth.toString()

            // INVISIBLE rather than GONE keeps the marker's space in the layout, so cells line up
            // whether or not it shows.
            inner.visibility =
                if (day.hasAtLeastOneVelmemex()) View.VISIBLE else View.INVISIBLE
            // Only today and past days are enabled; future days still get the click listener but
            // are disabled.
            val clickable: Boolean = day.isTodayOrInThePast()
            holder.isEnabled = clickable
            holder.setOnClickListener(ClickDispatcher(5, onClickListener, day))

            // Parsed as (future and showFutureIndicators) or clickable, so today and past days
            // always enter this block and future days only when showFutureIndicators is set.
            if (day.isInFuture() && showFutureIndicators || clickable) {
                // A future day with an empty indicators list gets no bar; a past day with an empty
                // list reaches the inner else and is cleared there too.
                if (!(day.isInFuture() && indicators.isEmpty())) {
                    val indicatorSize =
                        holder.indicatorSize
                    // Period wins over fertility for the bar, so a day that is in both shows only
                    // the period bar.
                    if (isPeriod && indicators.contains(IndicatorType.PERIOD)) {
                        viewCalendarDayIndicator.setBackgroundResource(R.drawable.calendar_period_indicator)
                        val layoutParams =
                            viewCalendarDayIndicator.layoutParams as FrameLayout.LayoutParams
                        // A side touching a neighbouring period day gets margin 0 so the bars
                        // join: if previousDay is a period day and nextDay is not, marginStart is
                        // 0 and marginEnd is indicatorSize, so the bar's left end reaches the cell
                        // edge.
                        layoutParams.marginStart =
                            (if (previousDay?.periodPredicted == true
                            ) 0 else indicatorSize)
                        layoutParams.marginEnd =
                            (if (nextDay?.periodPredicted == true
                            ) 0 else indicatorSize)
                        viewCalendarDayIndicator.layoutParams = layoutParams
                    } else if (isFertile && indicators.contains(IndicatorType.FERTILITY)) {
                        viewCalendarDayIndicator.setBackgroundResource(
                            if (purpose == Purpose.CYCLE_TRACKING_NFP) {
                                R.drawable.calendar_fertility_indicator_nfp
                            } else {
                                R.drawable.calendar_fertility_indicator
                            }
                        )
                        val layoutParams =
                            viewCalendarDayIndicator.layoutParams as FrameLayout.LayoutParams
                        // Same joining rule as the period bar, but using each neighbour's fertile
                        // window for the same purpose.
                        layoutParams.marginStart = if (
                            previousDay.isInFertileWindow(purpose)
                        ) 0 else indicatorSize
                        layoutParams.marginEnd = if (
                            nextDay.isInFertileWindow(purpose)
                        ) 0 else indicatorSize
                        viewCalendarDayIndicator.layoutParams = layoutParams
                    } else {
                        viewCalendarDayIndicator.background = null
                    }
                } else {
                    viewCalendarDayIndicator.background = null
                }
                // Future days show their bar at half opacity, while today and past days show it
                // fully opaque.
                viewCalendarDayIndicator.alpha = if (clickable) 1f else 0.5f
                // The ovulation marker shows only when OVULATION is among the indicators and
                // ovulationPredicted is exactly true; null hides it.
                action.visibility =
                    if (indicators.contains(IndicatorType.OVULATION)) {
                        if (day.ovulationPredicted == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    } else {
                        View.GONE
                    }
            }
        }
    }

}
