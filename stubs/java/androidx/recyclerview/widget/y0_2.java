// Stand-in adapter: the minified name of androidx.recyclerview.widget.RecyclerView.Adapter, under which the adapters
// implement a (getItemCount), c (getItemViewType), h (onCreateViewHolder) and f (onBindViewHolder).
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class y0_2 extends RecyclerView.Adapter<z1_2> {
    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract z1_2 h(RecyclerView parent, int viewType);

    public abstract void f(z1_2 holder, int position);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public z1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(z1_2 holder, int position) {
        f(holder, position);
    }
}
