package app.onboarding.nav

import android.view.View
import app.account.setup.AccountSection
import app.account.setup.AverageCycleLengthView
import app.account.setup.LastPeriodDateView
import app.di3.AppServices
import app.util.logScreenView
import androidx.viewpager.widget.ViewPager
import com.telreto.android.feature.onboarding.OvyOnboardingActivity

class OnboardingPageChangeListener(
    val uiConfig: AppServices,
    val activity: OvyOnboardingActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * The screen names are keyed by the kind of page shown, so shorter page lists log the names of
     * their own pages.
     */
    override fun onPageSelected(position: Int) {
        when (activity.adapter.pages[position]) {
            OnboardingPage.HELP_ME_VIEW -> logScreenView(
                uiConfig.analytics,
                "TelreTo_FertilityGoal",
                "HowCanOvyHelpMeView"
            )
            OnboardingPage.CONTRACEPTIVE_VIEW -> logScreenView(
                uiConfig.analytics,
                "TelreTo_ContraceptiveMethod",
                "AreYouUsingContraceptiveView"
            )
            OnboardingPage.LAST_PERIODE_DATE_VIEW -> logScreenView(
                uiConfig.analytics,
                "TelreTo_LastPeriod",
                LastPeriodDateView::class.java.simpleName
            )
            OnboardingPage.CYCLE_LENGTH_VIEW -> logScreenView(
                uiConfig.analytics,
                "TelreTo_CycleLength",
                AverageCycleLengthView::class.java.simpleName
            )
            OnboardingPage.BASAL_THERMOMETER_VIEW -> {
                logScreenView(
                    uiConfig.analytics, "TelreTo_RegistrationPairBBT",
                    "OvyRxDevicePairActivity"
                )
                // Reading the configuration fails early when it has not been initialised yet
                activity.telreToConfiguration
                // Reaching the thermometer page reloads the device list so that pairing shows
                // current devices.
                uiConfig.devices().refresh()
            }
        }
        (activity.adapter.views[position] as AccountSection).bindAccount(activity.builder, true)
        // The last page swaps Next for Skip. Skip is made INVISIBLE rather than GONE on other
        // pages, so it keeps its layout space.
        if (position + 1 == activity.adapter.pages.size) {
            activity.nextButton.visibility = View.GONE
            activity.skipButton?.visibility = View.VISIBLE
        } else {
            activity.nextButton.visibility = View.VISIBLE
            activity.skipButton?.visibility = View.INVISIBLE
        }
    }
}
