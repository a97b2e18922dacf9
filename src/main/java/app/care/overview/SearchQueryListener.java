package app.care.overview;

import androidx.appcompat.widget.SearchView;

import app.care.binding.CareOverviewBinding;
import app.search.ui.SearchQueryState;
import app.search.ui.SearchSubmitState;

import java.util.List;

/**
 * Holds the fragment and the article list the search query is matched against; typing shows the
 * matches as a search, the keyboard's search key as submitted results.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final CareOverviewFragment fragment;
    public final List articles;

    public SearchQueryListener(CareOverviewFragment fragment, List list) {
        this.fragment = fragment;
        this.articles = list;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        CareOverviewBinding binding = this.fragment.binding;
        if (binding == null) {
            return false;
        }
        binding.searchOverlay.results.filter(new SearchQueryState(newText, this.articles, new CareOverviewLambda(this.fragment, 2)));
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        CareOverviewBinding binding = this.fragment.binding;
        if (binding == null) {
            return false;
        }
        binding.searchOverlay.results.filter(new SearchSubmitState(query, this.articles, new CareOverviewLambda(this.fragment, 2)));
        return true;
    }
}
