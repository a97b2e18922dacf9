/*
 * Value type for a subscription choice shown as a fancy radio row: an optional image, an option
 * type, title, subtext, discount and top-bubble text, and an accent flag. equals, hashCode and
 * toString cover every field in declaration order, in the style of a Kotlin data class.
 */
package app.radiorow;

import helpers.DataClassHelper;

import kotlin.jvm.internal.Intrinsics;

import app.subscription.views.SubscriptionOption;

public final class FancyRadioRowSubscription implements FancyRadioRow {
    public final int index;
    public final boolean allowDeselect;
    public final Integer image;
    public final SubscriptionOption type;
    public final String title;
    public final String subtext;
    public final String discount;
    public final String topBubble;
    public final boolean isAccentColor;

    public FancyRadioRowSubscription(int index, Integer image, SubscriptionOption type, String title, String subtext,
            String discount, String topBubble, boolean isAccentColor) {
        this.index = index;
        // Fixed to false, so RadioCheckedListener disables clicks on this row once it is checked,
        // and re-enables them only when another row whose data also disallows deselect changes.
        this.allowDeselect = false;
        this.image = image;
        this.type = type;
        this.title = title;
        this.subtext = subtext;
        this.discount = discount;
        this.topBubble = topBubble;
        this.isAccentColor = isAccentColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FancyRadioRowSubscription)) {
            return false;
        }
        FancyRadioRowSubscription other = (FancyRadioRowSubscription) o;
        if (index != other.index) {
            return false;
        }
        if (allowDeselect != other.allowDeselect) {
            return false;
        }
        if (!Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        // type is compared by reference, unlike the other object fields, which use areEqual.
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtext, other.subtext)) {
            return false;
        }
        if (!Intrinsics.areEqual(discount, other.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(topBubble, other.topBubble)) {
            return false;
        }
        return isAccentColor == other.isAccentColor;
    }

    @Override
    public final int hashCode() {
        int result = index * 31;
        result = (result + (allowDeselect ? 1 : 0)) * 31;
        // A null field contributes 0. For example, index 1 with allowDeselect false and a null
        // image reaches ((31+0)*31+0)*31 = 29791 before the hash of type is added.
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        // title and subtext go through combineHash, while discount and topBubble are folded in
        // inline with explicit null checks.
        result = DataClassHelper.combineHash(title, result, 31);
        result = DataClassHelper.combineHash(subtext, result, 31);
        result = (result + (discount == null ? 0 : discount.hashCode())) * 31;
        result = (result + (topBubble == null ? 0 : topBubble.hashCode())) * 31;
        return result + (isAccentColor ? 1 : 0);
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final boolean getAllowDeselect() {
        return allowDeselect;
    }

    @Override
    public final String toString() {
        return DataClassHelper.closeWithBoolean(new StringBuilder("FancyRadioRowSubscription(index=").append(index)
                .append(", allowDeselect=").append(allowDeselect).append(", image=").append(image)
                .append(", type=").append(type).append(", title=").append(title).append(", subtext=")
                .append(subtext).append(", discount=").append(discount).append(", topBubble=").append(topBubble)
                .append(", isAccentColor="), isAccentColor, ')');
    }
}
