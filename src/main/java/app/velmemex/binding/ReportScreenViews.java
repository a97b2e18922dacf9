/*
 * Holds the views of several report and info layouts in one type, with kind telling which
 * constructor filled the fields. The generic constructor takes kind from the caller, and the
 * others set 1, 2 and 5. The same field holds different views per kind; for example, scrollView is
 * a ScrollView in kind 1 but the LinearLayout root in kind 2. Fields typed Object hold views of
 * unrelated classes across kinds.
 */
package app.velmemex.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telreto.android.feature.settings.welsavo.WelsaVoList;
import com.telreto.android.ui.custom.button.FancyButtonRound;

public final class ReportScreenViews {
    public final Object extra;
    public final View container;
    public final Object footer;
    public final Object layout;
    public final View scrollView;
    public final Object secondary;
    public final View label;
    public final TextView title;
    public final int kind;

    public ReportScreenViews(ScrollView scrollView, ViewGroup scrollView2, LinearLayout container, LinearLayout submitWelsaVo, LinearLayout infoContainer, View welsaVoScrollView, TextView estrogenHeader, View estrogenTitle, int i) {
        this.kind = i;
        this.scrollView = scrollView;
        this.container = scrollView2;
        this.layout = container;
        this.secondary = submitWelsaVo;
        this.extra = infoContainer;
        this.label = welsaVoScrollView;
        this.title = estrogenHeader;
        this.footer = estrogenTitle;
    }

    public final ScrollView getScrollView() {
        // Both branches cast scrollView to ScrollView, so this works only where that field holds
        // one, as in kind 1. In kind 2 the field holds a LinearLayout and the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return (ScrollView) this.scrollView;
            default:
                return (ScrollView) this.scrollView;
        }
    }

    /**
     * Kind 1 keeps its RelativeLayout root in container and the list's ScrollView in scrollView.
     */
    public ReportScreenViews(RelativeLayout rootView, TextView header, WelsaVoList welsaVoScrollView, FancyButtonRound estrogenHeader, ConstraintLayout estrogenTitle, TextView infoContainer, ScrollView welsaVoList, LinearLayout welsaVoCTA) {
        this.kind = 1;
        this.container = rootView;
        this.label = header;
        this.layout = welsaVoScrollView;
        this.secondary = estrogenHeader;
        this.extra = estrogenTitle;
        this.title = infoContainer;
        this.scrollView = welsaVoList;
        this.footer = welsaVoCTA;
    }

    /**
     * Kind 2 keeps its LinearLayout root in scrollView and the header image in container.
     */
    public ReportScreenViews(LinearLayout rootView, ImageView header, TextView title, TextView subTitle, TextView estrogenHeader, TextView estrogenData, TextView estrogenTitle, ImageView estrogenIcon) {
        this.kind = 2;
        this.scrollView = rootView;
        this.container = header;
        this.label = title;
        this.title = subTitle;
        this.footer = estrogenHeader;
        this.layout = estrogenData;
        this.secondary = estrogenTitle;
        this.extra = estrogenIcon;
    }

    /**
     * Kind 5 keeps its root in scrollView as a plain View, so getScrollView succeeds only if that
     * view is actually a ScrollView.
     */
    public ReportScreenViews(View view, LinearLayout icon, LinearLayout arrowUp, CheckBox trendUp, TextView estrogenInfoTitle, TextView estrogenText, TextView estrogenTitle, TextView estrogenData) {
        this.kind = 5;
        this.scrollView = view;
        this.container = icon;
        this.layout = arrowUp;
        this.secondary = trendUp;
        this.label = estrogenInfoTitle;
        this.title = estrogenText;
        this.footer = estrogenTitle;
        this.extra = estrogenData;
    }
}
