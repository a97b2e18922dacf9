package app.validation;

/**
 * Checks of text typed into the app's input fields: a minimum length, or any non-blank text.
 */
public final class InputValidator {

    /** True when the text has at least minLength characters. */
    public static Boolean validate(int minLength, String text) {
        return text.length() >= minLength;
    }

    /** True when the text holds something other than whitespace. */
    public static Boolean validate(String text) {
        return !text.trim().isEmpty();
    }
}
