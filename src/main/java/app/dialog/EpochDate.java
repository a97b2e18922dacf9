/*
 * Abstract holder exposing one shared ThreeTen LocalDate constant.
 */
package app.dialog;

import org.threeten.bp.LocalDate;

public abstract class EpochDate {
    /**
     * Epoch day 0, i.e. 1970-01-01.
     */
    public static final LocalDate EPOCH = LocalDate.ofEpochDay(0);
}
