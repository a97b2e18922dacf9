package app.navigation;

import android.app.Activity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.telreto.android.R;

/** The nav controller of the ovulation test photo screen's fragment container. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static NavController findNavController(Activity activity) {
        return Navigation.findNavController(activity, R.id.fragmentContainer);
    }
}
