package app.care.overview;

import com.squareup.picasso.Callback;
import com.telreto.android.feature.carenew.overview.WideViewItem;

import timber.log.Timber;

/**
 * Told when a wide care teaser's image has loaded; a failed load leaves the teaser's own
 * background in place and is logged with the theme's image address.
 */
public final class ThemeImageCallback implements Callback {
    public final WideViewItem view;
    public final ThemeDataWide themeData;

    public ThemeImageCallback(WideViewItem view, ThemeDataWide themeData) {
        this.view = view;
        this.themeData = themeData;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        Timber.w(e, "Care teaser image not loaded: %s", themeData.imageUrl);
    }
}
