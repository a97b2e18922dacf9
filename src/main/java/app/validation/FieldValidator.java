package app.validation;

import validation.EmailValidator;

/**
 * The registration form's field checks: a password needs a minimum length, an e-mail field must
 * look like an address.
 */
public final class FieldValidator {
    private static final EmailValidator EMAIL = new EmailValidator();

    private FieldValidator() {
    }

    public static boolean validateMinLength(int minLength, String text) {
        return text.length() >= minLength;
    }

    public static boolean validateText(String text) {
        return EMAIL.isValid(text);
    }
}
