/*
 * Holds the views of two different layouts in one type, with kind recording which constructor ran.
 * Kind 1 is the ConstraintLayout screen with a list, pager and top bar. Kind 2 is rooted at a
 * plain View with text and radio button views. The same field holds unrelated views in the two
 * kinds, so code reading a field must check kind first.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton;
import com.telreto.android.feature.home.cycle.CycleViewWithPager;
import com.telreto.android.ui.VelmemexListView;
import com.telreto.android.ui.custom.banner.BannerView;
import com.telreto.android.ui.custom.topbar.TopBar;

public final class HomeScreenViews {
    public final View banner;
    public final View velmemexList;
    public final LinearLayout list;
    /**
     * This field is an Object because it holds a ScrollContainerViews in kind 1 and a
     * ToggleAbleRadioButton in kind 2.
     */
    public final Object nested;
    public final View pager;
    public final View first;
    public final View second;
    public final View scroll;
    public final int kind;

    public HomeScreenViews(ConstraintLayout rootView, ScrollView errorView, LinearLayout recyclerViewContainer, VelmemexListView recyclerView, CycleViewWithPager scrollView, TopBar topBar, ScrollContainerViews inputBarContainer, LinearLayout noInternet, BannerView bottomNavView) {
        this.kind = 1;
        this.second = rootView;
        this.scroll = errorView;
        this.list = recyclerViewContainer;
        this.velmemexList = recyclerView;
        this.pager = scrollView;
        this.first = topBar;
        this.nested = inputBarContainer;
        this.banner = bottomNavView;
    }

    public final View getView() {
        // Kind 1 keeps its root in second and kind 2 keeps it in first, which the default branch
        // returns. For example, a kind-2 instance returns the rootView given to its constructor.
        switch (this.kind) {
            case 0:
                return this.list;
            case 1:
                return (ConstraintLayout) this.second;
            default:
                return this.first;
        }
    }

    /**
     * Kind 2 stores its root in first and the appName text in second, the reverse of kind 1.
     */
    public HomeScreenViews(View rootView, TextView appName, ToggleAbleRadioButton appLogo, LinearLayout layoutTopRightActionButtonContainer, ImageView actionBarTitleText, LinearLayout topRightActionButtonContainer, TextView serverCheckResultValue, TextView hiddenAdJSText, TextView tvAdUrl) {
        this.kind = 2;
        this.first = rootView;
        this.second = appName;
        this.nested = appLogo;
        this.list = layoutTopRightActionButtonContainer;
        this.banner = topRightActionButtonContainer;
        this.scroll = serverCheckResultValue;
        this.velmemexList = hiddenAdJSText;
        this.pager = tvAdUrl;
    }
}
