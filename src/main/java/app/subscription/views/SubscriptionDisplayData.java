/*
 * Immutable value describing how one subscription option is shown: title and subtitle text, an
 * optional discount, top bubble, web-view link and image. It has field-by-field equals, hashCode
 * and toString.
 */
package app.subscription.views;

import helpers.LayoutHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDisplayData {
    public final SubscriptionOption type;
    public final String titleRes;
    public final String subtitleRes;
    public final String discount;
    public final String topBubble;
    public final String webViewLink;
    public final Integer image;

    public SubscriptionDisplayData(SubscriptionOption type, String titleRes, String subtitleRes, String discount,
            String topBubble, String webViewLink, Integer image) {
        // Title and subtitle are required, and a null for either throws before any field is set;
        // the other parameters are not checked.
        Intrinsics.checkNotNullParameter(titleRes, "titleRes");
        Intrinsics.checkNotNullParameter(subtitleRes, "subtitleRes");
        this.type = type;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.discount = discount;
        this.topBubble = topBubble;
        this.webViewLink = webViewLink;
        this.image = image;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionDisplayData)) {
            return false;
        }
        SubscriptionDisplayData other = (SubscriptionDisplayData) o;
        // Type is compared with ==; every other field uses the null-safe Intrinsics.areEqual, so
        // two nulls count as equal.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(titleRes, other.titleRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitleRes, other.subtitleRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(discount, other.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(topBubble, other.topBubble)) {
            return false;
        }
        if (!Intrinsics.areEqual(webViewLink, other.webViewLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Type must be non-null here, because its hashCode is called without a guard.
        int result = type.hashCode() * 31;
        // Title and subtitle are folded in through LayoutHelper.hashStep with multiplier 31, and
        // the nullable fields below are folded inline.
        int withTitle = LayoutHelper.hashStep(titleRes, result, 31);
        int withSubtitle = LayoutHelper.hashStep(subtitleRes, withTitle, 31);
        String ownDiscount = this.discount;
        // Each nullable field adds 0 when null before the next multiply by 31. With discount,
        // bubble, link and image all null, the result is withSubtitle * 29791 (31 cubed), and
        // overflow wraps.
        int result1 = (withSubtitle + (ownDiscount == null ? 0 : ownDiscount.hashCode())) * 31;
        String bubble = topBubble;
        int result2 = (result1 + (bubble == null ? 0 : bubble.hashCode())) * 31;
        String link = this.webViewLink;
        int result3 = (result2 + (link == null ? 0 : link.hashCode())) * 31;
        Integer ownImage = image;
        return result3 + (ownImage != null ? ownImage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SubscriptionDisplayData(type=" + type + ", titleRes=" + titleRes + ", subtitleRes=" + subtitleRes
                + ", discount=" + discount + ", topBubble=" + topBubble + ", webViewLink=" + webViewLink
                + ", image=" + image + ")";
    }
}
