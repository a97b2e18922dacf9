/*
 * Runs in the fragment's lifecycle scope. If the value returned by g5.j_2.d for the current cycle
 * is present and its feature flags include "partner", the partner activity starts through the
 * fragment's navigator. Otherwise a dialog built through f.h_2 shows the no-cycle title and
 * message with DialogListener(12).
 */
package app.settings

import androidx.lifecycle.lifecycleScope
import app.di3.ActivityNavigator
import app.dialog.DialogListener
import com.telreto.android.R
import com.telreto.android.feature.settings.partner.OvyPartnerActivity
import kotlinx.coroutines.launch

val openPartnerShare: (SettingsFragment) -> Unit = { fragment: SettingsFragment ->
    fragment.lifecycleScope.launch {
        with(
            g5.j_2.d(
                fragment.ovyAlgorithm
                    .currentCycle()
            )
        ) {
            // get() is reached only after isPresent is true, so an absent cycle always falls
            // through to the dialog branch.
            if (this.isPresent && this.get().featureFlags.contains("partner")) {
                (fragment.navigator as ActivityNavigator)
                    .startActivity(OvyPartnerActivity::class.java)
            } else {
                f.h_2(fragment.requireContext())
                    .apply {
                        j(false)
                        n(fragment.getString(R.string.partner_share_no_cycle_dialog_title))
                        k(fragment.getString(R.string.partner_share_no_cycle_dialog_message))
                        l(DialogListener(12))
                    }
                    .e()
                    .show()
            }
        }
    }
}
