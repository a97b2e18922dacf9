/*
 * One binding class shared by several screen layouts, told apart by layoutKind. The same three
 * view slots sit behind different typed getters per kind, so callers must use the getters that
 * match the kind they built. Both inflate overloads look up required children by id and throw
 * NullPointerException naming the first missing one; one gives kind 1 from a detached inflation,
 * the other kind 10 inside a parent. getRoot maps each kind to a typed root.
 */
package app.velmemex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;
import com.telreto.android.feature.velmemex.common.VelmemexRadioControl;
import com.telreto.android.feature.dailylog.OvyHorizontalVelmemexRecyclerView;
import com.telreto.android.ui.OvyViewFlipper;
import com.telreto.android.ui.custom.NonFocusingScrollView;

import views.ViewLookup;

public final class ActivityVelmemexBinding {

    /**
     * Set once by the constructor; the inflate methods here pass 1 or 10. Decides which getters
     * apply and how getRoot types the root.
     */
    public final int layoutKind;

    public final View rootView;
    /**
     * Untyped slots whose runtime class depends on layoutKind. The typed getters cast them, so a
     * getter used with the wrong kind throws ClassCastException.
     */
    public final Object horizontalRecycler;
    public final Object subtitleView;
    public final View titleView;
    /** Kind 4 (the CaldeRo screen): the root view flipper, the same view as getFlipper(). */
    public final View viewFlipper;


    public ActivityVelmemexBinding(View rootView, Object horizontalRecycler, Object subtitleView, View titleView, int kind) {
        this.layoutKind = kind;
        this.rootView = rootView;
        this.horizontalRecycler = horizontalRecycler;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.viewFlipper = titleView;
    }

    /** Kind 0 (the activity entry screen): the activities checkbox control. */
    /** Kind 4 (the CaldeRo screen): the choice page's views. */
    public Object getChoiceViews() {
        return horizontalRecycler;
    }

    /** Kind 4 (the CaldeRo screen): the info page's views. */
    public Object getInfoViews() {
        return subtitleView;
    }

    /** Kind 4 (the CaldeRo screen): the root view flipper. */
    public View getFlipper() {
        return titleView;
    }

    /**
     * Returns the first slot untyped, as getChoiceViews does; what it holds depends on layoutKind.
     */
    public Object getControl() {
        return horizontalRecycler;
    }

    /** Kind 0: the header with the info button. */
    public VelmemexHeader getHeader() {
        return (VelmemexHeader) subtitleView;
    }

    /** Kind 0: the custom activities editor. */
    public View getCustomActivity() {
        return titleView;
    }

    /** Kind 10 (a daily log row): the row title. */
    public TextView getTitle() {
        return (TextView) titleView;
    }

    /** Kind 10: the phase subtitle under the title. */
    public TextView getSubtitle() {
        return (TextView) subtitleView;
    }

    /** Kind 10: the horizontal list of the row's values. */
    public OvyHorizontalVelmemexRecyclerView getRecyclerView() {
        return (OvyHorizontalVelmemexRecyclerView) horizontalRecycler;
    }

    /** Kind 11 (a radio row with an image): the row's container, which takes the clicks. */
    public View getV3View() {
        return (View) subtitleView;
    }

    /** Kind 1 (the intercourse entry screen): the intercourse choice. */
    public VelmemexRadioControl getIntercourseControl() {
        return (VelmemexRadioControl) horizontalRecycler;
    }

    /** Kind 1: the libido choice. */
    public VelmemexRadioControl getLibidoControl() {
        return (VelmemexRadioControl) titleView;
    }

    /**
     * Inflates the intercourse entry screen (kind 1); the header is kept as the subtitle view.
     */
    public static ActivityVelmemexBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root is not attached to anything yet.
        View root = inflater.inflate(R.layout.activity_velmemex_intercourse, null, false);
        // id always holds the id being looked up, so the exception after the nested checks names
        // the first view that was missing.
        int id = R.id.activityVelmemexIntercourseHeader;
        View header = ViewLookup.findChildViewById(root, id);
        if (header != null) {
            id = R.id.activityVelmemexIntercourseControl;
            View intercourseControl = ViewLookup.findChildViewById(root, id);
            if (intercourseControl != null) {
                id = R.id.activityVelmemexLibidoControl;
                View libidoControl = ViewLookup.findChildViewById(root, id);
                if (libidoControl != null) {
                    // The intercourse control fills the first slot and the libido control the
                    // title slot, matching getIntercourseControl and getLibidoControl.
                    return new ActivityVelmemexBinding(root, intercourseControl, header, libidoControl, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public static ActivityVelmemexBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent) {

        // parent is required because the layout is inflated straight into it, and the children are
        // then searched for under it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Inflating with a non-null parent attaches the new views to it, which is why parent also
        // becomes rootView.
        inflater.inflate(R.layout.view_daily_log_horizontal_velmemex_view, parent);

        int id;
        // Each failed lookup breaks out of this block with id still naming the missing view;
        // reaching the return means all three views were found.
        missingId:
        {

            id = R.id.horizontalVelmemexRecycler;
            OvyHorizontalVelmemexRecyclerView horizontalRecycler = (OvyHorizontalVelmemexRecyclerView) ViewLookup.findChildViewById(parent, id);
            if (horizontalRecycler == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitleView = (TextView) ViewLookup.findChildViewById(parent, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleView = (TextView) ViewLookup.findChildViewById(parent, id);
            if (titleView == null) {
                break missingId;
            }
            return new ActivityVelmemexBinding(
                    parent,
                    horizontalRecycler,
                    subtitleView,
                    titleView,
                    10
            );
        }

        String resourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public View getRoot() {

        // Kinds 0 to 9 and 13 go through a typed getter or cast, which throws ClassCastException
        // if rootView has another class. Any other kind, such as 10, returns rootView untyped.
        switch (layoutKind) {

            case 0:
                return getScrollView();
            case 1:
                return getScrollView();
            case 2:
                return getNonFocusingScrollView();
            case 3:
                return getNonFocusingScrollView();
            case 4:
                return (OvyViewFlipper) rootView;
            case 5:
                return getRelativeLayout();
            case 6:
                return getConstraintLayout();
            case 7:
                return getLinearLayout();
            case 8:
                return getLinearLayout();
            case 9:
                return getRelativeLayout();
            case 13:
                return getConstraintLayout();

            default:
                return rootView;
        }
    }


    /**
     * Both branches cast rootView the same way, and the case label only marks the kind this getter
     * serves. The same holds for the other typed root getters below.
     */
    public LinearLayout getLinearLayout() {
        switch (layoutKind) {

            case 7:
                return (LinearLayout) rootView;

                default:
                    return (LinearLayout) rootView;
        }
    }


    public RelativeLayout getRelativeLayout() {
        switch (layoutKind) {

            case 5:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    public ScrollView getScrollView() {
        switch (layoutKind) {
            case 0:
                return (ScrollView) rootView;

            default:
                return (ScrollView) rootView;
        }
    }

    public ConstraintLayout getConstraintLayout() {
        switch (layoutKind) {
            case 6:
                return (ConstraintLayout) rootView;
        default:
            return (ConstraintLayout) rootView;
        }
    }

    public NonFocusingScrollView getNonFocusingScrollView() {
        switch (layoutKind) {
            case 2:
                return (NonFocusingScrollView) rootView;
        default:
            return (NonFocusingScrollView) rootView;
        }
    }

}
