/*
 * Gives typed access to the views of the care overview layout. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up twenty-two ids in a
 * fixed order and fails on the first one it cannot find. The private constructor then maps each
 * array position onto one or more fields. Several fields are two names for one view, so any change
 * to the id array needs the same change to the indices in that constructor.
 */
package app.care.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.telreto.android.R;

import com.telreto.android.feature.carenew.overview.CareTeaserRecyclerView;
import com.telreto.android.feature.carenew.overview.CategoryRecyclerView;
import com.telreto.android.feature.carenew.search.SearchOverlayView;

public final class CareOverviewBinding {

    /**
     * When built by bind, this is the same view as careOverviewWrapper; both come from views[0].
     */
    public final ConstraintLayout contentLayout;

    public final LinearLayout categoriesContainer;

    public final CategoryRecyclerView categoryList;

    public final TextView emptyText;

    public final TextView footerText;

    public final LinearLayout sectionContainer;

    public final CareTeaserRecyclerView teaserList;

    /**
     * When built by bind, teaserListOne, Two, Three and Five are aliases for sortedList,
     * featuredList, mostReadList and cardList; teaserListFour is the only one read straight from
     * the id array.
     */
    public final CareTeaserRecyclerView teaserListOne;

    public final CareTeaserRecyclerView teaserListTwo;

    public final CareTeaserRecyclerView teaserListThree;

    public final CareTeaserRecyclerView teaserListFour;

    public final CareTeaserRecyclerView teaserListFive;

    public final TextView titleText;

