/*
 * A holder for the registration screen's views. The constructor stores each view in a final field,
 * and getRoot returns the root. No lookup or check happens in this class.
 */
package app.velmemex.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.ui.custom.button.FancyButtonRound;

/**
 * Binding of layout activity_welcome_registration (registration with e-mail and password), filled
 * by the screen from its own view lookups.
 */
public final class RegistrationBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FancyButtonRound done;

    @NonNull
    public final EditText email;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextView registerPrivacyText;

    @NonNull
    public final TextView registerTermsAndConditionsText;

    @NonNull
    public final SwitchMaterial switchRegistrationNewsletter;

    @NonNull
    public final SwitchMaterial switchRegistrationPrivacy;

    @NonNull
    public final SwitchMaterial switchRegistrationTermsAndConditions;

    public RegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull FancyButtonRound done, @NonNull EditText email, @NonNull EditText password,
            @NonNull TextView registerPrivacyText, @NonNull TextView registerTermsAndConditionsText,
            @NonNull SwitchMaterial switchRegistrationNewsletter,
            @NonNull SwitchMaterial switchRegistrationPrivacy,
            @NonNull SwitchMaterial switchRegistrationTermsAndConditions) {
        this.rootView = rootView;
        this.close = close;
        this.done = done;
        this.email = email;
        this.password = password;
        this.registerPrivacyText = registerPrivacyText;
        this.registerTermsAndConditionsText = registerTermsAndConditionsText;
        this.switchRegistrationNewsletter = switchRegistrationNewsletter;
        this.switchRegistrationPrivacy = switchRegistrationPrivacy;
        this.switchRegistrationTermsAndConditions = switchRegistrationTermsAndConditions;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific calls without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
