/*
 * Handles clicks on the welcome screen, with id picking the action: 0 starts Google sign-in, 1
 * opens the login screen, and 2 or any other id opens registration. Navigation goes through the
 * activity's ActivityNavigator, which starts each intent with a transition, using an intent built
 * against the navigator's own activity.
 */
package app.welcome;

import android.content.Intent;
import android.view.View;

import app.di3.ActivityNavigator;

import app.signin.GoogleSignInHelper;

import com.telreto.android.feature.login.OvyLoginActivity;
import com.telreto.android.feature.registration.OvyRegistrationActivity;
import com.telreto.android.feature.welcome.OvyWelcomeActivity;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // googleSignInHelper must be set before a click, or a null value throws
                // UninitializedPropertyAccessException.
                GoogleSignInHelper googleSignInHelper = this$0.googleSignInHelper;
                if (googleSignInHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInHelper");
                    throw null;
                }
                // The client picks the sign-in intent for the installed Play services (plain,
                // fallback or no-implementation).
                Intent signInIntent = googleSignInHelper.signInClient.getSignInIntent();
                // The intent is started for a result with request code 1234. The result therefore
                // reaches onActivityResult of the helper's activity with that code, where it must
                // be matched.
                googleSignInHelper.activity.startActivityForResult(signInIntent, 1234);
                return;
            case 1:
                int i4 = OvyWelcomeActivity.defaultMode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // getNavigator() must return an ActivityNavigator, or the cast throws
                // ClassCastException.
                ActivityNavigator navigator = (ActivityNavigator) this$0.getNavigator();
                Intent intent = new Intent(navigator.activity, (Class<?>) OvyLoginActivity.class);
                // The key is put with a null value, so the intent carries the extra even though it
                // holds no email.
                intent.putExtra("social-login-email", (String) null);
                navigator.startActivityWithTransition(intent);
                return;
            case 2:
                int i6 = OvyWelcomeActivity.defaultMode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityNavigator navigator2 = (ActivityNavigator) this$0.getNavigator();
                // debug-prefill-registration is set to false explicitly rather than left unset.
                navigator2.startActivityWithTransition(new Intent(navigator2.activity, (Class<?>) OvyRegistrationActivity.class).putExtra("debug-prefill-registration", false));
                return;
            default:
                int i7 = OvyWelcomeActivity.defaultMode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityNavigator navigator3 = (ActivityNavigator) this$0.getNavigator();
                // Builds the same intent as id 2, so any unlisted id also opens registration.
                navigator3.startActivityWithTransition(new Intent(navigator3.activity, (Class<?>) OvyRegistrationActivity.class).putExtra("debug-prefill-registration", false));
                return;
        }
    }
}
