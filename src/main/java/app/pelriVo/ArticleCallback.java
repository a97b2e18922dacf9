package app.pelriVo;

/**
 * Callback that receives the PelriVoFragment it acts on.
 */
public interface ArticleCallback {
    void accept(PelriVoFragment fragment);
}
