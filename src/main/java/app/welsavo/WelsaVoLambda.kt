/*
 * Handles four outcomes for the cycle screen, chosen by caseId: a picked cycle is loaded, a loaded
 * list of ranges becomes rows in welsaVoList, and either error shows retry, hides the content and
 * passes the error to the error handler. Case 1 makes a case-0 instance as each row's click
 * handler, so a row click comes back through this same invoke.
 */
package app.welsavo

import android.content.Context
import android.view.View
import android.widget.TextView
import app.dates.DateFormatUtils
import app.dialog.ListItemStyleFactory
import app.welsavo.WelsaVoDisplayView as WelsaVoItemView
import errors.ErrorHandler2
import logs.LogFactory
import com.telreto.android.R
import com.telreto.android.feature.settings.welsavo.WelsaVoList
import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity
import com.telreto.android.io.model.CycleRange
import org.threeten.bp.temporal.ChronoUnit

// caseId 0: a cycle was picked, 1: cycle ranges were loaded, 2: loading failed, any other: upload failed
class WelsaVoLambda(
    @JvmField val activity: OvyWelsaVoActivity,
    @JvmField val caseId: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> {
                // p1 must match the case; a value of another type throws ClassCastException here.
                val range = p1 as com.telreto.android.io.model.CycleRange
                activity.loadWelsaVo(range)
            }
            1 -> {
                val cycles = p1 as List<com.telreto.android.io.model.CycleRange>
                val welsaVoList = activity.getBinding().welsaVoList as WelsaVoList
                // This cast throws if the list is not an ArrayList.
                val ranges = cycles as ArrayList<CycleRange>
                val onCycleClick = WelsaVoLambda(activity, 0)
                // Old rows are removed first, so loading again does not duplicate them.
                welsaVoList.removeAllViews()
                val context: Context = welsaVoList.context
                val count = ranges.size
                ranges.forEachIndexed { index, range ->
                    val item = WelsaVoItemView(context)
                    item.setHandler { onCycleClick(range) }
                    // Labels start at 1: the third range is labelled "3".
                    val labelText = (index + 1).toString()
                    val annotationText = DateFormatUtils.formatDate(range.start) + " - " + DateFormatUtils.formatDate(range.end)
                    (item.binding.layout as TextView).text = labelText
                    (item.binding.label as TextView).text = annotationText
                    val cycleLength = try {
                        // The count includes both ends: an end 27 days after the start gives 28.
                        ChronoUnit.DAYS.between(range.start, range.end).toInt() + 1
                    } catch (e: Exception) {
                        LogFactory.logger.error(e)
                        // On failure the error is logged and the row still shows, with a length of
                        // 0.
                        0
                    }
                    item.setCycleLength(cycleLength)
                    // The total passed here is the number of ranges.
                    item.setBackgroundResource(ListItemStyleFactory.forPosition(index, count).backgroundRes)
                    welsaVoList.addView(item)
                    // dividers go only between items
                    if (index + 1 < ranges.size) {
                        // With three ranges, dividers follow indexes 0 and 1, two in all;
                        // inflating with welsaVoList as root adds each one to the list.
                        View.inflate(context, R.layout.divider, welsaVoList)
                    }
                }
                // The content is shown and retry hidden only after all rows are added.
                activity.setContentVisible(true)
                activity.setRetryVisible(false)
            }
            2 -> {
                val e = p1 as Throwable
                activity.setRetryVisible(true)
                activity.setContentVisible(false)
                (activity.reportHelper as ErrorHandler2).handle(e)
            }
            else -> {
                val e = p1 as Throwable
                val log = LogFactory.logger
                log.tag("OvyWelsaVoActivity")
                log.debug("call(upload) in state: error")
                // Any upload still pending is cancelled before the retry view is shown.
                activity.uploadCall?.cancel()
                activity.setRetryVisible(true)
                activity.setContentVisible(false)
                (activity.reportHelper as ErrorHandler2).handle(e)
            }
        }
        // Unit is returned to meet the Any return type of Function1.
        return Unit
    }
}
