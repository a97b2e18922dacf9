/*
 * An immutable value holder for teaser data with the same five fields, equality, hashing and text
 * layout as ThemeDataList. It differs only in its class. Because equals checks instanceof
 * ThemeDataLongWithHeart, it never equals a ThemeDataList or ThemeDataLong with identical values,
 * although the hash codes coincide. Mixed into one hashed collection, these types therefore stay
 * separate entries.
 */
package app.care.overview;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDataLongWithHeart implements ThemeData {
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
        if (!(obj instanceof ThemeDataLongWithHeart)) {
            return false;
        }
        ThemeDataLongWithHeart themeDataLongWithHeart = (ThemeDataLongWithHeart) obj;
        // Fields are compared in constructor order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual((Object) getShopifyId(), (Object) themeDataLongWithHeart.getShopifyId()) || !Intrinsics.areEqual((Object) getImageUrl(), (Object) themeDataLongWithHeart.getImageUrl()) || !Intrinsics.areEqual((Object) getTitle(), (Object) themeDataLongWithHeart.getTitle()) || !Intrinsics.areEqual((Object) getReadDuration(), (Object) themeDataLongWithHeart.getReadDuration())) {
            return false;
        }
        // the view count of this type is always null
        if (!Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) getLastUpdated(), (Object) themeDataLongWithHeart.getLastUpdated())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Two instances with all fields null hash to 0. An instance with only a title set hashes
        // to the title's String hash times 29791 (31 cubed), wrapping on int overflow.
        int hashCode = (((((((((getShopifyId() == null ? 0 : getShopifyId().hashCode()) * 31) + (getImageUrl() == null ? 0 : getImageUrl().hashCode())) * 31) + (getTitle() == null ? 0 : getTitle().hashCode())) * 31) + (getReadDuration() == null ? 0 : getReadDuration().hashCode())) * 31) + 0) * 31;
        if (getLastUpdated() != null) {
            i = getLastUpdated().hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The text form starts with the class name, which tells this type apart from ThemeDataList
        // in logs.
        return "ThemeDataLongWithHeart(shopifyId=" + getShopifyId() + ", imageUrl=" + getImageUrl() + ", title=" + getTitle() + ", readDuration=" + getReadDuration() + ", viewCount=null, lastUpdated=" + getLastUpdated() + ')';
    }

    public ThemeDataLongWithHeart(Long l, String str, String str2, Integer num, LocalDate localDate) {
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