    /**
     * Stores the given views as they are and leaves every non-final field, such as root,
     * careOverviewWrapper and the named recycler views, null; only bind fills those.
     */
    public CareOverviewBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, CareTeaserRecyclerView teaserList, LinearLayout categoriesContainer, CategoryRecyclerView categoryList, LinearLayout sectionContainer, CareTeaserRecyclerView teaserListOne, TextView titleText, CareTeaserRecyclerView teaserListTwo, CareTeaserRecyclerView teaserListThree, CareTeaserRecyclerView teaserListFour, CareTeaserRecyclerView teaserListFive, TextView emptyText, NestedScrollView scrollView, TextView footerText, SearchOverlayView searchOverlay, SearchView searchView) {
        this.contentLayout = contentLayout;
        this.categoriesContainer = categoriesContainer;
        this.categoryList = categoryList;
        this.sectionContainer = sectionContainer;
        this.teaserListOne = teaserListOne;
        this.titleText = titleText;
        this.teaserListTwo = teaserListTwo;
        this.teaserListThree = teaserListThree;
        this.teaserListFour = teaserListFour;
        this.teaserListFive = teaserListFive;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.searchOverlay = searchOverlay;
        this.searchView = searchView;
        this.rootLayout = rootLayout;
        this.teaserList = teaserList;
    }

    /** Nested, so that the vertical teaser lists inside it are measured at their full height. */
    public final NestedScrollView scrollView;

    public final SearchOverlayView searchOverlay;

    public final SearchView searchView;

    public final ConstraintLayout rootLayout;

    /* The care overview screen as the fragment inflates it (fragment_care_overview). */

    public View root;

    /** Takes the focus on resume, so the search view does not. */
    public View careOverviewWrapper;

    public View searchCancel;

    /** The daily-insights lists: most read, latest, recommended and for the user's goal. */
    public View dailyInsightsContainer;

    public CareTeaserRecyclerView mostReadRecyclerView;

    public CareTeaserRecyclerView latestRecyclerView;

    public CareTeaserRecyclerView recommendRecyclerView;

    public CareTeaserRecyclerView goalRecyclerView;

    /** The articles of one chosen category, in place of the daily insights. */
    public View categoryListContainer;

    public CareTeaserRecyclerView articleList;

    public CategoryRecyclerView categoryRecyclerView;

    /** The sections of all articles: sorted list, featured, most read, long cards, the goal's. */
    public CareTeaserRecyclerView sortedList;

    public CareTeaserRecyclerView featuredList;

    public CareTeaserRecyclerView mostReadList;

    public CareTeaserRecyclerView cardList;

    public CareTeaserRecyclerView careTeaserList;

    /** Heading of the saved articles (teaserListFour), shown only when some are saved. */
    public TextView savedTitle;

    /**
     * Index k of views holds the view found for the k-th id in bind, so views[6] is both
     * dailyInsightsContainer and sectionContainer, and views[11] is both categoryListContainer and
     * categoriesContainer. Each cast throws ClassCastException if the layout gives that id a
     * different view type.
     */
    private CareOverviewBinding(ConstraintLayout root, View[] views) {
        this.root = root;
        this.rootLayout = root;
        this.careOverviewWrapper = views[0];
        this.contentLayout = (ConstraintLayout) views[0];
        this.scrollView = (NestedScrollView) views[1];
        this.searchView = (SearchView) views[2];
        this.searchCancel = views[3];
        this.searchOverlay = (SearchOverlayView) views[4];
        this.categoryRecyclerView = (CategoryRecyclerView) views[5];
        this.categoryList = this.categoryRecyclerView;
        this.dailyInsightsContainer = views[6];
        this.sectionContainer = (LinearLayout) views[6];
        this.mostReadRecyclerView = (CareTeaserRecyclerView) views[7];
        this.latestRecyclerView = (CareTeaserRecyclerView) views[8];
        this.recommendRecyclerView = (CareTeaserRecyclerView) views[9];
        this.goalRecyclerView = (CareTeaserRecyclerView) views[10];
        this.categoryListContainer = views[11];
        this.categoriesContainer = (LinearLayout) views[11];
        this.articleList = (CareTeaserRecyclerView) views[12];
        this.teaserList = this.articleList;
        this.sortedList = (CareTeaserRecyclerView) views[13];
        this.featuredList = (CareTeaserRecyclerView) views[14];
        this.mostReadList = (CareTeaserRecyclerView) views[15];
        this.cardList = (CareTeaserRecyclerView) views[16];
        this.titleText = (TextView) views[17];
        this.careTeaserList = (CareTeaserRecyclerView) views[18];
        this.savedTitle = (TextView) views[19];
        // views[20] is the view with id savedList, stored only under teaserListFour.
        this.teaserListFour = (CareTeaserRecyclerView) views[20];
        this.footerText = (TextView) views[21];
        this.teaserListOne = this.sortedList;
        this.teaserListTwo = this.featuredList;
        this.teaserListThree = this.mostReadList;
        this.teaserListFive = this.cardList;
        // emptyText has no id in the lookup, so a binding from bind always holds null here and
        // callers must not dereference it without a null check.
        this.emptyText = null;
    }

    public static CareOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the layout root itself, which
        // bind needs to cast to ConstraintLayout; adding it afterwards gives the same attachment.
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_care_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CareOverviewBinding bind(View rootView) {
        int[] ids = {R.id.careOverviewWrapper, R.id.scrollView, R.id.searchView, R.id.searchCancel, R.id.searchOverlay,
                R.id.categoryRecyclerView, R.id.dailyInsightsContainer, R.id.mostReadRecyclerView, R.id.latestRecyclerView,
                R.id.recommendRecyclerView, R.id.goalRecyclerView, R.id.categoryListContainer, R.id.articleList,
                R.id.sortedList, R.id.featuredList, R.id.mostReadList, R.id.cardList, R.id.titleText, R.id.careTeaserList,
                R.id.savedTitle, R.id.savedList, R.id.footerText};
        // Positions in views follow positions in ids one to one.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the descendants of rootView for the id.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id and names it by its full resource name; a
                // layout without savedList, for example, fails on that name after the first twenty
                // ids were found.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root must itself be a ConstraintLayout, or the cast throws.
        return new CareOverviewBinding((ConstraintLayout) rootView, views);
    }
}
