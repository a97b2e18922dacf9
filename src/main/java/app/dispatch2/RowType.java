package app.dispatch2;

/**
 * Nineteen distinct view type instances; they are compared by reference, since no fields or equals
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

    // The cycle chart's rows by what they show, in the order the values view draws them.
    public static final RowType DATE = FIRST;
    public static final RowType TEMPERATURE_TIME = SECOND;
    public static final RowType TEMPERATURE_CHART = THIRD;
    public static final RowType TEMPERATURE = FOURTH;
    public static final RowType BLEEDING = FIFTH;
    public static final RowType CERVICAL_MUCUS = SIXTH;
    public static final RowType CERVIX = SEVENTH;
    public static final RowType CERVICAL_TIGHTNESS = EIGHTH;
    public static final RowType INTERFERENCE = NINTH;
    public static final RowType INTERCOURSE = TENTH;
    public static final RowType OVULATION_TEST = ELEVENTH;
    public static final RowType PREGNANCY_TEST = TWELFTH;
    public static final RowType MID_PAIN = THIRTEENTH;
    public static final RowType BREAST_SYMPTOM = FOURTEENTH;
    public static final RowType NOTES = FIFTEENTH;

    // Rows whose legend label takes half the top padding (CycleLegendView); the graph screen's chart has none.
    public static final RowType COMPACT_PRIMARY = new RowType();
    public static final RowType COMPACT_SECONDARY = new RowType();
    public static final RowType COMPACT_TERTIARY = new RowType();
    public static final RowType COMPACT_QUATERNARY = new RowType();
}
