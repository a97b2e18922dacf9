package actionbar;

import androidx.appcompat.app.AppCompatActivity;
import app.actionbar.ActionBarHelper2;

/** The screen's action bar title, as {@link ActionBarHelper2#showTitleResource} sets it. */
public final class ActionBarHelper {
    public final ActionBarHelper2 delegate;

    public ActionBarHelper(AppCompatActivity activity) {
        this.delegate = new ActionBarHelper2(activity);
    }

    public void setTitle(int titleRes) {
        delegate.showTitleResource(titleRes);
    }
}
