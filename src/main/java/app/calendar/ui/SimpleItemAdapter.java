/*
 * Drives a list of SimpleItem rows: a() gives the count, c() the row's view type, h() inflates
 * that view type as a layout resource into an EmptyViewHolder, and f() hands the holder's view to
 * the row's bind. Each row thus supplies its own layout id and fills it in.
 */
package app.calendar.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

import java.util.ArrayList;

import qd.a_2;

public final class SimpleItemAdapter extends y0_2 {
    /**
     * Untyped list; every read casts to SimpleItem, so any other element fails there.
     */
    public final ArrayList items = new ArrayList();

    @Override // androidx.recyclerview.widget.y0_2
    public int a() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.y0_2
    public int c(int i) {
        return ((SimpleItem) this.items.get(i)).getViewType();
    }

    @Override // androidx.recyclerview.widget.y0_2
    public z1_2 h(RecyclerView recyclerView, int i) {
        a_2.n(recyclerView, "parent");
        // The view type is the layout resource to inflate.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(i, recyclerView, false);
        a_2.l(inflate);
        return new EmptyViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.y0_2
    public void f(z1_2 holder, int i) {
        SimpleItem simpleItem = (SimpleItem) this.items.get(i);
        View view = holder.a;
        a_2.m(view, "itemView");
        simpleItem.bind(view);
    }
}
