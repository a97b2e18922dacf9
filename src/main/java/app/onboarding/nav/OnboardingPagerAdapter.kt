/*
 * Turns the app's purpose count and the skip-thermometer flag into an ordered list of onboarding
 * page kinds, and builds each page's view when the pager first asks for that position. The pages
 * array drives both getCount and the view class chosen in instantiateItem. The views array holds
 * one cached view per position: instantiateItem fills a slot and destroyItem empties it. Building
 * pages may also replace data with a copy that carries the single available purpose.
 */
package app.onboarding.nav

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.account.setup.AverageCycleLengthView
import app.account.setup.LastPeriodDateView
import app.account.setup.PairingBasalThermometerView
import app.di3.AppServices
import app.logging.TelreToConfiguration
import com.telreto.android.EuOvyApplication
import com.telreto.android.feature.account.AreYouUsingContraceptiveView
import com.telreto.android.feature.account.HowCanOvyHelpMeView
import com.telreto.android.io.model.AccountData

class OnboardingPagerAdapter(
    var data: AccountData,
    val uiConfig: AppServices,
    appConfig: TelreToConfiguration,
    skipThermometer: Boolean
) : PagerAdapter() {

    /**
     * The cast throws ClassCastException unless the configuration is an EuOvyApplication. More
     * than one purpose counts as contraception. Two purposes with skipThermometer false give five
     * pages, while one purpose with skipThermometer true gives three.
     */
    val pages = with(appConfig as EuOvyApplication) {
        val hasContraception = purposes.size > 1
        when {
            hasContraception && !skipThermometer -> arrayOf(
                OnboardingPage.HELP_ME_VIEW,
                OnboardingPage.CONTRACEPTIVE_VIEW,
                OnboardingPage.LAST_PERIODE_DATE_VIEW,
                OnboardingPage.CYCLE_LENGTH_VIEW,
                OnboardingPage.BASAL_THERMOMETER_VIEW
            )
            hasContraception -> arrayOf(
                OnboardingPage.HELP_ME_VIEW,
                OnboardingPage.CONTRACEPTIVE_VIEW,
                OnboardingPage.LAST_PERIODE_DATE_VIEW,
                OnboardingPage.CYCLE_LENGTH_VIEW
            )
            // With one purpose, the contraceptive page moves to position 0, so positions are not
            // tied to page kinds; the account data gets that purpose, as no help-me page asks.
            !skipThermometer -> {
                // This needs at least one purpose, because index 0 of an empty list throws.
                data = data.copy(purpose = purposes[0])
                arrayOf(
                    OnboardingPage.CONTRACEPTIVE_VIEW,
                    OnboardingPage.LAST_PERIODE_DATE_VIEW, OnboardingPage.CYCLE_LENGTH_VIEW,
                    OnboardingPage.BASAL_THERMOMETER_VIEW
                )
            }
            else -> {
                data = data.copy(purpose = purposes[0])
                arrayOf(
                    OnboardingPage.CONTRACEPTIVE_VIEW,
                    OnboardingPage.LAST_PERIODE_DATE_VIEW, OnboardingPage.CYCLE_LENGTH_VIEW
                )
            }
        }
    }
    /**
     * There is one slot per page, and each stays null until instantiateItem builds the view for
     * that position.
     */
    val views: Array<View?>

    init {
        views = arrayOfNulls(pages.size)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        // Clearing the slot makes the next instantiateItem for this position build and add a new
        // view.
        views[position] = null
    }

    override fun getCount(): Int = pages.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (views[position] == null) {
            val context = container.context
            views[position] = when (pages[position]) {
                OnboardingPage.HELP_ME_VIEW -> HowCanOvyHelpMeView(context, null).apply {
                    setupUIConfig(uiConfig)
                }
                OnboardingPage.CONTRACEPTIVE_VIEW -> AreYouUsingContraceptiveView(context, null).apply {
                    setupUIConfig(uiConfig)
                }
                OnboardingPage.LAST_PERIODE_DATE_VIEW -> LastPeriodDateView(context).apply {
                    // The label selects the adapter's uiConfig rather than any member of the view
                    // receiver with the same name.
                    setupUIConfig(this@OnboardingPagerAdapter.uiConfig)
                }
                OnboardingPage.CYCLE_LENGTH_VIEW -> AverageCycleLengthView(context).apply {
                    setupUIConfig(this@OnboardingPagerAdapter.uiConfig)
                }
                OnboardingPage.BASAL_THERMOMETER_VIEW -> PairingBasalThermometerView(
                    context
                ).apply { setupUIConfig(this@OnboardingPagerAdapter.uiConfig) }
            }
            container.addView(views[position])
        }
        // The slot is non-null here because it was either filled earlier or just assigned above. A
        // cached view is returned without being added to the container again.
        return views[position]!!
    }

    /**
     * instantiateItem returns the view itself as the page key, so an identity comparison matches a
     * view to its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

}
