package app.temperature;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * View holder of one delegate-built list row: keeps the row's current item and the bind callback
 * set up when the holder was created; the callback gets the payloads of each bind.
 */
public class AdapterDelegate<T> extends RecyclerView.ViewHolder {
    public final View rootView;
    public Object item;
    public Function1 onBind;

    public AdapterDelegate(View view) {
        super(view);
        this.rootView = view;
    }

    @SuppressWarnings("unchecked")
    public final T getItem() {
        return (T) this.item;
    }

    /** The row's item (getItem), under the name the velmemex theme binder reads it by. */
    public final T themeData() {
        return getItem();
    }

    public final Context getContext() {
        return this.rootView.getContext();
    }

    /** The adapter position of the row. */
    public final int getCount() {
        return getAdapterPosition();
    }

    public final void setOnBind(Function1 block) {
        this.onBind = block;
    }

    public final void setBinding(Function1 block) {
        this.onBind = block;
    }

    public final void bind(Function1 block) {
        this.onBind = block;
    }

    /** Called by the delegate on each bind, after the item was set. */
    public final void onBind(Object item, List payloads) {
        this.item = item;
        if (this.onBind != null) {
            this.onBind.invoke(payloads);
        }
    }
}
