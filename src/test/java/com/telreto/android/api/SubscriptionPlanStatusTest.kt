/*
 * Parses SubscriptionPlanResponse JSON with plain Moshi and checks how statusIconAsPremiumStatus
 * maps the statusIcon string to a premium status object. For gifts, the activeSubSku string also
 * decides the result. The four text fields are sent empty, so that only the icon and the SKU vary
 * between cases.
 */
package com.telreto.android.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telreto.android.io.model.receive.SubscriptionPlanResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import premium.ActivePremium
import premium.FreeTrial
import premium.GiftAvailable
import premium.GiftDefault
import premium.GiftPending
import premium.Subscribable

class SubscriptionPlanStatusTest {

    /**
     * Only the Kotlin reflection adapter is registered, since the response holds plain strings.
     */
    private val adapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        .adapter(SubscriptionPlanResponse::class.java)

    /**
     * The SKU field goes into the JSON only when one is given, so a null activeSku tests the
     * missing field.
     */
    private fun status(icon: String, activeSku: String? = null) = adapter.fromJson(
        """{"statusIcon":"$icon",${activeSku?.let { "\"activeSubSku\":\"$it\"," } ?: ""}
        "textOptionMonthlyPrice":"","textOptionMonthlySubtitle":"","textOptionYearlyPrice":"","textOptionYearlySubtitle":""}"""
    )!!.statusIconAsPremiumStatus

    @Test
    fun statusIconMapsToPremiumStatus() {
        assertSame(FreeTrial, status("showIntro"))
        assertSame(ActivePremium, status("showIsPremium"))
        // Only the plan's "showIsPremium" is premium, as the premium checks read it.
        assertTrue(status("showIsPremium").isPremium())
        assertFalse(status("showIntro").isPremium())
        assertSame(Subscribable, status("showDefault"))
        // A gift splits on the active SKU: one of the app's products, another one, none at all.
        assertSame(GiftPending, status("showGift", "telreto_premium_yearly"))
        assertSame(GiftAvailable, status("showGift", "other_app_sku"))
        // A SKU of spaces counts the same as no SKU, so a blank value gives GiftDefault just as a
        // missing one does.
        assertSame(GiftDefault, status("showGift", "  "))
        assertSame(GiftDefault, status("showGift"))
    }

    @Test(expected = IllegalStateException::class)
    fun unknownStatusIconThrows() {
        // An icon outside the known set makes the mapping throw IllegalStateException.
        status("showSomethingElse")
    }
}
