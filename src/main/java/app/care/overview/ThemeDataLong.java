/*
 * An immutable value holder for teaser data that adds a view count field to the five ThemeData
 * values. The constructor always stores null as the view count, so every instance built through it
 * has a null count; equals, hashCode and toString all include that field. Equality requires the
 * other object to be a ThemeDataLong, so a ThemeDataList with the same values is not equal even
 * though its hash is the same.
 */
package app.care.overview;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDataLong implements ThemeData {
    public final LocalDate lastUpdated;
    public final String imageUrl;
    public final Integer readDuration;
    public final Long shopifyId;
    public final String title;
    /**
     * No ThemeData accessor exposes this field; it is read directly in equals, hashCode and
     * toString.
     */
    public final Integer viewCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeDataLong)) {
            return false;
        }
        ThemeDataLong themeDataLong = (ThemeDataLong) obj;
        if (!Intrinsics.areEqual((Object) getShopifyId(), (Object) themeDataLong.getShopifyId()) || !Intrinsics.areEqual((Object) getImageUrl(), (Object) themeDataLong.getImageUrl()) || !Intrinsics.areEqual((Object) getTitle(), (Object) themeDataLong.getTitle()) || !Intrinsics.areEqual((Object) getReadDuration(), (Object) themeDataLong.getReadDuration())) {
            return false;
        }
        Integer viewCount2 = this.viewCount;
        Integer viewCount3 = themeDataLong.viewCount;
        // Two null counts pass this check; lastUpdated is compared next, also null-safe.
        if (!Intrinsics.areEqual((Object) viewCount2, (Object) viewCount3) || !Intrinsics.areEqual((Object) getLastUpdated(), (Object) themeDataLong.getLastUpdated())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Uses the same 31-based fold as the other teaser types, and a null view count adds 0.
        // Example: an id of 1 with every other field null is multiplied by 31 five times, giving
        // 28629151.
        int hashCode = (((((((((getShopifyId() == null ? 0 : getShopifyId().hashCode()) * 31) + (getImageUrl() == null ? 0 : getImageUrl().hashCode())) * 31) + (getTitle() == null ? 0 : getTitle().hashCode())) * 31) + (getReadDuration() == null ? 0 : getReadDuration().hashCode())) * 31) + (this.viewCount == null ? 0 : this.viewCount.hashCode())) * 31;
        if (getLastUpdated() != null) {
            i = getLastUpdated().hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ThemeDataLong(shopifyId=" + getShopifyId() + ", imageUrl=" + getImageUrl() + ", title=" + getTitle() + ", readDuration=" + getReadDuration() + ", viewCount=" + this.viewCount + ", lastUpdated=" + getLastUpdated() + ')';
    }

    public ThemeDataLong(Long l, String str, String str2, Integer num, LocalDate localDate) {
        this.shopifyId = l;
        this.imageUrl = str;
        this.title = str2;
        this.readDuration = num;
        this.viewCount = null;
        this.lastUpdated = localDate;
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
        return this.lastUpdated;
    }
}
