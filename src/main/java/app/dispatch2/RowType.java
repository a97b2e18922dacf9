package app.dispatch2;

/**
 * Fifteen distinct view type instances; they are compared by reference, since no fields or equals
 * are defined.
 */
public final class RowType extends RowViewType {

    public static final RowType FIRST = new RowType();
    public static final RowType SECOND = new RowType();
    public static final RowType THIRD = new RowType();
    public static final RowType FOURTH = new RowType();
    public static final RowType FIFTH = new RowType();
    public static final RowType SIXTH = new RowType();
    public static final RowType SEVENTH = new RowType();
    public static final RowType EIGHTH = new RowType();
    public static final RowType NINTH = new RowType();
    public static final RowType TENTH = new RowType();
    public static final RowType ELEVENTH = new RowType();
    public static final RowType TWELFTH = new RowType();
    public static final RowType THIRTEENTH = new RowType();
    public static final RowType FOURTEENTH = new RowType();
    public static final RowType FIFTEENTH = new RowType();
}
