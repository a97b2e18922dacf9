/*
 * A click reads the row selected in the fragment's radio control and, based on its option type,
 * either starts a store purchase or opens an external link. Purchases go through the fragment's
 * subscription interactor, and failures go to the fragment's error handler. Nothing is kept
 * between clicks.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.view.View
import app.radiorow.FancyRadioRowSubscription
import app.subscription.SubscriptionDetails
import app.subscription.views.SubscribeFragment
import app.subscription.views.SubscriptionOption
import com.android.billingclient.api.ProductDetails
import com.telreto.android.feature.velmemex.common.FancyRadioControl
import com.telreto.android.io.model.receive.SubscriptionPlanResponse

// The subscribe screen's call-to-action: buys the option selected in the radio control, or opens
// the website for the website lifetime offer. kind is the listener's case in the merged class.
class PlanClickListener(
    val fragment: SubscribeFragment,
    val details: SubscriptionDetails,
    val plan: SubscriptionPlanResponse,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // binding!! throws if the fragment's view is gone. With no row selected, the click does
        // nothing.
        val row = (fragment.binding!!.radioControl as FancyRadioControl).selectedValue as FancyRadioRowSubscription? ?: return
        when (row.type) {
            SubscriptionOption.YEARLY -> buy(details.productDetailsYearly, details.offerTokenYearly)
            SubscriptionOption.MONTHLY -> buy(details.productDetailsMonthly, details.offerTokenMonthly)
            SubscriptionOption.LIFE_LONG ->
                if (plan.lifetimeSubscriptionOption == "website") openWebsite() else buy(details.productDetailsLifeLong, "")
            SubscriptionOption.LIFETIME_OT35_WEBSITE -> openWebsite()
        }
    }

    private fun buy(productDetails: ProductDetails?, offerToken: String?) {
        // Null product details drop the click silently. A null offer token is sent as an empty
        // string, and the purchase's success value is ignored.
        productDetails ?: return
        fragment.subscriptionInteractor.launchBillingFlow(fragment.requireActivity(), productDetails, offerToken ?: "")
            .subscribe({}, { fragment.errorHandler.handle(it) })
    }

    private fun openWebsite() {
        // With no link in the plan, nothing opens.
        val link = plan.textOptionLifetimeOT35WebsiteLink ?: return
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
