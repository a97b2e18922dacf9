package app.dispatch2;

/**
 * Identity of a chart row (RowType's constants); rows are matched by reference.
 */
public abstract class RowViewType {
}
