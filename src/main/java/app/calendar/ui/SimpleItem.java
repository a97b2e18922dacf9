/*
 * Row that names its layout as view type and binds onto it.
 */
package app.calendar.ui;

import android.view.View;

public abstract class SimpleItem {
    public abstract void bind(View view);

    public abstract int getViewType();
}
