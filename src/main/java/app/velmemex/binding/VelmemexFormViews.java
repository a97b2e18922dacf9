/*
 * Holds six views of several body-measure and form layouts in one type, with kind telling which
 * layout, and so what each field holds. The root lives in view for some constructors and in layout
 * for the LinearLayout-rooted ones, and getView follows that split. LinearLayout kinds read layout
 * through getLinearLayout, and the others read view. Casts only check the type, throwing
 * ClassCastException when kind and the stored view disagree.
 */
package app.velmemex.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl;
import com.telreto.android.feature.velmemex.common.CheckboxRow;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;
import com.telreto.android.ui.custom.button.FancyButtonRound;

public final class VelmemexFormViews {
    public final View extra;
    public final View footer;
    public final View label;
    public final View layout;
    public final View secondary;
    public final View view;
    public final int kind;

    public VelmemexFormViews(View rootView, View bfBody, LinearLayout bodyImage, TextView save, View mainBodyContainer, View buttonContainer, int i) {
        this.kind = i;
        this.view = rootView;
        this.secondary = bfBody;
        this.layout = bodyImage;
        this.extra = mainBodyContainer;
        this.footer = buttonContainer;
        this.label = save;
    }

    public final View getView() {
        // Kind 0 gives a ScrollView, 1 a NestedScrollView, and 4, 5 and 9 a ConstraintLayout.
        // Kinds 6 and 7 return the view uncast, and 2, 3, 8 and any other value return the
        // LinearLayout in layout. For example, kind 3, built from a LinearLayout root and a
        // ScrollView, returns the root rather than the ScrollView.
        switch (this.kind) {
            case 0:
                return (ScrollView) this.view;
            case 1:
                return (NestedScrollView) this.view;
            case 2:
                return getLinearLayout();
            case 3:
                return getLinearLayout();
            case 4:
                return getConstraintLayout();
            case 5:
                return getConstraintLayout();
            case 6:
            case 7:
                return this.view;
            case 8:
                return getLinearLayout();
            case 9:
                return getConstraintLayout();
            default:
                return getLinearLayout();
        }
    }

    public final LinearLayout getLinearLayout() {
        // Every case casts layout, not view, to LinearLayout, whatever the kind.
        switch (this.kind) {
            case 2:
                return (LinearLayout) this.layout;
            case 3:
                return (LinearLayout) this.layout;
            case 8:
                return (LinearLayout) this.layout;
            default:
                return (LinearLayout) this.layout;
        }
    }

    public final ConstraintLayout getConstraintLayout() {
        // Every case casts view to ConstraintLayout, whatever the kind.
        switch (this.kind) {
            case 4:
                return (ConstraintLayout) this.view;
            case 5:
                return (ConstraintLayout) this.view;
            default:
                return (ConstraintLayout) this.view;
        }
    }

    /**
     * For LinearLayout-rooted layouts, the root goes into layout and the scroll view into view.
     * getView therefore returns the root only for kinds read through getLinearLayout: 2, 3, 8 or
     * unlisted values.
     */
    public VelmemexFormViews(LinearLayout rootView, View scrollView, TextView title, View textView, View option, ViewGroup group, int i) {
        this.kind = i;
        this.layout = rootView;
        this.view = scrollView;
        this.label = title;
        this.secondary = textView;
        this.extra = option;
        this.footer = group;
    }

    /**
     * ConstraintLayout-rooted layouts keep the root in view, and with kind 4, 5 or 9 getView
     * returns it as a ConstraintLayout.
     */
    public VelmemexFormViews(ConstraintLayout rootView, ImageView carousel, View bodyFat, View muscleTopBar, View modelView, TextView footer, int i) {
        this.kind = i;
        this.view = rootView;
        this.secondary = carousel;
        this.layout = bodyFat;
        this.extra = muscleTopBar;
        this.footer = modelView;
        this.label = footer;
    }

    public VelmemexFormViews(View rootView, ConstraintLayout actionBar, TextView muscle, TextView learnMore, TextView zeroFailureRate, ImageView holderMucleButtonColor) {
        this.kind = 6;
        this.view = rootView;
        this.secondary = actionBar;
        this.label = muscle;
        this.layout = learnMore;
        this.extra = zeroFailureRate;
        this.footer = holderMucleButtonColor;
    }

    /**
     * In kind 3 the floatWeight and floatUnit texts land in extra and footer, so getSubtitle and
     * getTitle return text views here as well.
     */
    public VelmemexFormViews(LinearLayout rootView, FancyButtonRound llBelly, ScrollView bellyTrade, TextView weight, TextView floatWeight, TextView floatUnit) {
        this.kind = 3;
        this.layout = rootView;
        this.secondary = llBelly;
        this.view = bellyTrade;
        this.label = weight;
        this.extra = floatWeight;
        this.footer = floatUnit;
    }

    /**
     * Kind 1 keeps the NestedScrollView root in view, which getView casts for this kind; the form
     * controls fill layout, extra, footer and secondary.
     */
    public VelmemexFormViews(NestedScrollView rootView, CheckboxRow cardMenstrual, VelmemexRadioControl layoutMenstrual, VelmemexCheckboxControl endCircle, VelmemexHeader endRange, CustomVelmemex period) {
        this.kind = 1;
        this.view = rootView;
        this.layout = cardMenstrual;
        this.extra = layoutMenstrual;
        this.footer = endCircle;
        this.secondary = endRange;
        this.label = period;
    }

    /** DailyGoalView (kind 7) passes its title as the sixth view. */
    public final TextView getTitle() {
        return (TextView) this.footer;
    }

    /** DailyGoalView (kind 7) passes its subtitle as the fifth view. */
    public final TextView getSubtitle() {
        return (TextView) this.extra;
    }
}
