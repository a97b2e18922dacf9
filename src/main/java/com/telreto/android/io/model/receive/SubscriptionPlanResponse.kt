/*
 * Holds the subscription-plan payload read through Moshi: offer ids, store SKUs, display texts for
 * each plan option, and a status icon key. The single computed property turns that key into a
 * CycleRange2 value, using activeSubSku and SubscriptionCatalog to pick among three gift outcomes.
 * Nothing is cached, so the mapping reruns and sees the current activeSubSku on every read, and an
 * unknown key throws each time.
 */
package com.telreto.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json as o_2
import app.subscription.SubscriptionCatalog
import premium.CycleRange2
import premium.Subscribable as Default
import premium.GiftPending as GiftMatched
import premium.GiftDefault as GiftNoSub
import premium.GiftAvailable as GiftUnmatched
import premium.FreeTrial as Intro
import premium.ActivePremium as IsPremium

/**
 * Keep stops shrinking tools from removing or renaming these members, which Moshi finds by their
 * property names; the var SKU fields start as empty strings and can be reassigned after parsing.
 */
@Keep
data class SubscriptionPlanResponse(
    @o_2(name = "offerIdAndroidMonthly") val offerIdAndroidMonthly: String?,
    @o_2(name = "offerIdAndroidYearly") val offerIdAndroidYearly: String?,

    @o_2(name = "skuMonthly") var skuMonthly: String = "",
    @o_2(name = "skuYearly") var skuYearly: String = "",
    @o_2(name = "skuLifelong") var skuLifelong: String = "",

    @o_2(name = "statusIcon") val statusIcon: String,
    @o_2(name = "textCtaButton") val textCtaButton: String?,
    @o_2(name = "textLegal") val textLegal: String?,
    @o_2(name = "textOptionLifelongPrice") val textOptionLifelongPrice: String?,
    @o_2(name = "textOptionLifelongSubtitle") val textOptionLifelongSubtitle: String?,
    @o_2(name = "textOptionMonthlyPrice") val textOptionMonthlyPrice: String,
    @o_2(name = "textOptionMonthlySubtitle") val textOptionMonthlySubtitle: String,
    @o_2(name = "textOptionYearlyPrice") val textOptionYearlyPrice: String,
    @o_2(name = "textOptionYearlySubtitle") val textOptionYearlySubtitle: String,
    @o_2(name = "textTitle") val textTitle: String?,
    @o_2(name = "activeSubSku") var activeSubSku: String = "",

    @o_2(name = "textCtaButtonSettings") val textCtaButtonSettings: String?,

    @o_2(name = "textDiscount") val textDiscount: String?,

    @o_2(name = "textBanner") val textBanner: String?,

    @o_2(name = "lifetimeSubscriptionOption") val lifetimeSubscriptionOption: String?,

    @o_2(name = "textOptionLifetimeOT35WebsiteSubtitle") val textOptionLifetimeOT35WebsiteSubtitle: String?,
    @o_2(name = "textOptionLifetimeOT35WebsitePrice") val textOptionLifetimeOT35WebsitePrice: String?,
    @o_2(name = "textOptionLifetimeOT35WebsiteBubble") val textOptionLifetimeOT35WebsiteBubble: String?,
    @o_2(name = "textOptionLifetimeOT35WebsiteLink") val textOptionLifetimeOT35WebsiteLink: String?
) {
    // Maps the server's status icon key to a premium status.
    val statusIconAsPremiumStatus: CycleRange2
        get() = when (statusIcon) {
            "showIntro" -> Intro
            "showIsPremium" -> IsPremium
            "showGift" -> {
                // Whitespace counts as blank, so the default "" or "  " skips the catalog lookup
                // and yields GiftNoSub.
                if (activeSubSku.isNotBlank()) {
                    // The when covers true and false with no else, so isKnownSku must return a
                    // non-null Boolean.
                    when (SubscriptionCatalog.isKnownSku(activeSubSku)) {
                        // A SKU the catalog recognises gives GiftMatched, imported as GiftPending.
                        true -> GiftMatched
                        // A non-blank SKU the catalog does not know gives GiftUnmatched, imported
                        // as GiftAvailable.
                        false -> GiftUnmatched
                    }
                } else {
                    GiftNoSub
                }
            }
            "showDefault" -> Default
            else -> throw IllegalStateException("$statusIcon could not be matched to response.")
        }
}
