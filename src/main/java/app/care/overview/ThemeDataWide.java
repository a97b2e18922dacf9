/*
 * An immutable value holder for wide teaser data: the common teaser fields plus a cycle phase and
 * a title color. The constructor always stores the view count as null. There is no update date:
 * getLastUpdated always returns null, and equals, hashCode and toString leave the date out.
 * WideTeaserBinder reads titleColor to choose the gradient drawn over the teaser image.
 */
package app.care.overview;

import com.telreto.android.io.model.receive.CyclePhase;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDataWide implements ThemeData {
    /**
     * Compared by reference in equals, so two phases match only when they are the same object or
     * both null.
     */
    public final CyclePhase cyclePhase;
    public final String imageUrl;
    public final Integer readDuration;
    public final Long shopifyId;
    public final String title;
    /**
     * Held as a color resource id, which WideTeaserBinder compares against two color resources.
     */
    public final Integer titleColor;
    public final Integer viewCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeDataWide)) {
            return false;
        }
        ThemeDataWide themeDataWide = (ThemeDataWide) obj;
        if (!Intrinsics.areEqual((Object) getShopifyId(), (Object) themeDataWide.getShopifyId()) || !Intrinsics.areEqual((Object) getImageUrl(), (Object) themeDataWide.getImageUrl()) || !Intrinsics.areEqual((Object) getTitle(), (Object) themeDataWide.getTitle()) || !Intrinsics.areEqual((Object) getReadDuration(), (Object) themeDataWide.getReadDuration())) {
            return false;
        }
        Integer viewCount2 = this.viewCount;
        Integer viewCount3 = themeDataWide.viewCount;
        // cyclePhase uses != rather than areEqual, while titleColor is compared null-safely.
        if (!Intrinsics.areEqual((Object) viewCount2, (Object) viewCount3) || this.cyclePhase != themeDataWide.cyclePhase || !Intrinsics.areEqual((Object) this.titleColor, (Object) themeDataWide.titleColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Example with readDuration 2, titleColor 3 and everything else null. 2*31 = 62, and 62*31
        // = 1922. Adding 0 for the phase and multiplying by 31 gives 59582, and adding 3 gives
        // 59585.
        int hashCode = (((((((((getShopifyId() == null ? 0 : getShopifyId().hashCode()) * 31) + (getImageUrl() == null ? 0 : getImageUrl().hashCode())) * 31) + (getTitle() == null ? 0 : getTitle().hashCode())) * 31) + (getReadDuration() == null ? 0 : getReadDuration().hashCode())) * 31) + (this.viewCount == null ? 0 : this.viewCount.hashCode())) * 31;
        CyclePhase cyclePhase2 = this.cyclePhase;
        int hashCode2 = (hashCode + (cyclePhase2 == null ? 0 : cyclePhase2.hashCode())) * 31;
        Integer num = this.titleColor;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "ThemeDataWide(shopifyId=" + getShopifyId() + ", imageUrl=" + getImageUrl() + ", title=" + getTitle() + ", readDuration=" + getReadDuration() + ", viewCount=" + this.viewCount + ", cyclePhase=" + this.cyclePhase + ", titleColor=" + this.titleColor + ')';
    }

    public ThemeDataWide(Long l, String str, String str2, Integer num, CyclePhase cyclePhase2, Integer num2) {
        this.shopifyId = l;
        this.imageUrl = str;
        this.title = str2;
        this.readDuration = num;
        this.viewCount = null;
        this.cyclePhase = cyclePhase2;
        this.titleColor = num2;
    }

    @Override
    public final Long getShopifyId() {
        return this.shopifyId;
    }

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Integer getReadDuration() {
        return this.readDuration;
    }

    @Override
    public final LocalDate getLastUpdated() {
        return null;
    }
}
