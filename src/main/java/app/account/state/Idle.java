/*
 * A login state with no data, used through the shared INSTANCE.
 */
package app.account.state;

public final class Idle extends LoginState {
    public static final Idle INSTANCE = new Idle();
}
