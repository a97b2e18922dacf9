package selection;

/**
 * Selected position of the graph's cycle pager.
 */
public final class Selection {
}
