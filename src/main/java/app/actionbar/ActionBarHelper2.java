/*
 * Wraps an AppCompatActivity's support action bar. getActionBar fetches it and fails fast when it
 * is missing, and every other method goes through it. showTitleResource turns a string resource
 * into text and hands it to showTitle, which turns on the up arrow, shows the title and hides the
 * logo.
 */
package app.actionbar;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.internal.functions.ObjectHelper;

public final class ActionBarHelper2 implements ActionBarHelper {
    public final AppCompatActivity activity;

    public ActionBarHelper2(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public ActionBar getActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        // Throws a NullPointerException with this message when the activity has no support action
        // bar.
        ObjectHelper.requireNonNull(actionBar, "actionBar == null");
        return actionBar;
    }

    @Override
    public void setTitleResource(@DrawableRes int titleRes) {
        ActionBar actionBar = getActionBar();
        actionBar.setHomeAsUpIndicator(titleRes);
    }

    @Override
    public void showTitleResource(@StringRes int titleRes) {
        // Resource id 0 means no resource, so it becomes an empty title instead of a getString
        // call.
        String titleStr = titleRes != 0 ? activity.getString(titleRes) : "";
        showTitle(titleStr);
    }

    @Override
    public void showTitle(String titleStr) {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(8, 8); // Show the title
        actionBar.setDisplayOptions(0, 1); // Don't use the logo
        actionBar.setTitle(titleStr);
    }
}
