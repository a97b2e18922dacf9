package f9;

import androidx.appcompat.widget.SearchView;

import app.care.binding.CareOverviewBinding;
import app.care.overview.CareOverviewFragment;

import com.telreto.android.feature.carenew.search.SearchOverlayView;

/**
 * Close listener of a search field; kind 4 is the care overview's search, whose overlay is
 * dismissed when the field closes.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final int kind;
    public final Object target;

    public SearchCloseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Returns false, so the field also clears and collapses itself as usual. */
    @Override
    public boolean onClose() {
        CareOverviewBinding binding = ((CareOverviewFragment) target).binding;
        if (binding != null) {
            SearchOverlayView.dismiss(binding.searchOverlay);
        }
        return false;
    }
}
