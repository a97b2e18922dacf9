package session;

/**
 * The login session the forgot-password screen is handed (first argument of its view model).
 * No caller in the build uses a member yet.
 */
public final class SessionStore {
}
