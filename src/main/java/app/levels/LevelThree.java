package app.levels;

/** The "protected" level (rank in LevelTable). */
public final class LevelThree extends CategoryArticleItem {
    public static final LevelThree instance = new LevelThree();

    private LevelThree() {
        super("protected");
    }
}
