package app.care.overview;

/**
 * Category of the care overview.
 */
public enum CareCategory {
    WISH_FOR_CHILD("wish_for_child"),
    CONTRACEPTION("contraception"),
    DAILY_INSIGHTS("daily_insights");

    /** The category tag the articles carry in their catTags. */
    private final String tag;

    CareCategory(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /** The enum's companion (the goal section reads the category through it). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** Whether the category is the one picked in the care overview's category list. */
    public boolean selected;
}
