package app.care.overview;

/**
 * Category of the care overview.
 */
public enum CareCategory {
    WISH_FOR_CHILD,
    CONTRACEPTION,
    DAILY_INSIGHTS
}
