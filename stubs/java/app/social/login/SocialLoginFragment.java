// Stand-in for the Facebook SDK's LoginFragment (facebook-login is not on the build): the fragment that hosts the login client.
package app.social.login;

import androidx.fragment.app.Fragment;

public class SocialLoginFragment extends Fragment {
    private final SocialLoginClient loginClient = new SocialLoginClient();

    public SocialLoginClient getLoginClient() {
        return loginClient;
    }
}
