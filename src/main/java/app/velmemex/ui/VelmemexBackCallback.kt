/*
 * A back callback, enabled from creation, that branches on kind. For kinds 4, 11, 12, 18 and 19 it
 * casts target to the matching entry activity and compares that screen's current selections with
 * the stored day through sameElements. It then hands leaveOrSave the screen's save action and its
 * unsaved-changes action. Kind 17 finishes at once and kind 24 persists the daily log. Any other
 * kind disables this callback before re-dispatching back, so the dispatcher skips it instead of
 * calling it again.
 */
package app.velmemex.ui

import androidx.activity.OnBackPressedCallback
import app.intent.ActivityIntentUtils
import com.telreto.android.feature.custombiomarker.CustomVelmemex
import com.telreto.android.feature.dailylog.OvyDailyLogActivity
import com.telreto.android.feature.velmemex.activity.OvyVelmemexActivityActivity
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl
import com.telreto.android.feature.velmemex.hair.OvyVelmemexHairActivity
import com.telreto.android.feature.velmemex.hygieneproduct.OvyVelmemexHygieneProductActivity
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationPhotoActivity
import com.telreto.android.feature.velmemex.pain.OvyVelmemexPainActivity
import com.telreto.android.feature.velmemex.period.OvyVelmemexPeriodActivity

/**
 * Back handling of the velmemex entry screens; kind picks the screen. An entry screen leaves at
 * once when nothing differs from the stored day. With changes it saves when opened with the
 * navigator flag (Done is hidden there) and otherwise asks about the unsaved changes.
 */
class VelmemexBackCallback(private val target: Any, private val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // kind must match the class of target; a mismatch throws ClassCastException at the cast.
        when (kind) {
            4 -> {
                val activity = target as OvyVelmemexActivityActivity
                val binding = activity.binding
                // Both the built-in selection and the custom entries must match; order is ignored,
                // so a selection of A and B equals a stored list of B and A.
                val unchanged = sameElements((binding.horizontalRecycler as VelmemexCheckboxControl).selectedValues, activity.day.activities) &&
                    sameElements((binding.titleView as CustomVelmemex).customVelmemexList, activity.day.customActivity)
                leaveOrSave(activity, unchanged, { activity.saveActivities() }, { activity.dialogHelper.show() })
            }
            11 -> {
                val activity = target as OvyVelmemexHairActivity
                val unchanged = sameElements(activity.binding.checkboxControl.selectedValues, activity.day.hair) &&
                    sameElements(activity.binding.velmemex.customVelmemexList, activity.day.customHair)
                leaveOrSave(activity, unchanged, { activity.saveSelection() }, { activity.progressDialog.show() })
            }
            12 -> {
                val activity = target as OvyVelmemexHygieneProductActivity
                val unchanged = sameElements(activity.binding.checkboxControl.selectedValues, activity.day.hygieneProducts) &&
                    sameElements(activity.binding.velmemex.customVelmemexList, activity.day.customHygieneProducts)
                leaveOrSave(activity, unchanged, { activity.saveSelection() }, { activity.progressDialog.show() })
            }
            17 -> (target as OvyOvulationPhotoActivity).finish()
            18 -> {
                val activity = target as OvyVelmemexPainActivity
                // The pain screen's day must be set here; the !! throws a NullPointerException
                // otherwise.
                val day = activity.day!!
                val binding = activity.binding
                // Pain also compares the single mid-pain radio value with Kotlin equality, so two
                // nulls count as unchanged.
                val unchanged = sameElements((binding.footer as VelmemexCheckboxControl).selectedValues, day.pain) &&
                    (binding.extra as VelmemexRadioControl).selectedValue == day.midPain &&
                    sameElements((binding.label as CustomVelmemex).customVelmemexList, day.customPain)
                leaveOrSave(activity, unchanged, { activity.savePain() }, { activity.screenRouter!!.show() })
            }
            19 -> {
                val activity = target as OvyVelmemexPeriodActivity
                // The period screen compares only its bleeding radio value.
                val unchanged = activity.binding.radioControl.selectedValue == activity.day.bleeding
                leaveOrSave(activity, unchanged, { activity.saveBleeding() }, { activity.screenRouter.show() })
            }
            // The daily log saves its changes on back, as the up button does.
            24 -> (target as OvyDailyLogActivity).persistVelmemexChanges((target as OvyDailyLogActivity).day)
            else -> {
                // No handling of its own: let the activity take the default back action.
                isEnabled = false
                (target as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun leaveOrSave(activity: android.app.Activity, unchanged: Boolean, save: () -> Unit, askUnsaved: () -> Unit) {
        // unchanged is tested first, so a screen flagged read-only with nothing changed just
        // finishes and skips the save.
        when {
            unchanged -> activity.finish()
            ActivityIntentUtils.isReadOnly(activity.intent) -> save()
            else -> askUnsaved()
        }
    }

    companion object {
        /** Same elements in any order; a missing list counts as empty. */
        @JvmStatic
        fun sameElements(selected: Collection<*>, stored: Collection<*>?): Boolean =
            selected.toSet() == (stored ?: emptyList<Any>()).toSet()
    }
}
