/*
 * Holds a fixed set of three permission name strings in PERMISSIONS, built once when the class is
 * first initialized.
 */
package app.dialog2;

import app.account.AccountStore;
import app.util.RuntimeSupport;
import java.util.Set;

public abstract class LoginPermissions {

    public static final Set PERMISSIONS = AccountStore.setOf(new String[]{"ads_management", "create_event", "rsvp_event"});

    static {
        RuntimeSupport.checkNotNullExpressionValue(LoginPermissions.class.toString(), "LoginManager::class.java.toString()");
    }
}
