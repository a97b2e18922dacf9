/*
 * A function object that sets up an adapter delegate for one teaser layout. It wraps the
 * delegate's root view in a ListItemHolder and registers a bind callback that later fills that
 * view. kind picks the pair: 0 gives a WideViewItem with a TransactionCallback, and 1 gives a
 * ListItemView with a TransactionCallback. Kind 2 and any other value give a LongViewItem with a
 * TeaserClickBinder of kind 0 or 1. The same recycler view is handed to every callback, which
 * reads its state only when binding runs.
 */
package app.care.overview;

import android.view.View;

import app.velmemex.binding.ListItemHolder;
import app.temperature.AdapterDelegate;
import app.velmemex.ui.TransactionCallback;

import com.telreto.android.feature.carenew.overview.CareTeaserRecyclerView;
import com.telreto.android.feature.carenew.overview.ListItemView;
import com.telreto.android.feature.carenew.overview.LongViewItem;
import com.telreto.android.feature.carenew.overview.WideViewItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Sets up the bind callback of an adapter delegate; kind selects which teaser view is bound.
public final class TeaserDelegateBinder extends Lambda implements Function1 {
    /**
     * Selects the view type and the callback; negative values and values above 2 take the default
     * branch, the same as 3.
     */
    public final int kind;
    public final CareTeaserRecyclerView recyclerView;

    public TeaserDelegateBinder(CareTeaserRecyclerView careTeaserRecyclerView, int i) {
        super(1);
        this.kind = i;
        this.recyclerView = careTeaserRecyclerView;
    }

    public final void setupDelegate(AdapterDelegate adapterDelegate) {
        int i = this.kind;
        CareTeaserRecyclerView careTeaserRecyclerView = this.recyclerView;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                View view = adapterDelegate.rootView;
                // The root view must already exist when this runs. A null root throws
                // NullPointerException with the message rootView, and a root of another view type
                // throws ClassCastException on the cast below.
                Objects.requireNonNull(view, "rootView");
                ListItemHolder listItemHolder = new ListItemHolder((WideViewItem) view, 10);
                adapterDelegate.setOnBind(new TransactionCallback(listItemHolder, adapterDelegate, careTeaserRecyclerView, 7));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                View view2 = adapterDelegate.rootView;
                Objects.requireNonNull(view2, "rootView");
                ListItemHolder listItemHolder2 = new ListItemHolder((ListItemView) view2, 6);
                adapterDelegate.setOnBind(new TransactionCallback(listItemHolder2, adapterDelegate, careTeaserRecyclerView, 8));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                View view3 = adapterDelegate.rootView;
                Objects.requireNonNull(view3, "rootView");
                // Case 2 and the default differ only in the TeaserClickBinder kind, so case 2
                // binds with false and the default binds with true.
                ListItemHolder listItemHolder3 = new ListItemHolder((LongViewItem) view3, 7);
                adapterDelegate.setOnBind(new TeaserClickBinder(listItemHolder3, adapterDelegate, careTeaserRecyclerView, 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                View view4 = adapterDelegate.rootView;
                Objects.requireNonNull(view4, "rootView");
                ListItemHolder listItemHolder4 = new ListItemHolder((LongViewItem) view4, 7);
                adapterDelegate.setOnBind(new TeaserClickBinder(listItemHolder4, adapterDelegate, careTeaserRecyclerView, 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns Unit so the object can serve as a Kotlin Function1; an argument that is not an
        // AdapterDelegate throws ClassCastException.
        setupDelegate((AdapterDelegate) obj);
        return Unit.INSTANCE;
    }
}
