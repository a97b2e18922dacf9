/*
 * Holds five views of several small layouts in one type. kind is set by each constructor, or
 * passed in by the two generic ones, and tells which layout the fields come from. Roles differ per
 * constructor: action is a CheckBox in kinds 0 and 2, a TextView in kind 4 and an ImageView in
 * kind 7. getView returns the root for every kind, cast only to check its type.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telreto.android.ui.custom.NonFocusingScrollView;
import com.telreto.android.ui.custom.button.FancyButtonRound;

public final class ItemCardViews {
    public final View action;
    /**
     * This field is an Object since it holds an EditText, a FrameLayout, a NonFocusingScrollView,
     * or any container passed to the generic constructors.
     */
    public final Object inner;
    public final View label;
    public final View subview;
    public final View view;
    public final int kind;

    public ItemCardViews(View rootView, View inner, View subview, View label, View action, int i) {
        this.kind = i;
        this.view = rootView;
        this.inner = inner;
        this.subview = subview;
        this.label = label;
        this.action = action;
    }

    public ItemCardViews(NonFocusingScrollView rootView, FancyButtonRound back, TextView actionBarTitleText, CheckBox logoText, NonFocusingScrollView scrollView) {
        this.kind = 0;
        this.view = rootView;
        this.subview = back;
        this.label = actionBarTitleText;
        this.action = logoText;
        this.inner = scrollView;
    }

    public final View getView() {
        View view = this.view;
        // A cast throws ClassCastException when kind does not match the root's real class. Kind 6
        // checks FrameLayout and then falls through to the plain return. Kinds 2 to 5 and any
        // unlisted value return the root unchecked.
        switch (this.kind) {
            case 0:
                view = (NonFocusingScrollView) view;
                break;
            case 1:
                return (ConstraintLayout) view;
            case 6:
                view = (FrameLayout) view;
                // falls through
            case 2:
            case 3:
            case 4:
            case 5:
                return view;
            case 7:
                return (LinearLayout) view;
            default:
                break;
        }
        return view;
    }

    /**
     * Like the first generic constructor, this leaves kind to the caller, but it takes label and
     * action as text views.
     */
    public ItemCardViews(View rootView, Object container, TextView fontHandText, View numberLayout, TextView numberText, int i) {
        this.kind = i;
        this.view = rootView;
        this.inner = container;
        this.label = fontHandText;
        this.subview = numberLayout;
        this.action = numberText;
    }

    public ItemCardViews(View rootView, TextView colorPickerTextView, FrameLayout colorPickerColorHolder, TextView pickerTextView_a11y, TextView colorIndicator) {
        this.kind = 4;
        this.view = rootView;
        this.label = colorPickerTextView;
        this.inner = colorPickerColorHolder;
        this.subview = pickerTextView_a11y;
        this.action = colorIndicator;
    }

    /**
     * Kind 2 is a header row: the text goes to label, the quick-add check box to action, and the
     * title EditText to inner.
     */
    public ItemCardViews(View rootView, TextView action_text, CheckBox cb_quick_add, EditText cf_title, LinearLayout cbcf_header) {
        this.kind = 2;
        this.view = rootView;
        this.label = action_text;
        this.action = cb_quick_add;
        this.inner = cf_title;
        this.subview = cbcf_header;
    }

    public ItemCardViews(LinearLayout rootView, FrameLayout colorPickerColorHolder, ImageView colorPickerColorIndicator, TextView colorStripText, FancyButtonRound colorNavigationBar) {
        this.kind = 7;
        this.view = rootView;
        this.inner = colorPickerColorHolder;
        this.action = colorPickerColorIndicator;
        this.label = colorStripText;
        this.subview = colorNavigationBar;
    }
}
