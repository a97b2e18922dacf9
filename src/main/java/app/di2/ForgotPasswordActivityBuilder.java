/*
 * Keeps the app component for the forgot-password screen; the public activity field starts null
 * and is left for callers to set.
 */
package app.di2;

import app.di.MembersInjector;
import com.telreto.android.feature.login.forgotpassword.OvyForgotPasswordActivity;

public final class ForgotPasswordActivityBuilder implements MembersInjector {
    public OvyForgotPasswordActivity activity;
    public final AppComponent component;

    public ForgotPasswordActivityBuilder(AppComponent component) {
        this.component = component;
    }
}
