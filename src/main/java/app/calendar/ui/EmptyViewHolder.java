/*
 * Passes the given view to its superclass; the protected no-argument constructor passes null.
 */
package app.calendar.ui;

import android.view.View;

import androidx.recyclerview.widget.z1_2;

public final class EmptyViewHolder extends z1_2 {
    protected EmptyViewHolder() {
        super(null);
    }

    public EmptyViewHolder(View view) {
        super(view);
    }
}
