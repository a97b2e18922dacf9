/*
 * Wraps a root view and one child view, with an int kind that picks the class getView casts the
 * root to. getView, root and getLinearLayout all read the same root field. Their casts only check
 * the type and return the same object, so a kind that does not match the real view throws
 * ClassCastException.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentContainerView;

import com.telreto.android.feature.graph.GraphicalCycleView;

public final class FragmentViewHolder {
    public final View secondView;
    public final View view;
    public final int kind;

    public FragmentViewHolder(View rootView, View firstView, int i) {
        this.kind = i;
        this.view = rootView;
        this.secondView = firstView;
    }

    public final View getView() {
        // Kind 0 casts to ScrollView, kinds 1 to 4 go through getLinearLayout, and 5 casts to
        // FragmentContainerView. Kind 6 returns the view uncast, and any other value, negative
        // ones included, casts to GraphicalCycleView.
        switch (this.kind) {
            case 0:
                return (ScrollView) this.view;
            case 1:
                return getLinearLayout();
            case 2:
                return getLinearLayout();
            case 3:
                return getLinearLayout();
            case 4:
                return getLinearLayout();
            case 5:
                return (FragmentContainerView) this.view;
            case 6:
                return this.view;
            default:
                return (GraphicalCycleView) this.view;
        }
    }

    /** The root view, cast for its kind as getView does (the first-name screen's root() call). */
    public final View root() {
        return getView();
    }

    /** The screen's one child view (the second constructor argument). */
    public final View getChild() {
        return this.secondView;
    }

    /**
     * The same view is passed as both root and child, so of(v).getView() and of(v).getChild() both
     * return v, and kind 6 means no cast is applied.
     */
    public static FragmentViewHolder of(View inflate) {
        return new FragmentViewHolder(inflate, inflate, 6);
    }

    public final LinearLayout getLinearLayout() {
        // Every case, default included, casts the root to LinearLayout whatever the kind.
        switch (this.kind) {
            case 1:
                return (LinearLayout) this.view;
            case 2:
                return (LinearLayout) this.view;
            case 3:
                return (LinearLayout) this.view;
            default:
                return (LinearLayout) this.view;
        }
    }

    /** The info screen's text: its second view, when that view is a TextView. */
    public final TextView getTextView() {
        return (TextView) this.secondView;
    }
}
