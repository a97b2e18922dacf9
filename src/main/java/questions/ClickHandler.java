package questions;

import android.view.View;

/**
 * Base of the click listeners that R8 merged under this name (the survey answer labels): a click goes to onClicked.
 */
public abstract class ClickHandler implements View.OnClickListener {
    public abstract void onClicked(View view);

    @Override
    public void onClick(View view) {
        onClicked(view);
    }
}
