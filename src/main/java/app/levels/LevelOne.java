package app.levels;

/** The "private_to_this" level (rank in LevelTable). */
public final class LevelOne extends CategoryArticleItem {
    public static final LevelOne instance = new LevelOne();

    private LevelOne() {
        super("private_to_this");
    }
}
