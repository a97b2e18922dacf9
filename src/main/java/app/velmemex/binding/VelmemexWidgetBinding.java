/*
 * One binding class shared by several widget layouts, told apart by layoutKind, with the same
 * seven slots holding different view types per kind. bind is the only lookup path: it finds kind
 * 5's list-entry views by id and throws NullPointerException naming the first missing one. The
 * other constructors take views already found. getRoot returns a typed root chosen by kind.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;
import com.telreto.android.feature.velmemex.common.FancyRadioControl;
import com.telreto.android.feature.carenew.overview.CareTeaserRecyclerView;
import com.telreto.android.feature.carenew.search.CareSearchRecyclerView;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;
import com.telreto.android.ui.LargeButtonView;
import com.telreto.android.ui.custom.TextViewUnderline;
import com.telreto.android.ui.custom.button.FancyButtonRound;

import views.ViewLookup;

public final class VelmemexWidgetBinding {

    // Selects which layout this shared binding wraps and how the root is typed
    public final int layoutKind;
    /**
     * The runtime type of each slot depends on layoutKind. For example, sortView is an ImageView
     * in kind 5, a FancyButtonRound in kind 7 and a RecyclerView in kind 3.
     */
    public final View rootView;
    /**
     * Typed Object so it can hold kind 5's FragmentViewHolder as well as views; getRoot's default
     * branch casts it to View.
     */
    public final Object secondaryView;
    public final View iconView;
    public final View titleView;
    public final View infoView;
    public final View sortView;
    public final View addIconView;


    /**
     * Kind 5, built by bind. Each argument is also copied into the named fields at the end of the
     * class.
     */
    public VelmemexWidgetBinding(
            View rootView,
            FragmentViewHolder secondaryView,
            ImageView iconView,
            ImageView infoView,
            ImageView sortView,
            TextView titleView,
            ImageView addIconView) {
        layoutKind = 5;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.infoView = infoView;
        this.sortView = sortView;
        this.titleView = titleView;
        this.addIconView = addIconView;
        this.dividerHolder = secondaryView;
        this.leftIcon = iconView;
        this.infoIcon = infoView;
        this.sortIcon = sortView;
        this.title = titleView;
        this.addIcon = addIconView;
        this.viewVelmemexListEntrySort = sortView;
        this.viewVelmemexWidgetListEntryAddIcon = addIconView;
    }

    /**
     * Looks up the divider first and wraps it with FragmentViewHolder.of, then makes five more
     * lookups for the ImageView and TextView children.
     */
    public static VelmemexWidgetBinding bind(View rootView) {

        // id tracks the lookup in progress, so the message after the block names the first missing
        // view.
        int id;
        missingId:
        {

            id = R.id.divider;
            View secondaryView = ViewLookup.findChildViewById(rootView, id);
            if (secondaryView == null) {
                break missingId;
            }

            FragmentViewHolder dividerHolder = FragmentViewHolder.of(secondaryView);
            id = R.id.viewVelmemexListEntryIcon;
            ImageView iconView = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.viewVelmemexListEntryInfo;
            ImageView infoView = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.viewVelmemexListEntrySort;
            ImageView sortView = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (sortView == null) {
                break missingId;
            }

            id = R.id.viewVelmemexListEntryTitle;
            TextView titleView = (TextView) ViewLookup.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.viewVelmemexWidgetListEntryAddIcon;
            ImageView addIconView = (ImageView) ViewLookup.findChildViewById(rootView, id);
            if (addIconView == null) {
                break missingId;
            }

            return new VelmemexWidgetBinding(
                    rootView,
                    dividerHolder,
                    iconView,
                    infoView,
                    sortView,
                    titleView,
                    addIconView
            );
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public View getRoot() {

        // Kinds 0 and 3 return rootView as a ScrollView, kind 1 as a NestedScrollView, kind 4 as a
        // ConstraintLayout, and kinds 5 and 6 untyped. Kinds 2 and 7 return infoView as a
        // LinearLayout. Any other kind, such as 8, returns secondaryView cast to View.
        switch (layoutKind) {

            case 0:
                return getScrollView();
            case 1:
                return (NestedScrollView) rootView;
            case 2:
                return getLinearLayout();
            case 3:
                return getScrollView();
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return rootView;
            case 6:
                return rootView;
            case 7:
                return getLinearLayout();
            default:
                return (View) secondaryView;
        }
    }


    /**
     * Both branches cast infoView, which the constructors for kinds 0, 2, 6, 7 and 8 declare as a
     * LinearLayout.
     */
    public LinearLayout getLinearLayout() {
        switch (layoutKind) {
            case 2:
                return (LinearLayout) infoView;
            default:
                return (LinearLayout) infoView;
        }
    }

    /**
     * Both branches cast rootView. getRoot reaches this getter only for kinds 0 and 3, both built
     * with a ScrollView root.
     */
    public ScrollView getScrollView() {
        switch (layoutKind) {
            case 0:
                return (ScrollView) rootView;
            default:
                return (ScrollView) rootView;
        }
    }


    /**
     * Kind 6: a LargeButtonView in iconView, a LinearLayout in infoView and TextViews in titleView
     * and secondaryView; getRoot returns rootView untyped.
     */
    public VelmemexWidgetBinding(View rootView, LargeButtonView iconView, ImageView sortView, LinearLayout infoView, View addIconView, TextView titleView,
                                  TextView secondaryView) {
        layoutKind = 6;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.infoView = infoView;
        this.sortView = sortView;
        this.addIconView = addIconView;
        this.titleView = titleView;
    }

    /**
     * Kind 7: the root argument is a NumberPicker, while getRoot returns infoView, a LinearLayout.
     */
    public VelmemexWidgetBinding(LinearLayout infoView, TextView titleView, NumberPicker rootView, FancyButtonRound sortView,
                                  TextView secondaryView, TextView iconView, NumberPicker addIconView) {
        layoutKind = 7;
        this.infoView = infoView;
        this.secondaryView = secondaryView;
        this.rootView = rootView;
        this.sortView = sortView;
        this.iconView = iconView;
        this.addIconView = addIconView;
        this.titleView = titleView;
    }

    /**
     * Kind 3: a ScrollView root and an inner ScrollView in infoView, with RecyclerViews in
     * sortView and addIconView.
     */
    public VelmemexWidgetBinding(ScrollView rootView, ScrollView infoView, RecyclerView sortView, TextView titleView,
                                  TextView secondaryView, RecyclerView addIconView, TextView iconView) {
        layoutKind = 3;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.infoView = infoView;
        this.sortView = sortView;
        this.addIconView = addIconView;
        this.titleView = titleView;
    }

    /**
     * Kind 8: getRoot has no case for it and returns secondaryView; the ScrollView argument is
     * kept as rootView.
     */
    public VelmemexWidgetBinding(View secondaryView, CareSearchRecyclerView iconView, TextView titleView, LinearLayout infoView, CareSearchRecyclerView sortView,
                                  ScrollView rootView, CareTeaserRecyclerView addIconView) {
        layoutKind = 8;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.infoView = infoView;
        this.sortView = sortView;
        this.addIconView = addIconView;
        this.rootView = rootView;
        this.titleView = titleView;
    }

    /**
     * Kind 0: a ScrollView root, a VelmemexHeader in addIconView, and LinearLayouts in infoView
     * and sortView.
     */
    public VelmemexWidgetBinding(ScrollView rootView, TextView titleView, LinearLayout infoView, TextView secondaryView,
                                  VelmemexHeader addIconView, LinearLayout sortView, TextView iconView) {
        layoutKind = 0;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.infoView = infoView;
        this.sortView = sortView;
        this.addIconView = addIconView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Kind 4: a ConstraintLayout root, a FancyRadioControl in secondaryView and a FancyButtonRound
     * in sortView.
     */
    public VelmemexWidgetBinding(ConstraintLayout rootView, FancyRadioControl secondaryView, ImageView iconView, ConstraintLayout infoView,
                                  FancyButtonRound sortView, AppCompatTextView addIconView, TextView titleView) {
        layoutKind = 4;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.infoView = infoView;
        this.sortView = sortView;
        this.addIconView = addIconView;
        this.titleView = titleView;
    }

    /**
     * Kind 2: rootView holds a TextViewUnderline, titleView an ImageView, and getRoot returns
     * infoView as a LinearLayout.
     */
    public VelmemexWidgetBinding(LinearLayout infoView, TextViewUnderline rootView, ImageView titleView, SwitchMaterial secondaryView, VelmemexHeader addIconView, LinearLayout sortView,
                                  LinearLayout iconView) {
        layoutKind = 2;
        this.infoView = infoView;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.addIconView = addIconView;
        this.sortView = sortView;
        this.titleView = titleView;
    }

    /**
     * Kind 1 stores the infoView argument, a VelmemexHeader, in addIconView, the sortView argument
     * in infoView and the addIconView argument in sortView. The root is a NestedScrollView.
     */
    public VelmemexWidgetBinding(NestedScrollView rootView, VelmemexCheckboxControl secondaryView, VelmemexCheckboxControl iconView, VelmemexHeader infoView,
                                  CustomVelmemex sortView, CustomVelmemex addIconView, TextView titleView) {
        layoutKind = 1;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.addIconView = infoView;
        this.infoView = sortView;
        this.sortView = addIconView;
        this.titleView = titleView;
    }




    // The list-entry layout's (kind 5) views under the names its rows read them by; set only by
    // the kind 5 constructor, null for the other kinds.
    public FragmentViewHolder dividerHolder;
    public ImageView leftIcon;
    public ImageView infoIcon;
    public ImageView sortIcon;
    public TextView title;
    public ImageView addIcon;
    /**
     * Repeat sortIcon and addIcon under the layout's id names.
     */
    public ImageView viewVelmemexListEntrySort;
    public ImageView viewVelmemexWidgetListEntryAddIcon;
}
