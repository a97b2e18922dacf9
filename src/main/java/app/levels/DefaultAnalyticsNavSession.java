package app.levels;

import java.util.Map;

/** Orders levels by their rank in LevelTable. */
public final class DefaultAnalyticsNavSession {
    private DefaultAnalyticsNavSession() {
    }

    /**
     * Negative when first ranks below second, 0 for the same level or equal ranks that are the
     * same object; null when a level has no rank or two distinct levels share one.
     */
    public static Integer compare(CategoryArticleItem first, CategoryArticleItem second) {
        if (first == second) {
            return 0;
        }
        Map<CategoryArticleItem, Integer> levels = LevelTable.INSTANCE.getLevels();
        Integer firstRank = levels.get(first);
        Integer secondRank = levels.get(second);
        if (firstRank == null || secondRank == null || firstRank.equals(secondRank)) {
            return null;
        }
        return firstRank - secondRank;
    }
}
