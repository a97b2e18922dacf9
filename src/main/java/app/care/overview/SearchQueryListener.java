package app.care.overview;

import androidx.appcompat.widget.SearchView;

import java.util.List;

/**
 * Holds the fragment and the article list the search query is matched against.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final CareOverviewFragment fragment;
    public final List articles;

    public SearchQueryListener(CareOverviewFragment fragment, List list) {
        this.fragment = fragment;
        this.articles = list;
    }

}
