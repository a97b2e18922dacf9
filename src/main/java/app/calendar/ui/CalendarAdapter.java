/*
 * Serves a RecyclerView from items, taking each position's id, view type and binding from the
 * CalendarItem there. View creation looks up holderFactories by view type and reads its IntegerKey
 * value to build a day view in code or inflate one of three layouts, always wrapped in a
 * CalendarViewHolder.
 */
package app.calendar.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarDayView;
import app.calendar.IntegerKey;

import bundles.BundleFactory;

import com.telreto.android.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<CalendarItem> items = new ArrayList<>(0);
    /**
     * A view type with no entry here makes onCreateViewHolder throw, so every view type an item
     * can return must be registered before the list is shown.
     */
    public final SparseArray<HolderFactory> holderFactories = new SparseArray<>();

    @Override // androidx.recyclerview.widget.y0_2
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.y0_2
    public long getItemId(int i) {
        return this.items.get(i).getItemId();
    }

    @Override // androidx.recyclerview.widget.y0_2
    public int getItemViewType(int i) {
        return this.items.get(i).getViewType();
    }

    public CalendarAdapter() {
        // With stable ids on, each item's getItemId must be unique and must not change while that
        // item stays in the list.
        setHasStableIds(true);
    }

    @Override // androidx.recyclerview.widget.y0_2
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate;
        HolderFactory holderFactory = this.holderFactories.get(i, null);
        if (holderFactory != null) {
            // The factory's value, not the view type itself, picks the view: view type 7
            // registered with a factory whose value is 2 yields the legend layout. A factory that
            // is not an IntegerKey fails this cast.
            int type = ((IntegerKey) holderFactory).value;
            if (type == 0) {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                inflate = new CalendarDayView(context);
            } else if (type != 1) {
                if (type != 2) {
                    Intrinsics.checkNotNullParameter(recyclerView, "parent");
                    // Any value other than 0, 1 or 2 lands here; attachToRoot is false because
                    // RecyclerView attaches the view itself.
                    inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_calendar_padding, recyclerView, false);
                } else {
                    Intrinsics.checkNotNullParameter(recyclerView, "parent");
                    inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_calendar_legend, recyclerView, false);
                }
            } else {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.divider_calendar, recyclerView, false);
            }
            return new CalendarViewHolder(inflate);
        }
        throw new IllegalStateException(BundleFactory.toMessage("Unknown itemViewType: ", i));
    }

    @Override // androidx.recyclerview.widget.y0_2
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        this.items.get(i).bind(holder);
    }
}
