package app.actionbar;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;

/**
 * Sets up the action bar of a screen: its title and the icon of the up button.
 */
public interface ActionBarHelper {
    ActionBar getActionBar();

    /**
     * Sets the icon of the up button; callers pass drawables such as the back arrow or the close
     * cross.
     */
    void setTitleResource(@DrawableRes int iconRes);

    /**
     * Shows the title from a string resource; 0 shows an empty title.
     */
    void showTitleResource(@StringRes int titleRes);

    void showTitle(String title);

    default void setTitle(@StringRes int titleRes) {
        showTitleResource(titleRes);
    }

    default void setTitle(String title) {
        showTitle(title);
    }

    /** Sets the icon of the up button (same as setTitleResource). */
    default void setIcon(@DrawableRes int iconRes) {
        setTitleResource(iconRes);
    }
}
