/*
 * Writes values from two streams into the profile screen's bound views. The account stream fills
 * the name, e-mail, birthday, contraceptive and goal rows, and the temperature unit stream fills
 * the unit row. Each instance is fixed to one stream by its mode, and the incoming value is cast
 * to that stream's type, so a mismatched value throws ClassCastException.
 */
package profileactions

import app.cycle4.Account2
import com.telreto.android.R
import com.telreto.android.TemperatureUnit
import com.telreto.android.feature.settings.profile.OvyProfileActivity
import com.telreto.android.io.model.Purpose
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Fills the profile rows: [mode] 0 takes the account and shows its attributes, mode 1 takes the
 * temperature unit and shows its symbol.
 */
class ProfileConsumer(private val activity: OvyProfileActivity, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = activity.binding
        when (mode) {
            0 -> {
                val account = value as Account2
                // A null first name or e-mail shows as an empty row.
                binding.firstName.text = account.firstName.orEmpty()
                binding.email.text = account.email.orEmpty()
                // A missing birth date leaves the row's label.
                binding.birthday.text = account.dateOfBirth
                    ?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                    ?: activity.getString(R.string.title_birthday)
                // Only an explicit true shows yes; false and null both show no.
                binding.contraceptive.setText(
                    if (account.contraceptive == true) R.string.profile_contraceptive_yes
                    else R.string.profile_contraceptive_no
                )
                binding.goal.text = when (account.purpose) {
                    Purpose.WISH_FOR_CHILD -> activity.getString(R.string.profile_goal_wish_for_child)
                    Purpose.CYCLE_TRACKING_NFP -> activity.getString(R.string.profile_goal_cycle_tracking_nfp)
                    Purpose.CYCLE_TRACKING -> activity.getString(R.string.profile_goal_cycle_tracking)
                    // An account without a goal clears the goal row.
                    null -> ""
                }
            }
            else -> binding.temperatureUnit.text = (value as TemperatureUnit).getSymbol()
        }
    }
}
