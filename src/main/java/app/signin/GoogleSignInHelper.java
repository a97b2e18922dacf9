package app.signin;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telreto.android.R;

import androidx.appcompat.app.AppCompatActivity;

public final class GoogleSignInHelper {

    public final Activity activity;
    public final GoogleSignInClient signInClient;

    public GoogleSignInHelper(AppCompatActivity activity) {
        this.activity = activity;
        // Default sign-in options extended with the e-mail scope and the server client id from
        // resources.
        String string = activity.getString(R.string.google_sign_in_server_client_id);
        // A client id already set in the defaults must match the resource value; a mismatch fails
        // with "two different server client ids provided". build() keeps only one of the two games
        // scopes and adds the openid scope for the id token.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(string)
                .build();
        this.signInClient = GoogleSignIn.getClient(activity, options);
    }
}
