/*
 * Holds up to three views of a scroll or container layout, with kind choosing the cast getView
 * applies to the first one. bind builds the birthday page as kind 2, so its getView returns the
 * root as a LinearLayout. Each cast helper casts view to its class in every case whatever the
 * kind, and throws ClassCastException on a mismatch.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telreto.android.R;

public final class ScrollContainerViews {
    public final View secondView;
    public final View thirdView;
    public final View view;
    public final int kind;

    public ScrollContainerViews(View scrollView, View root, View scrollContent, int i) {
        this.kind = i;
        this.view = scrollView;
        this.secondView = root;
        this.thirdView = scrollContent;
    }

    /**
     * Binds the birthday page (view_birthday merged into its LinearLayout root): the tappable row
     * is secondView, the shown date thirdView.
     */
    public static ScrollContainerViews bind(View root) {
        // findViewById returns null for an id that is not under root, so either child field can be
        // null, while root itself must be non-null.
        return new ScrollContainerViews(root, root.findViewById(R.id.viewBirthdayContainer),
                root.findViewById(R.id.viewBirthdayDate), 2);
    }

    /** The tappable row of the birthday page. */
    public final View getContainer() {
        return this.secondView;
    }

    public final View getView() {
        // Kinds 0 and 1 give a ScrollView, 2, 3 and 5 a LinearLayout, and 4 and 7 a
        // ConstraintLayout. Kind 6 or any other value returns the view uncast.
        switch (this.kind) {
            case 0:
                return getScrollView();
            case 1:
                return getScrollView();
            case 2:
                return getLinearLayout();
            case 3:
                return getLinearLayout();
            case 4:
                return getConstraintLayout();
            case 5:
                return getLinearLayout();
            case 7:
                return getConstraintLayout();
            default:
                return this.view;
        }
    }

    public final ScrollView getScrollView() {
        switch (this.kind) {
            case 0:
                return (ScrollView) this.view;
            default:
                return (ScrollView) this.view;
        }
    }

    public final LinearLayout getLinearLayout() {
        switch (this.kind) {
            case 2:
                return (LinearLayout) this.view;
            case 3:
                return (LinearLayout) this.view;
            default:
                return (LinearLayout) this.view;
        }
    }

    public final ConstraintLayout getConstraintLayout() {
        switch (this.kind) {
            case 4:
                return (ConstraintLayout) this.view;
            default:
                return (ConstraintLayout) this.view;
        }
    }
}
