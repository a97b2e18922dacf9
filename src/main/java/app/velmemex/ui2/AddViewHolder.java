/*
 * Holds one row of the list of velmemex entries outside the favorites. It takes the add icon from
 * the view binding, checks that it is non-null, and wires its click to an OnItemClickAction that
 * reports this holder's position to the adapter.
 */
package app.velmemex.ui2;

import android.widget.ImageView;

import androidx.recyclerview.widget.z1_2;

import app.velmemex.binding.VelmemexWidgetBinding;
import app.checks.Intrinsics;
import app.clicks.AccountStore;
import app.radiorow.VelmemexWidgetItem;

public final class AddViewHolder extends z1_2 {
    public final VelmemexWidgetItem entryView;
    public final ImageView addIcon;
    public final VelmemexWidgetItem entryWidget;

    public AddViewHolder(OtherVelmemexAdapter adapter, VelmemexWidgetItem entryView) {
        super(entryView);
        this.entryView = entryView;
        VelmemexWidgetBinding binding = VelmemexWidgetBinding.bind(entryView);
        ImageView imageView = (ImageView) binding.viewVelmemexWidgetListEntryAddIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewVelmemexWidgetListEntryAddIcon");
        this.addIcon = imageView;
        this.entryWidget = entryView;
        ImageView imageView2 = (ImageView) binding.viewVelmemexListEntrySort;
        Intrinsics.checkNotNullExpressionValue(imageView2, "viewVelmemexListEntrySort");
        // OnItemClickAction dispatches the same click in every mode, so this handler acts like the
        // one the adapter sets again on each bind.
        AccountStore.setClickAction(addIcon, new OnItemClickAction(adapter, this, 0));
    }
}
