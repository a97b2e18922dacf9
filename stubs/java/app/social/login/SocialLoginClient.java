// Stand-in for the Facebook SDK's LoginClient (facebook-login is not on the build): hands an activity result to the login method handler in progress; this stand-in has none, so nothing is handled.
package app.social.login;

import android.content.Intent;

public class SocialLoginClient {
    /** Returns whether the result was handled: no login method handler is in progress here. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
