package app.dispatch;

import app.account.state.LoginState;

import io.reactivex.functions.Function;

/**
 * Rx mapping function; kind 1 (the one in use) takes a login submit result as the login state
 * it is (Success, Failure, ...), for the screen that renders the states.
 */
public final class EntryHandler implements Function<Object, Object> {
    public final int kind;

    public EntryHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return (LoginState) value;
    }
}
