package app.signin;

import a7.b_2;

import android.accounts.Account;
import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.telreto.android.R;

import f.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class GoogleSignInHelper {

    public final Activity activity;
    public final p6.a_2 signInClient;

    public GoogleSignInHelper(l_2 activity) {
        this.activity = activity;
        // Default sign-in options extended with the server client id from resources.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.f0;
        new HashSet();
        new HashMap();
        b_2.q(defaultOptions);
        HashSet scopes = new HashSet(defaultOptions.S);
        boolean serverAuthCodeRequested = defaultOptions.Y;
        boolean forceCodeForRefreshToken = defaultOptions.Z;
        Account account = defaultOptions.T;
        String hostedDomain = defaultOptions.c0;
        HashMap extensions = GoogleSignInOptions.j(defaultOptions.d0);
        String logSessionId = defaultOptions.e0;
        // Adding the fixed scope here makes sure the requested scopes are never empty before the
        // duplicate and account checks below run.
        scopes.add(GoogleSignInOptions.g0);
        String string = activity.getString(R.string.google_sign_in_server_client_id);
        b_2.n(string);
        String existingClientId = defaultOptions.b0;
        // A client id already set in the defaults must match the resource value; a null one lets
        // the resource value through, and a mismatch fails the check on the next line.
        boolean sameClientId = existingClientId == null || existingClientId.equals(string);
        b_2.j("two different server client ids provided", sameClientId);
        // When both of these scopes are present, only one of them is kept, so the request never
        // carries both together.
        if (scopes.contains(GoogleSignInOptions.j0)) {
            Scope scope = GoogleSignInOptions.i0;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // With no account preset, or with any scope present, this extra scope is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.h0);
        }
        // The resource client id is passed in the server client id position and a literal true in
        // the flag just before the two copied booleans.
        this.signInClient = new p6.a_2(activity, new GoogleSignInOptions(3, new ArrayList(scopes), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, string, hostedDomain, extensions, logSessionId));
    }
}
