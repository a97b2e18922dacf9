/*
 * Immutable value that bundles a subscription plan response with the store products, offer tokens
 * and display prices resolved for it, plus a legacy flag. SubscriptionInteractorFunction builds
 * one each time a plan and product list come together and passes it to the interactor's subject.
 * fetchPlanResponse later reads that subject back to reuse the plan without a new request. equals,
 * hashCode and toString all cover the same twelve fields, so details built from equal inputs
 * compare equal.
 */
package app.subscription;

import com.android.billingclient.api.ProductDetails;
import com.telreto.android.io.model.receive.SubscriptionPlanResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDetails {

    /**
     * Lifelong product, looked up as INAPP; null when no product matches, and always null in the
     * details built when p_2.h0 holds for both the monthly and yearly SKUs.
     */
    public final ProductDetails productDetailsLifeLong;
    public final String formattedPriceMonthly;
    public final String formattedPriceYearly;
    /**
     * Yearly price spread over 12 months with two decimals in the locale's separator; for example
     * 35,880,000 micros gives 2.99. Null when no yearly pricing phase is found.
     */
    public final String formattedPriceYearlyPerMonth;
    public final String formattedPriceLifelong;
    /**
     * Follows CycleRangeDialogs.isLegacySku on the monthly SKU only; false in the product-less
     * details.
     */
    public final boolean isLegacy;
    public final ProductDetails productDetailsMonthly;
    public final ProductDetails productDetailsYearly;
    public final SubscriptionPlanResponse subscriptionPlanResponse;

    /**
     * launchBillingFlow rejects a null offer token, so a plan whose offer could not be matched
     * leaves null here and cannot start that purchase; the product-less details carry empty
     * strings instead.
     */
    public final String offerTokenMonthly;
    public final String offerTokenYearly;
    /**
     * Taken unchanged from the plan response; empty string in the product-less details.
     */
    public final String textCtaButtonSettings;

    /**
     * Stores the arguments as given, with no checks. The parameter order differs from the field
     * order: the lifelong price comes before the monthly and yearly prices, so callers must pass
     * them in that order.
     */
    public SubscriptionDetails(SubscriptionPlanResponse subscriptionPlanResponse, ProductDetails productDetailsMonthly, ProductDetails productDetailsYearly, ProductDetails productDetailsLifeLong, String formattedPriceLifelong, String formattedPriceMonthly, String formattedPriceYearly, String formattedPriceYearlyPerMonth, String offerTokenMonthly, String offerTokenYearly, String textCtaButtonSettings, boolean isLegacy) {
        this.subscriptionPlanResponse = subscriptionPlanResponse;
        this.productDetailsMonthly = productDetailsMonthly;
        this.productDetailsYearly = productDetailsYearly;
        this.productDetailsLifeLong = productDetailsLifeLong;
        this.formattedPriceLifelong = formattedPriceLifelong;
        this.formattedPriceMonthly = formattedPriceMonthly;
        this.formattedPriceYearly = formattedPriceYearly;
        this.formattedPriceYearlyPerMonth = formattedPriceYearlyPerMonth;
        this.offerTokenMonthly = offerTokenMonthly;
        this.offerTokenYearly = offerTokenYearly;
        this.textCtaButtonSettings = textCtaButtonSettings;
        this.isLegacy = isLegacy;
    }

    /**
     * Stops at the first field that differs, comparing fields in a fixed order.
     * Intrinsics.areEqual treats two nulls as equal, and isLegacy, a primitive, is compared last
     * with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionDetails)) {
            return false;
        }
        SubscriptionDetails subscriptionDetails = (SubscriptionDetails) obj;
        if (!Intrinsics.areEqual(this.subscriptionPlanResponse, subscriptionDetails.subscriptionPlanResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDetailsMonthly, subscriptionDetails.productDetailsMonthly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDetailsYearly, subscriptionDetails.productDetailsYearly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDetailsLifeLong, subscriptionDetails.productDetailsLifeLong)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedPriceLifelong, subscriptionDetails.formattedPriceLifelong)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedPriceMonthly, subscriptionDetails.formattedPriceMonthly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedPriceYearly, subscriptionDetails.formattedPriceYearly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedPriceYearlyPerMonth, subscriptionDetails.formattedPriceYearlyPerMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerTokenMonthly, subscriptionDetails.offerTokenMonthly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerTokenYearly, subscriptionDetails.offerTokenYearly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textCtaButtonSettings, subscriptionDetails.textCtaButtonSettings)) {
            return false;
        }
        return this.isLegacy == subscriptionDetails.isLegacy;
    }

    /**
     * A 31-multiplier fold over the same fields equals uses, so equal details hash equally.
     * Nullable fields add 0 when null, but the plan is dereferenced directly and must be non-null
     * here. With every nullable field null, the result is plan.hashCode()·31^11 plus 1 when
     * isLegacy is set, wrapping on int overflow.
     */
    public final int hashCode() {
        int result = this.subscriptionPlanResponse.hashCode() * 31;
        ProductDetails monthly = this.productDetailsMonthly;
        result = (result + (monthly == null ? 0 : monthly.hashCode())) * 31;
        ProductDetails yearly = this.productDetailsYearly;
        result = (result + (yearly == null ? 0 : yearly.hashCode())) * 31;
        ProductDetails lifeLong = this.productDetailsLifeLong;
        result = (result + (lifeLong == null ? 0 : lifeLong.hashCode())) * 31;
        String priceLifelong = this.formattedPriceLifelong;
        result = (result + (priceLifelong == null ? 0 : priceLifelong.hashCode())) * 31;
        String priceMonthly = this.formattedPriceMonthly;
        result = (result + (priceMonthly == null ? 0 : priceMonthly.hashCode())) * 31;
        String priceYearly = this.formattedPriceYearly;
        result = (result + (priceYearly == null ? 0 : priceYearly.hashCode())) * 31;
        String priceYearlyPerMonth = this.formattedPriceYearlyPerMonth;
        result = (result + (priceYearlyPerMonth == null ? 0 : priceYearlyPerMonth.hashCode())) * 31;
        String tokenMonthly = this.offerTokenMonthly;
        result = (result + (tokenMonthly == null ? 0 : tokenMonthly.hashCode())) * 31;
        String tokenYearly = this.offerTokenYearly;
        result = (result + (tokenYearly == null ? 0 : tokenYearly.hashCode())) * 31;
        String ctaText = this.textCtaButtonSettings;
        return ((result + (ctaText != null ? ctaText.hashCode() : 0)) * 31) + (this.isLegacy ? 1 : 0);
    }

    /**
     * Prints SubscriptionDetails(subscriptionPlanResponse=…, …, isLegacy=…) with the fields in the
     * same order as equals; a null field prints as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionDetails(subscriptionPlanResponse=");
        sb.append(this.subscriptionPlanResponse);
        sb.append(", productDetailsMonthly=");
        sb.append(this.productDetailsMonthly);
        sb.append(", productDetailsYearly=");
        sb.append(this.productDetailsYearly);
        sb.append(", productDetailsLifeLong=");
        sb.append(this.productDetailsLifeLong);
        sb.append(", formattedPriceLifelong=");
        sb.append(this.formattedPriceLifelong);
        sb.append(", formattedPriceMonthly=");
        sb.append(this.formattedPriceMonthly);
        sb.append(", formattedPriceYearly=");
        sb.append(this.formattedPriceYearly);
        sb.append(", formattedPriceYearlyPerMonth=");
        sb.append(this.formattedPriceYearlyPerMonth);
        sb.append(", offerTokenMonthly=");
        sb.append(this.offerTokenMonthly);
        sb.append(", offerTokenYearly=");
        sb.append(this.offerTokenYearly);
        sb.append(", textCtaButtonSettings=");
        sb.append(this.textCtaButtonSettings);
        sb.append(", isLegacy=");
        sb.append(this.isLegacy);
        sb.append(')');
        return sb.toString();
    }

    /** The plan these details were built from. */
    public final SubscriptionPlanResponse getPlan() {
        // The same object as the public field; no copy is made.
        return this.subscriptionPlanResponse;
    }
}
