package app.velmemex.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telreto.android.ui.custom.button.FancyButtonRound;

/**
 * Binding of layout activity_welcome_login (the login screen), filled by the screen from its own
 * view lookups.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FancyButtonRound activityLoginDone;

    @NonNull
    public final EditText activityLoginEmail;

    @NonNull
    public final EditText activityLoginPassword;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView forgotPassword;

    public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FancyButtonRound activityLoginDone, @NonNull EditText activityLoginEmail,
            @NonNull EditText activityLoginPassword, @NonNull ImageView close,
            @NonNull TextView forgotPassword, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout loginCredentialsContainer, @NonNull TextView loginHeaderText,
            @NonNull ConstraintLayout loginContainer) {
        this.rootView = rootView;
        this.activityLoginDone = activityLoginDone;
        this.activityLoginEmail = activityLoginEmail;
        this.activityLoginPassword = activityLoginPassword;
        this.close = close;
        this.forgotPassword = forgotPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
