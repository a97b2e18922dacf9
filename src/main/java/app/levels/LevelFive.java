package app.levels;

/** The "public" level (rank in LevelTable). */
public final class LevelFive extends CategoryArticleItem {
    public static final LevelFive instance = new LevelFive();

    private LevelFive() {
        super("public");
    }
}
