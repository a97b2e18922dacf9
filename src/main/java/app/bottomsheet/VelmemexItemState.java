package app.bottomsheet;

import androidx.annotation.DrawableRes;

import com.telreto.android.R;

/**
 * State of a velmemex tile on the home widget list: ADDABLE can be logged, LOCKED needs a plan
 * that unlocks it, DISABLED is shown for future days. iconRes is the icon of the tile's button.
 */
public enum VelmemexItemState {
    ADDABLE(R.drawable.uikit_widget_add),
    LOCKED(R.drawable.uikit_widget_locked),
    DISABLED(R.drawable.uikit_widget_add);

    @DrawableRes
    public final int iconRes;

    VelmemexItemState(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }
}
