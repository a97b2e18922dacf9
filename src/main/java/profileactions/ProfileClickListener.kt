/*
 * Turns a tap on one of the profile screen's rows into navigation. Most rows start their own
 * editor activity with a slide-in animation, while the temperature unit row instead shows a bottom
 * sheet of unit choices that the profile activity handles. The listener holds only the activity
 * and the row index it was built with, so each row gets its own instance.
 */
package profileactions

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.bottomsheet.ActionsBottomSheet
import com.telreto.android.R
import com.telreto.android.TemperatureUnit
import com.telreto.android.feature.settings.profile.OvyProfileActivity
import com.telreto.android.feature.settings.profile.birthday.OvyEditBirthdayActivity
import com.telreto.android.feature.settings.profile.contraceptive.OvyEditContraceptiveActivity
import com.telreto.android.feature.settings.profile.email.OvyEditEmailActivity
import com.telreto.android.feature.settings.profile.firstname.OvyEditFirstNameActivity
import com.telreto.android.feature.settings.profile.goal.OvyEditGoalActivity
import com.telreto.android.feature.settings.profile.redeemcode.OvyRedeemCodeActivity
import common.TemperatureUnitAction

/**
 * A tap on a profile row: [row] 0 birthday, 1 temperature unit, 2 e-mail, 3 contraceptive,
 * 4 goal, 5 first name, 6 promo code. The unit row opens a sheet whose choice comes back to the
 * activity's setCallbacks; every other row opens its editor.
 */
class ProfileClickListener(private val activity: OvyProfileActivity, private val row: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any row index outside 0 to 5 falls to the else branch and opens the promo code editor,
        // so an unknown index never throws.
        val editor = when (row) {
            0 -> OvyEditBirthdayActivity::class.java
            1 -> {
                showUnitSheet()
                // Returns early because the unit row has no editor activity to start.
                return
            }
            2 -> OvyEditEmailActivity::class.java
            3 -> OvyEditContraceptiveActivity::class.java
            4 -> OvyEditGoalActivity::class.java
            5 -> OvyEditFirstNameActivity::class.java
            else -> OvyRedeemCodeActivity::class.java
        }
        activity.startActivity(Intent(activity, editor))
        // Must follow startActivity so that the animation applies to the transition that was just
        // started.
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.stay)
    }

    private fun showUnitSheet() {
        val sheet = ActionsBottomSheet()
        sheet.actionDelegate = activity
        sheet.title = activity.getString(R.string.profile_temperature_unit_title)
        sheet.actions = TemperatureUnit.values().map { TemperatureUnitAction(it) }
        sheet.backgroundColor = ContextCompat.getColor(activity, R.color.profile_sheet_background)
        sheet.show(activity.supportFragmentManager, "temperatureUnit")
    }
}
