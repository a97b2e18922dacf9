package app.levels;

/** The "private" level (rank in LevelTable). */
public final class LevelTwo extends CategoryArticleItem {
    public static final LevelTwo instance = new LevelTwo();

    private LevelTwo() {
        super("private");
    }
}
