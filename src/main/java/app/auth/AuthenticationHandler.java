package app.auth;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the login token. It lives in the private SharedPreferences file "auth" under "token":
 * the login flows write it there, RetrofitBuilder reads it on every request, and clearing the
 * file logs the user out locally.
 */
public final class AuthenticationHandler {
    public final Application context;

    public AuthenticationHandler(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.context = application;
    }

    /** The stored token, or null when nobody is logged in. */
    public final String getAuthenticationToken() {
        return context.getSharedPreferences("auth", 0).getString("token", null);
    }
}
