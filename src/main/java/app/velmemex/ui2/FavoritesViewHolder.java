/*
 * Holds the views of one favorites row: the row itself, its add icon and its sort handle. Both
 * icons come from the view binding and are checked non-null at construction, so a layout missing
 * them fails at once. FavoritesAdapter attaches handlers to both icons at bind time.
 */
package app.velmemex.ui2;

import android.widget.ImageView;

import androidx.recyclerview.widget.z1_2;

import app.velmemex.binding.VelmemexWidgetBinding;
import kotlin.jvm.internal.Intrinsics;
import app.radiorow.VelmemexWidgetItem;

public final class FavoritesViewHolder extends z1_2 {
    public final VelmemexWidgetItem entryView;
    public final ImageView addIcon;
    public final VelmemexWidgetItem entryWidget;
    public final ImageView sortIcon;

    public FavoritesViewHolder(VelmemexWidgetItem entryView) {
        super(entryView);
        this.entryView = entryView;
        VelmemexWidgetBinding binding = VelmemexWidgetBinding.bind(entryView);
        ImageView imageView = (ImageView) binding.viewVelmemexWidgetListEntryAddIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewVelmemexWidgetListEntryAddIcon");
        this.addIcon = imageView;
        // entryView and entryWidget are the same object. The adapter sets text and icons through
        // entryWidget and the cell style through entryView.
        this.entryWidget = entryView;
        ImageView imageView2 = (ImageView) binding.viewVelmemexListEntrySort;
        Intrinsics.checkNotNullExpressionValue(imageView2, "viewVelmemexListEntrySort");
        this.sortIcon = imageView2;
    }

    /** The row's view (the widget entry), whose context the info dialog is built with. */
    public final android.view.View getRoot() {
        return entryView;
    }
}
