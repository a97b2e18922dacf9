package childdb;

import app.cash.sqldelight.ColumnAdapter;

/**
 * Column adapters of the child table (birthday, gender, weight, breastFeeding; accountId is stored as it is).
 */
public final class ChildColumnAdapter {
    public final ColumnAdapter birthdayAdapter;
    public final ColumnAdapter genderAdapter;
    public final ColumnAdapter weightAdapter;
    public final ColumnAdapter breastFeedingAdapter;

    public ChildColumnAdapter(ColumnAdapter birthdayAdapter, ColumnAdapter genderAdapter, ColumnAdapter weightAdapter, ColumnAdapter breastFeedingAdapter) {
        this.birthdayAdapter = birthdayAdapter;
        this.genderAdapter = genderAdapter;
        this.weightAdapter = weightAdapter;
        this.breastFeedingAdapter = breastFeedingAdapter;
    }
}
