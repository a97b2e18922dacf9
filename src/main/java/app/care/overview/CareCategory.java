package app.care.overview;

/**
 * Category of the care overview, in the order of the category row's titles (TransactionCallback
 * branch 9 names them by ordinal).
 */
public enum CareCategory {
    DAILY_INSIGHTS("daily_insights"),
    METHOD("method"),
    CONTRACEPTION("contraception"),
    WISH_FOR_CHILD("wish_for_child"),
    TIPS("tips"),
    LIFE("life");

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
