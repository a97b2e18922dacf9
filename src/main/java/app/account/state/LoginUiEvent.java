/*
 * Immutable event carrying one force flag; two events are equal and hash alike exactly when their
 * flags match.
 */
package app.account.state;

import helpers.LayoutHelper;

public final class LoginUiEvent {

    public final boolean force;

    public LoginUiEvent(final boolean force) {
        this.force = force;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginUiEvent)) {
            return false;
        }
        final LoginUiEvent loginUiEvent = (LoginUiEvent) o;

        final boolean own = this.force;
        final boolean other = loginUiEvent.force;

        return own == other;
    }
    
    @Override
    public final int hashCode() {

        final boolean b = this.force;

        // Yields 1 for true and 0 for false; the else branch only ever sees false, so its test
        // there always gives 0.
        final int result;
        if (b) {
            result = 1;
        }
        else {
            result = (b ? 1 : 0);
        }

        return result;
    }
    
    @Override
    public final String toString() {
        return LayoutHelper.appendAndBuild(new StringBuilder("LoginUiEvent(force="), force, ')');
    }
}
