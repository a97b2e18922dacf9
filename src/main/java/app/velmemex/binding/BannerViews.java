package app.velmemex.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telreto.android.ui.custom.button.FancyButtonRound;

/**
 * The root ConstraintLayout is accepted but not stored; only the four child views are kept.
 */
public final class BannerViews {
    public final FancyButtonRound button;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public BannerViews(ConstraintLayout rootView, ImageView buttonImage, TextView title, FancyButtonRound nLaterBtn, TextView useImage) {
        this.icon = buttonImage;
        this.title = title;
        this.button = nLaterBtn;
        this.subtitle = useImage;
    }
}
