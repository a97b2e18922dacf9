package app.search.ui;

/**
 * State of the care search overlay; each subclass is one way the overlay is shown.
 */
public abstract class SearchState {
}
