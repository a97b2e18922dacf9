package app.levels;

/** The "internal" level (rank in LevelTable). */
public final class LevelFour extends CategoryArticleItem {
    public static final LevelFour instance = new LevelFour();

    private LevelFour() {
        super("internal");
    }
}
