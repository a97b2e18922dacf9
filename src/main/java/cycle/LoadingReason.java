package cycle;

/**
 * Why the cycle view shows its loading overlay; the overlay stays until every reason that showed
 * it was removed again.
 */
public enum LoadingReason {
    OTHER
}
