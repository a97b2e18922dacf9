package velmemex.custom;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click on a custom velmemex row (kind 0) or on its check box (kind 1): either way the adapter's
 * listener gets the row's position.
 */
public final class CheckboxRowClickListener implements View.OnClickListener {
    public final VelmemexCheckboxAdapter adapter;
    public final CheckboxViewHolder holder;
    public final int kind;

    public CheckboxRowClickListener(VelmemexCheckboxAdapter adapter, CheckboxViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Function1 listener = adapter.listener;
        if (listener != null) {
            listener.invoke(holder.getAdapterPosition());
        }
    }
}
