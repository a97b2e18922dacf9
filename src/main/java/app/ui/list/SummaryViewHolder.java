/*
 * RecyclerView holder that keeps a LayoutTitleViews binding and uses its layout as the item view.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.velmemex.binding.LayoutTitleViews;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final LayoutTitleViews binding;
    public SummaryViewHolder(LayoutTitleViews binding) {
        super(binding.layout);
        this.binding = binding;
    }
}
