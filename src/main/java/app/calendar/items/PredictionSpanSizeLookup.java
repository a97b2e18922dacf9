/*
 * Tells a GridLayoutManager how many spans each adapter position takes, chosen by the adapter's
 * view type for that position.
 */
package app.calendar.items;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.PredictionTypeMap;

public final class PredictionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final RecyclerView.Adapter adapter;


    public PredictionSpanSizeLookup(PredictionTypeMap adapter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }


    @Override
    public final int getSpanSize(int position) {
        int viewType = this.adapter.getItemViewType(position);
        int spanSize = 1;
        // View types 1, 2, 4 and 5 are the values returned by PredictionItem, PlaceholderItem of
        // type 0, DayItem and other placeholders; for example, view type 4 yields 21 spans and
        // view type 5 yields 1.
        switch(viewType) {
            case 1:
                spanSize = 3;
                break;
            case 2:
                spanSize = 23;
                break;
            default:
                if(viewType == 4) {
                    spanSize = 21;
                } else if(viewType == 5) {
                    // keeps the span size of 1
                } else {
                    StringBuilder sb = new StringBuilder("Unknown itemViewType: ");
                    sb.append(this.adapter.getItemViewType(position));
                    // Any other view type fails at once; the message reads the view type a second
                    // time.
                    throw new IllegalStateException(sb.toString());
                }
        }
        return spanSize;
    }
}
