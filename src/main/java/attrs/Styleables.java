package attrs;

import com.telreto.android.R;

/** The app's attribute sets under the names the profile views read them by. */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] profileAttributeDisplayView = R.styleable.ProfileAttributeDisplayView;
}
