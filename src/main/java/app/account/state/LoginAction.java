/*
 * Immutable value carrying one flag, force, with equality and hashing based on that flag alone.
 */
package app.account.state;

import helpers.LayoutHelper;

public final class LoginAction {

    /**
     * Two actions are equal exactly when this flag matches.
     */
    public final boolean force;

    public LoginAction(final boolean force) {
        this.force = force;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginAction)) {
            return false;
        }
        final LoginAction loginAction = (LoginAction) o;
        return this.force == loginAction.force;
    }
    
    @Override
    public final int hashCode() {
        // Both branches give 1 for true and 0 for false, so equal actions always hash alike.
        int result;
        final boolean b = this.force;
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
        return LayoutHelper.appendAndBuild(new StringBuilder("LoginAction(force="), force, ')');
    }
}
