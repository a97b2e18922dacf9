package app.temperature;

import velmemex.VelmemexItemFactory;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.account.setup.SwitchFunction;

/**
 * Holds what is needed to build one kind of adapter item: a view type, an item factory and two
 * callbacks, stored as given.
 */
public final class TemperatureReadOperation extends AdapterDelegate<List<Object>> {

    public final int type;

    public final Function3 itemFactory;

    public final Function1 callback;

    public final Function2 switchCallback;

    public TemperatureReadOperation(int type, VelmemexItemFactory velmemexItemFactory, Function1 function1, SwitchFunction switchFunction) {
        this.type = type;
        this.itemFactory = velmemexItemFactory;
        this.callback = function1;
        this.switchCallback = switchFunction;
    }

    /**
     * The same from plain functions: itemFactory(item, items, position) tells whether the row is
     * this delegate's, switchFunction(parent, type) inflates the row view.
     */
    public TemperatureReadOperation(int type, Function3 itemFactory, Function1 function1, Function2 switchFunction) {
        this.type = type;
        this.itemFactory = itemFactory;
        this.callback = function1;
        this.switchCallback = switchFunction;
    }

    /** The row belongs to this delegate when the item factory accepts (item, items, position). */
    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return (Boolean) this.itemFactory.invoke(items.get(position), items, position);
    }

    /** Inflates the type's layout and lets the callback set up the new holder's bind step. */
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        app.temperature.AdapterDelegate holder = new app.temperature.AdapterDelegate((View) this.switchCallback.invoke(parent, this.type));
        this.callback.invoke(holder);
        return holder;
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((app.temperature.AdapterDelegate) holder).onBind(items.get(position), payloads);
    }
}
