/*
 * A one-argument function that sets the row binding on an AdapterDelegate for the home widget
 * list. The variable chosen at construction fixes the row kind for every call. Each call wraps the
 * delegate's root view in a ListItemHolder, gives it a fresh IntRef starting at -1, and installs a
 * DispatchLambda tied to the shared recycler view as the delegate's binding. invoke forwards its
 * argument to bindItem and returns Unit.
 */
package app.bottomsheet;

import android.view.View;

import app.velmemex.binding.ListItemHolder;
import app.velmemex.ui.DispatchLambda;
import app.temperature.AdapterDelegate;
import com.telreto.android.ui.HomeWidgetVelmemexView;
import com.telreto.android.ui.HomeWidgetCreateView;
import com.telreto.android.ui.HomeWidgetRecyclerView;
import functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import jvmsupport.Lambda;
import kotlinbase.Unit;

/**
 * Variant 0 binds velmemex rows, any other value binds create rows.
 */
public final class HomeWidgetAdapterDelegate extends Lambda implements
    Function1 {
    public final int variable;
    /**
     * Shared by every binding this function creates and passed to each DispatchLambda.
     */
    public final HomeWidgetRecyclerView recyclerView;

    public HomeWidgetAdapterDelegate(HomeWidgetRecyclerView recyclerView, int variable) {
        super(1);
        this.variable = variable;
        this.recyclerView = recyclerView;
    }

    /**
     * Throws NullPointerException when the delegate has no root view, so it must run after the row
     * view exists.
     */
    public final void bindItem(AdapterDelegate adapterDelegate) {
        switch (this.variable) {
            case 0:
                View rootView = adapterDelegate.rootView;
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                // The cast throws ClassCastException if variant 0 is used on a row whose root is
                // not a HomeWidgetVelmemexView.
                ListItemHolder holder = new ListItemHolder((HomeWidgetVelmemexView) rootView, 1);
                // A new IntRef for each call, so no two rows share this value.
                IntRef intRef = new IntRef();
                intRef.element = -1;
                // Dispatch id 7 handles velmemex rows and 8 create rows.
                adapterDelegate.setBinding(new DispatchLambda(holder, adapterDelegate, this.recyclerView, intRef, 7));
                break;
            default:
                View rootView2 = adapterDelegate.rootView;
                if (rootView2 == null) {
                    throw new NullPointerException("rootView");
                }
                // The cast throws ClassCastException unless the root is a HomeWidgetCreateView.
                ListItemHolder holder2 = new ListItemHolder((HomeWidgetCreateView) rootView2, 2);
                IntRef intRef2 = new IntRef();
                intRef2.element = -1;
                adapterDelegate.setBinding(new DispatchLambda(holder2, adapterDelegate, this.recyclerView, intRef2, 8));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches make the same call; bindItem does its own switch on variable.
        switch (this.variable) {
            case 0:
                bindItem((AdapterDelegate) obj);
                return Unit.INSTANCE;
            default:
                bindItem((AdapterDelegate) obj);
                return Unit.INSTANCE;
        }
    }
}
