package app.account.state;

/**
 * State of a login attempt: {@link Idle}, {@link Success}, {@link Failure} or
 * {@link FailureAlreadyLoggedIn}.
 */
public abstract class LoginState {
}
