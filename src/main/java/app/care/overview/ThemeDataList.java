/*
 * An immutable value holder for teaser data, with value-based equality, hashing and text form over
 * its five fields. equals and hashCode keep a fixed slot for a view count that this type never
 * holds, so its hash matches a ThemeDataLong with the same values. Even so, the instanceof check
 * means a ThemeDataList never equals an instance of another class.
 */
package app.care.overview;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDataList implements ThemeData {
    public final LocalDate lastUpdated;
    public final String imageUrl;
    public final Integer readDuration;
    public final Long shopifyId;
    public final String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeDataList)) {
            return false;
        }
        ThemeDataList themeDataList = (ThemeDataList) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a field that is missing on both sides
        // still matches.
        if (!Intrinsics.areEqual((Object) getShopifyId(), (Object) themeDataList.getShopifyId()) || !Intrinsics.areEqual((Object) getImageUrl(), (Object) themeDataList.getImageUrl()) || !Intrinsics.areEqual((Object) getTitle(), (Object) themeDataList.getTitle()) || !Intrinsics.areEqual((Object) getReadDuration(), (Object) themeDataList.getReadDuration())) {
            return false;
        }
        // the view count of this type is always null
        if (!Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) getLastUpdated(), (Object) themeDataList.getLastUpdated())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds the fields in equals order with multiplier 31, counting nulls as 0 and adding a
        // constant 0 in the view count slot. Example: with only readDuration 5 set, 5*31 = 155,
        // then 155*31 = 4805, plus 0 gives 4805.
        int hashCode = (((((((((getShopifyId() == null ? 0 : getShopifyId().hashCode()) * 31) + (getImageUrl() == null ? 0 : getImageUrl().hashCode())) * 31) + (getTitle() == null ? 0 : getTitle().hashCode())) * 31) + (getReadDuration() == null ? 0 : getReadDuration().hashCode())) * 31) + 0) * 31;
        if (getLastUpdated() != null) {
            i = getLastUpdated().hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Prints viewCount=null as fixed text, because this type has no such field.
        return "ThemeDataList(shopifyId=" + getShopifyId() + ", imageUrl=" + getImageUrl() + ", title=" + getTitle() + ", readDuration=" + getReadDuration() + ", viewCount=null, lastUpdated=" + getLastUpdated() + ')';
    }

    public ThemeDataList(Long l, String str, String str2, Integer num, LocalDate localDate) {
        this.shopifyId = l;
        this.imageUrl = str;
        this.title = str2;
        this.readDuration = num;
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
