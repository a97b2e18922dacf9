package app.welcome;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.di3.ActivityNavigator;

import app.signin.GoogleSignInHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.telreto.android.feature.login.OvyLoginActivity;
import com.telreto.android.feature.registration.OvyRegistrationActivity;
import com.telreto.android.feature.welcome.OvyWelcomeActivity;

import q6.j_2;

import t6.b_2;

/**
 * id picks the action: 0 starts Google sign-in, 1 opens login, and 2 and any other value open
 * registration in the same way.
 */
public final class WelcomeClickListener implements View.OnClickListener {
    public final int id;
    public final OvyWelcomeActivity activity;

    public WelcomeClickListener(OvyWelcomeActivity ovyWelcomeActivity, int i) {
        this.id = i;
        this.activity = ovyWelcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        OvyWelcomeActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = OvyWelcomeActivity.defaultMode;
                qd.a_2.n(this$0, "this$0");
                GoogleSignInHelper googleSignInHelper = this$0.googleSocialLogin;
                if (googleSignInHelper == null) {
                    qd.a_2.d0("googleSocialLogin");
                    throw null;
                }
                p6.a_2 signInClient = googleSignInHelper.signInClient;
                // A mode of 0 is rejected with an exception, and modeIndex shifts the mode down by
                // one. Mode 3 gives index 2, the fallback path. Mode 4 gives index 3, the plain
                // intent. Any other mode gets the no-implementation action.
                int mode = signInClient.e();
                int modeIndex = mode - 1;
                if (mode == 0) {
                    throw null;
                }
                b_2 options = signInClient.d;
                Context context = signInClient.a;
                Intent signInIntent;
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                        j_2.a.a("getNoImplementationSignInIntent()", new Object[0]);
                        signInIntent = j_2.a(context, signInOptions);
                        // This is the same intent as the plain path, but with the NO_IMPL action
                        // set.
                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        signInIntent = j_2.a(context, (GoogleSignInOptions) options);
                    }
                } else {
                    GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                    j_2.a.a("getFallbackSignInIntent()", new Object[0]);
                    signInIntent = j_2.a(context, signInOptions);
                    // Fallback path: the same intent, with the APPAUTH sign-in action set.
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // The result comes back to googleSignInHelper.activity tagged with request code
                // 1234, so whatever reads it must check that code.
                googleSignInHelper.activity.startActivityForResult(signInIntent, 1234);
                return;
            case 1:
                int i4 = OvyWelcomeActivity.defaultMode;
                qd.a_2.n(this$0, "this$0");
                ActivityNavigator navigator = (ActivityNavigator) this$0.getNavigator();
                Intent intent = new Intent(navigator.activity, (Class<?>) OvyLoginActivity.class);
                // The key is stored with a null value, so the login screen receives the extra but
                // no email.
                intent.putExtra("social-login-email", (String) null);
                navigator.startActivityWithTransition(intent);
                return;
            case 2:
                int i6 = OvyWelcomeActivity.defaultMode;
                qd.a_2.n(this$0, "this$0");
                ActivityNavigator navigator2 = (ActivityNavigator) this$0.getNavigator();
                // Prefill is passed explicitly as false.
                navigator2.startActivityWithTransition(new Intent(navigator2.activity, (Class<?>) OvyRegistrationActivity.class).putExtra("debug-prefill-registration", false));
                return;
            default:
                int i7 = OvyWelcomeActivity.defaultMode;
                qd.a_2.n(this$0, "this$0");
                ActivityNavigator navigator3 = (ActivityNavigator) this$0.getNavigator();
                navigator3.startActivityWithTransition(new Intent(navigator3.activity, (Class<?>) OvyRegistrationActivity.class).putExtra("debug-prefill-registration", false));
                return;
        }
    }
}
