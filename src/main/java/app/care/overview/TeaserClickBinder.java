/*
 * A function object that, when invoked with a list, binds the adapter delegate's current item as
 * ThemeData into the holder's LongViewItem. It binds that item together with the recycler view's
 * teaserListener. TeaserDelegateBinder creates it with kind 0 or 1 and installs it as a delegate's
 * bind callback, so it runs each time that item is bound. The listener is read at bind time, so it
 * must be set on the recycler view before the first bind, not before construction.
 */
package app.care.overview;

import app.velmemex.binding.ListItemHolder;
import app.temperature.AdapterDelegate;

import com.telreto.android.feature.carenew.overview.CareTeaserRecyclerView;
import com.telreto.android.feature.carenew.overview.LongViewItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Binds the current item to a long teaser view; kind decides the last flag passed to bind.
public final class TeaserClickBinder extends Lambda implements Function1 {
    /**
     * Kind 0 passes false as the last bind argument; any other value passes true.
     */
    public final int kind;
    public final ListItemHolder viewItem;
    public final AdapterDelegate adapterDelegate;
    public final CareTeaserRecyclerView recyclerView;

    public TeaserClickBinder(ListItemHolder listItemHolder, AdapterDelegate adapterDelegate, CareTeaserRecyclerView careTeaserRecyclerView, int i) {
        super(1);
        this.kind = i;
        this.viewItem = listItemHolder;
        this.adapterDelegate = adapterDelegate;
        this.recyclerView = careTeaserRecyclerView;
    }

    public final void bindItem(List list) {
        int i = this.kind;
        CareTeaserRecyclerView careTeaserRecyclerView = this.recyclerView;
        AdapterDelegate adapterDelegate = this.adapterDelegate;
        ListItemHolder listItemHolder = this.viewItem;
        switch (i) {
            case 0:
                // The list is only null-checked; the bound data comes from
                // adapterDelegate.getItem(). The casts throw ClassCastException if the view is not
                // a LongViewItem or the item is not ThemeData.
                Intrinsics.checkNotNullParameter(list, "it");
                LongViewItem longViewItem = (LongViewItem) listItemHolder.view;
                ThemeData data = (ThemeData) adapterDelegate.getItem();
                ItemClickDelegate itemClickDelegate = careTeaserRecyclerView.teaserListener;
                if (itemClickDelegate != null) {
                    longViewItem.bind(data, itemClickDelegate, false);
                    return;
                } else {
                    // This call throws, so an unset teaserListener makes the bind fail instead of
                    // binding without a click delegate.
                    Intrinsics.throwUninitializedPropertyAccessException("clickDelegate");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                LongViewItem longViewItem2 = (LongViewItem) listItemHolder.view;
                ThemeData data2 = (ThemeData) adapterDelegate.getItem();
                ItemClickDelegate itemClickDelegate2 = careTeaserRecyclerView.teaserListener;
                if (itemClickDelegate2 != null) {
                    longViewItem2.bind(data2, itemClickDelegate2, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clickDelegate");
                    throw null;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Adapts the untyped Function1 call; an argument that is not a List throws
        // ClassCastException here.
        bindItem((List) obj);
        return Unit.INSTANCE;
    }
}
