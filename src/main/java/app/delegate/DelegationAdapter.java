/*
 * RecyclerView adapter whose rows come from an AsyncListDiffer and whose per-row work is handed to
 * an AdapterDelegatesManager. Lists go in through setItems or submitList; the differ computes the
 * changes and updates the adapter, and the count, type and bind calls all read the list the differ
 * last committed. The view type chosen for each item selects the delegate that later creates and
 * binds its view holder.
 */
package app.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import app.bottomsheet.IdDiffCallback;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

public final class DelegationAdapter<T> extends RecyclerView.Adapter {

    /**
     * Owns the displayed list; a submitted list becomes current only after its diff is applied, so
     * the previous list stays current meanwhile.
     */
    public final AsyncListDiffer differ;

    /**
     * Holds the delegates passed to the constructor; each view type maps to one of them.
     */
    public final AdapterDelegatesManager delegates;

    public DelegationAdapter(
            @NonNull
            final IdDiffCallback diffCallback,
            @NonNull final AdapterDelegate... delegates) {

        // The differ gets this adapter as its update target, so its results arrive as item-change
        // notifications on this adapter.
        this.differ = new AsyncListDiffer(this, diffCallback);
        this.delegates = new AdapterDelegatesManager(delegates);
    }

    /** The items shown now (the differ's current list). */
    public final List getItems() {
        return differ.getCurrentList();
    }

    /** Shows items; the differ works out the changed rows off the main thread. */
    public final void setItems(final List items) {
        differ.submitList(items);
    }

    @Override
    public final int getItemCount() {
        // The current list is empty rather than null before the first submit, so the count starts
        // at 0.
        final List<Object> items = differ.getCurrentList();
        return items.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        final List<Object> items = differ.getCurrentList();
        final AdapterDelegatesManager manager = delegates;
        if (items == null) {
            throw new NullPointerException("Items datasource is null!");
        }
        // The manager tries its delegates in key order, so the lowest matching key wins when
        // several accept an item; it throws when none claims the item, so the row cannot be
        // rendered.
        return manager.getItemViewType(items, position);
    }

    @Override
    public final void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position) {
        final List<Object> items = differ.getCurrentList();
        // A null payload list asks the manager for a full bind of the row.
        delegates.onBindViewHolder(items, position, holder, null);
    }

    @Override
    public final void onBindViewHolder(
        final RecyclerView.ViewHolder holder,
        final int position,
        final List payload) {

        final List<Object> items = differ.getCurrentList();
        // Payloads from the differ's change notifications arrive here; an empty list asks for a
        // full bind.
        delegates.onBindViewHolder(items, position, holder, payload);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent,
            final int safeViewType) {
        // Fails early with the view type in the message when no delegate is registered for it,
        // before the manager is asked to create the holder.
        final AdapterDelegate delegate = delegates.getDelegateForViewType(safeViewType);
        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate added for ViewType " + safeViewType);
        }
        final RecyclerView.ViewHolder viewHolder = delegates.onCreateViewHolder(parent, safeViewType);
        return viewHolder;
    }

    @Override
    public final boolean onFailedToRecycleView(
            @NonNull final RecyclerView.ViewHolder holder) {

        // Each lifecycle callback from here on first checks that the holder's view type still maps
        // to a delegate and throws with the holder, position and type if not.
        if (delegates.getDelegateForViewType(holder.getItemViewType()) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.getAdapterPosition()
                    + " for viewType = " + holder.getItemViewType());
        }
        final app.temperature.AdapterDelegate dslHolder = (app.temperature.AdapterDelegate) holder;
        // Returning false tells RecyclerView not to reuse this holder after a failed recycle.
        return false;
    }

    @Override
    public final void onViewAttachedToWindow(
            @NonNull final RecyclerView.ViewHolder holder) {

        if (delegates.getDelegateForViewType(holder.getItemViewType()) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.getAdapterPosition()
                    + " for viewType = " + holder.getItemViewType());
        }
        final app.temperature.AdapterDelegate dslHolder = (app.temperature.AdapterDelegate) holder;
    }

    @Override
    public final void onViewDetachedFromWindow(
            @NonNull final RecyclerView.ViewHolder holder) {

        if (delegates.getDelegateForViewType(holder.getItemViewType()) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.getAdapterPosition()
                    + " for viewType = " + holder.getItemViewType());
        }
        final app.temperature.AdapterDelegate dslHolder = (app.temperature.AdapterDelegate) holder;
    }

    @Override
    public final void onViewRecycled(
            @NonNull final RecyclerView.ViewHolder holder) {

        if (delegates.getDelegateForViewType(holder.getItemViewType()) == null) {
            throw new NullPointerException("No delegate found for " + holder + " for item at position = " + holder.getAdapterPosition()
                    + " for viewType = " + holder.getItemViewType());
        }
        final app.temperature.AdapterDelegate dslHolder = (app.temperature.AdapterDelegate) holder;
    }

    public final void submitList(
            @Nullable final List<Object> items
    ) {
        // Same as setItems but takes null, which AsyncListDiffer treats as clearing the list.
        differ.submitList(items);
    }
}
