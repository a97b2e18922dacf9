// Stand-in adapter: the minified name of androidx.recyclerview.widget.RecyclerView.ViewHolder, which the row holders extend.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class z1_2 extends RecyclerView.ViewHolder {
    /** itemView under its R8 name. */
    public final View a;

    public z1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
