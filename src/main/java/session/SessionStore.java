package session;

/**
 * The login session the forgot-password screen is handed (first argument of its view model); the
 * subcomponent hands the e-mail validator here (validation.EmailValidator extends it).
 * No caller in the build uses a member yet.
 */
public class SessionStore {
}
