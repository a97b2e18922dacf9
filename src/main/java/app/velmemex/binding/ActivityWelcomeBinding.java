/*
 * Holds the views of two screens in one binding, and the constructor used decides which set is
 * filled. inflate builds the birth layout, finds its views by id and passes them to the private
 * constructor, which leaves the login fields null. The public constructor takes the login views
 * its caller already looked up and leaves the birth fields null. getRoot returns the root view the
 * constructor got, in both cases.
 */
package app.velmemex.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;
import com.telreto.android.ui.custom.button.FancyButtonRound;

/**
 * Binding of layout activity_welcome_login (the login screen), filled by the screen from its own
 * view lookups, and, under the same name, of activity_velmemex_birth (the birth entry screen,
 * {@link #inflate}); each screen reads only its own views, the other ones are null.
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

    /**
     * Filled only through inflate. findViewById returns null for an id the layout lacks, so any of
     * these can be null there as well.
     */
    public final VelmemexHeader header;
    public final View birthdayDateParent;
    public final TextView dateText;
    public final View genderParent;
    public final AppCompatSpinner genderSpinner;
    /** The gender spinner, as the birth click listener names it. */
    public final AppCompatSpinner birthSpinner;
    public final View weightParent;
    public final EditText weightEditText;
    public final SwitchMaterial breastFeedingSwitch;
    /** The breastfeeding switch, as the birth click listener names it. */
    public final SwitchMaterial birthSwitch;

    private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, VelmemexHeader header,
            View birthdayDateParent, TextView dateText, View genderParent,
            AppCompatSpinner genderSpinner, View weightParent, EditText weightEditText,
            SwitchMaterial breastFeedingSwitch) {
        this.rootView = rootView;
        this.activityLoginDone = null;
        this.activityLoginEmail = null;
        this.activityLoginPassword = null;
        this.close = null;
        this.forgotPassword = null;
        this.header = header;
        this.birthdayDateParent = birthdayDateParent;
        this.dateText = dateText;
        this.genderParent = genderParent;
        this.genderSpinner = genderSpinner;
        // Both names hold the same spinner, so anything set through either one acts on the same
        // view.
        this.birthSpinner = genderSpinner;
        this.weightParent = weightParent;
        this.weightEditText = weightEditText;
        this.breastFeedingSwitch = breastFeedingSwitch;
        // The same switch under both names, as with the spinner above.
        this.birthSwitch = breastFeedingSwitch;
    }

    /** Inflates the birth entry screen. */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and the view is not attached; the layout's root must be a
        // ConstraintLayout, or this cast throws.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_velmemex_birth, null, false);
        // The lookups must follow the constructor's parameter order. A view of another class under
        // one of these ids throws ClassCastException here rather than later.
        return new ActivityWelcomeBinding(root,
                root.findViewById(R.id.activityVelmemexBirthHeader),
                root.findViewById(R.id.activityVelmemexBirthDateParent),
                root.findViewById(R.id.activityVelmemexBirthDateText),
                root.findViewById(R.id.activityVelmemexBirthGenderParent),
                root.findViewById(R.id.activityVelmemexBirthGenderSpinner),
                root.findViewById(R.id.activityVelmemexBirthWeightParent),
                root.findViewById(R.id.activityVelmemexBirthWeightEditText),
                root.findViewById(R.id.activityVelmemexBirthBreastFeedingSwitch));
    }

    /**
     * Used by the login screen with views it found itself; every birth field is null afterwards.
     */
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
        this.header = null;
        this.birthdayDateParent = null;
        this.dateText = null;
        this.genderParent = null;
        this.genderSpinner = null;
        this.birthSpinner = null;
        this.weightParent = null;
        this.weightEditText = null;
        this.breastFeedingSwitch = null;
        this.birthSwitch = null;
    }

    /**
     * The root the binding was built with: the inflated birth layout, or the root the login screen
     * passed in.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
