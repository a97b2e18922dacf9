package app.registration;

import app.dialog.ListItemStyleFactory;

/**
 * Validity of one input field of the registration form, as shown next to the field: nothing
 * entered yet, a valid entry, or an invalid one.
 */
public enum ValidityStates {
    EMPTY,
    VALID,
    INVALID;

    /** Companion the registration steps touch before styling a field. */
    public static final ListItemStyleFactory styleFactory = ListItemStyleFactory.INT_ADAPTER;
}
