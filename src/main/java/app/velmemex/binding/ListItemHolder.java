/*
 * Wraps one list item view with an int kind that getView uses to cast it to the item's own view
 * class. The cast only checks the type and returns the same object. getRoot returns the view
 * uncast for any kind.
 */
package app.velmemex.binding;

import android.view.View;

import com.telreto.android.feature.calendar.view.CalendarMonthView;
import com.telreto.android.feature.carenew.overview.CategoryItemView;
import com.telreto.android.feature.carenew.overview.ListItemView;
import com.telreto.android.feature.carenew.overview.LongViewItem;
import com.telreto.android.feature.carenew.overview.WideViewItem;
import com.telreto.android.feature.carenew.search.SearchItemView;
import com.telreto.android.feature.carenew.search.SearchMostReadItemView;
import com.telreto.android.feature.dailylog.VelmemexHorizontalItem;
import com.telreto.android.ui.HomeWidgetVelmemexView;
import com.telreto.android.ui.HomeWidgetCreateView;

public final class ListItemHolder {
    public final View view;
    public final int kind;

    public ListItemHolder(View rootView, int i) {
        this.kind = i;
        this.view = rootView;
    }

    public final View getView() {
        // For example, kind 0 gives a CalendarMonthView and kind 9 a SearchMostReadItemView, while
        // kind 3 returns the view uncast. Any unlisted value, such as 10 or a negative one, is
        // cast to WideViewItem and throws ClassCastException if the view is another class.
        switch (this.kind) {
            case 0:
                return (CalendarMonthView) this.view;
            case 1:
                return (HomeWidgetVelmemexView) this.view;
            case 2:
                return (HomeWidgetCreateView) this.view;
            case 3:
                return this.view;
            case 4:
                return (VelmemexHorizontalItem) this.view;
            case 5:
                return (CategoryItemView) this.view;
            case 6:
                return (ListItemView) this.view;
            case 7:
                return (LongViewItem) this.view;
            case 8:
                return (SearchItemView) this.view;
            case 9:
                return (SearchMostReadItemView) this.view;
            default:
                return (WideViewItem) this.view;
        }
    }

    public static ListItemHolder of(View inflate) {
        // Kind 3 is the uncast case, so getView on a holder made here never throws.
        return new ListItemHolder(inflate, 3);
    }

    /** The row's view, uncast. */
    public final View getRoot() {
        return this.view;
    }
}
