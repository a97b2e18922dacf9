/*
 * Holds the gift redemption screen's views. inflate builds the layout, finds an image, two texts
 * and a round button by id, and stores them with the root in one BannerViews. findViewById returns
 * null for an id absent from the layout, and a cast of null passes, so such a field stays null.
 */
package app.velmemex.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telreto.android.ui.custom.button.FancyButtonRound;

public final class BannerViews {
    /** The root of the gift redemption screen when inflated through {@link #inflate}; null otherwise. */
    public ConstraintLayout root;
    public final FancyButtonRound button;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The parameter names differ from the fields they fill: buttonImage becomes icon, nLaterBtn
     * becomes button, and useImage becomes subtitle.
     */
    public BannerViews(ConstraintLayout rootView, ImageView buttonImage, TextView title, FancyButtonRound nLaterBtn, TextView useImage) {
        this.icon = buttonImage;
        this.title = title;
        this.button = nLaterBtn;
        this.subtitle = useImage;
    }

    /** The gift redemption screen, inflated from R.layout.fragment_redeem_gift. */
    public static BannerViews inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated view itself rather than parent,
        // which the ConstraintLayout cast below needs. Attaching is then done by hand, so parent
        // must be non-null when attachToParent is true.
        android.view.View view = inflater.inflate(com.telreto.android.R.layout.fragment_redeem_gift, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        ConstraintLayout rootView = (ConstraintLayout) view;
        BannerViews views = new BannerViews(rootView,
                (ImageView) view.findViewById(com.telreto.android.R.id.buttonImage),
                (TextView) view.findViewById(com.telreto.android.R.id.title),
                (FancyButtonRound) view.findViewById(com.telreto.android.R.id.nLaterBtn),
                (TextView) view.findViewById(com.telreto.android.R.id.useImage));
        views.root = rootView;
        return views;
    }
}
