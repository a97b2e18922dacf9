package app.levels;

/**
 * A visibility level; LevelTable gives each level its rank, and DefaultAnalyticsNavSession
 * compares two levels by that rank.
 */
public abstract class CategoryArticleItem {
    public final String name;

    protected CategoryArticleItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
