package app.search.ui;

/**
 * An entry of the search screen's list: a suggestion or a most-read article.
 */
public abstract class Measurement {
}
