/*
 * Holds views that the forgot-password screen has already found, giving typed access to its
 * NonFocusingScrollView root, the done button and the text field. The class offers only a
 * constructor, so every lookup happens before construction.
 */
package databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telreto.android.ui.custom.NonFocusingScrollView;
import com.telreto.android.ui.custom.button.FancyButtonRound;

/**
 * Binding of layout activity_forgot_password, filled by the screen from its own view lookups.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final NonFocusingScrollView rootView;

    @NonNull
    public final FancyButtonRound activityForgotPasswordDone;

    @NonNull
    public final EditText editText;

    public ActivityForgotPasswordBinding(@NonNull NonFocusingScrollView rootView,
            @NonNull FancyButtonRound activityForgotPasswordDone,
            @NonNull TextView activityForgotPasswordHint, @NonNull EditText editText) {
        this.rootView = rootView;
        this.activityForgotPasswordDone = activityForgotPasswordDone;
        this.editText = editText;
    }

    @Override
    @NonNull
    public NonFocusingScrollView getRoot() {
        return rootView;
    }
}
