/*
 * RecyclerView holder for a card row that keeps its binding, whose view is cast to
 * ConstraintLayout as the item root.
 */
package app.ui.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.velmemex.binding.ItemCardViews;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ItemCardViews binding;
    public CardViewHolder(ItemCardViews binding) {
        super((ConstraintLayout) binding.view);
        this.binding = binding;
    }
}
