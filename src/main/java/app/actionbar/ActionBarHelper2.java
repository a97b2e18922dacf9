package app.actionbar;

import androidx.annotation.StringRes;

import f.i0_2;
import f.l_2;

public final class ActionBarHelper2 implements ActionBarHelper {
    public final l_2 activity;

    public ActionBarHelper2(l_2 activity) {
        this.activity = activity;
    }

    public i0_2 getActionBar() {
        i0_2 actionBar = activity.w();
        // Fails right away with this message when the activity has no action bar, rather than
        // letting a later call fail.
        b9.a_2.g(actionBar, "actionBar == null");
        return actionBar;
    }

    @Override
    public void setTitleResource(@StringRes int titleRes) {
        i0_2 actionBar = getActionBar();
        actionBar.C(titleRes);
    }

    @Override
    public void showTitleResource(@StringRes int titleRes) {
        // Resource id 0 means no title, so it becomes an empty string instead of a resource lookup
        // that would fail.
        String titleStr = titleRes != 0 ? activity.getString(titleRes) : "";
        showTitle(titleStr);
    }

    public void showTitle(String titleStr) {
        i0_2 actionBar = getActionBar();
        actionBar.z(true);
        // The two-argument form sets only the bits in the mask, so each call changes one display
        // option and leaves the rest alone.
        actionBar.A(8, 8); // Show the title
        actionBar.A(0, 1); // Don't use the logo
        actionBar.D(titleStr);
    }
}
