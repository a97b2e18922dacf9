package app.delegate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

import app.bottomsheet.IdDiffCallback;
import app.delegate.dsl.DslAdapterDelegate;
import app.delegate.dsl.DslViewHolder;

import bundle.BundleFactory;

import checks.Intrinsics;

import collection.IntSparseArray;

import java.util.List;

/**
 * Adapter whose view types come from registered delegates; item list lives in the differ so
 * submitted lists are diffed before the view is updated.
 */
public final class DelegationAdapter extends y0_2 {

    public final g_2 differ;

    public final AdapterDelegatesManager delegates;

    public DelegationAdapter(
            @NonNull
            final IdDiffCallback diffCallback,
            @NonNull final AdapterDelegate... delegates) {

        this.differ = new g_2(this, diffCallback);
        this.delegates = new AdapterDelegatesManager(delegates);
    }

    @Override
    public final int a() {
        // Item count is the differ's current list; an empty list gives zero rows.
        final List<Object> items = differ.f;
        return items.size();
    }

    @Override
    public final int c(final int position) {
        final List<Object> items = differ.f;
        final AdapterDelegatesManager manager = delegates;
        if (items == null) {
            throw new NullPointerException("Items datasource is null!");
        }
        final IntSparseArray registered = manager.delegates;
        final int count = registered.size();
        // Delegates are tried in the sparse array's key order, so the lowest matching key wins
        // when several accept an item.
        for (int index = 0; index < count; index++) {
            final AdapterDelegate delegate = (AdapterDelegate) registered.valueAt(index);
            final Object item = items.get(position);
            if ((Boolean) ((DslAdapterDelegate) delegate).isForViewType.invoke(item, items, position)) {
                return registered.keyAt(index);
            }
        }
        // Reaching here means no delegate claimed the item, so the row cannot be rendered.
        throw new NullPointerException("No AdapterDelegate added that matches item=" + items.get(position).toString()
                + " at position=" + position + " in data source");
    }

    @Override
    public final void f(
            final z1_2 holder,
            final int position) {
        final List<Object> items = differ.f;
        delegates.onBindViewHolder(items, position, holder, null);
    }

    @Override
    public final void g(
        final z1_2 holder,
        final int position,
        final List payload) {

        final List<Object> items = differ.f;
        delegates.onBindViewHolder(items, position, holder, payload);
    }

    @Override
    @NonNull
    public final z1_2 h(
            @NonNull final RecyclerView parent,
            final int safeViewType) {
        // View types are only those returned by the lookup above, so an unknown type means a
        // delegate was removed or never registered.
        final AdapterDelegate delegate = delegates.getDelegateForViewType(safeViewType);
        if (delegate == null) {
            throw new NullPointerException(BundleFactory.concat("No AdapterDelegate added for ViewType ", safeViewType));
        }
        final DslAdapterDelegate dslDelegate = (DslAdapterDelegate) delegate;
        Intrinsics.checkNotNullParameter(parent, "parent");
        final Integer layout = dslDelegate.layout;
        // The delegate's own inflater builds the row view from its layout, then the initializer
        // wires bindings once per holder.
        final View view = (View) dslDelegate.layoutInflater.invoke(parent, layout);
        final DslViewHolder viewHolder = new DslViewHolder(view);
        dslDelegate.initializer.invoke(viewHolder);
        return viewHolder;
    }

    @Override
    public final boolean j(
            @NonNull final z1_2 holder) {

        // Each lifecycle callback first checks the holder's view type still maps to a delegate,
        // failing loudly otherwise.
        if (delegates.getDelegateForViewType(holder.f) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.d()
                    + " for viewType = " + holder.f);
        }
        final DslViewHolder dslHolder = (DslViewHolder) holder;
        // Returning false tells the view not to recycle a holder that failed to recycle cleanly.
        return false;
    }

    @Override
    public final void k(
            @NonNull final z1_2 holder) {

        if (delegates.getDelegateForViewType(holder.f) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.d()
                    + " for viewType = " + holder.f);
        }
        final DslViewHolder dslHolder = (DslViewHolder) holder;
    }

    @Override
    public final void l(
            @NonNull final z1_2 holder) {

        if (delegates.getDelegateForViewType(holder.f) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.d()
                    + " for viewType = " + holder.f);
        }
        final DslViewHolder dslHolder = (DslViewHolder) holder;
    }

    @Override
    public final void m(
            @NonNull final z1_2 holder) {

        if (delegates.getDelegateForViewType(holder.f) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.d()
                    + " for viewType = " + holder.f);
        }
        final DslViewHolder dslHolder = (DslViewHolder) holder;
    }

    public final void submitList(
            @Nullable final List<Object> items
    ) {
        // A null list is passed through to the differ, which treats it as clearing the data.
        differ.b(items);
    }
}
