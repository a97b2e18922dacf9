/*
 * Read-only accessors for teaser data: id, title, image, read duration, update date.
 */
package app.care.overview;

import org.threeten.bp.LocalDate;

public interface ThemeData {
    LocalDate getLastUpdated();

    Integer getReadDuration();

    Long getShopifyId();

    String getTitle();

    String getImageUrl();
}
