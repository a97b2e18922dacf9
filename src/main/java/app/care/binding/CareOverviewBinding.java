package app.care.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telreto.android.feature.carenew.overview.CareTeaserRecyclerView;
import com.telreto.android.feature.carenew.overview.CategoryRecyclerView;
import com.telreto.android.feature.carenew.search.SearchOverlayView;

/**
 * View references for the care overview screen.
 */
public final class CareOverviewBinding {

    public final ConstraintLayout contentLayout;

    public final LinearLayout categoriesContainer;

    public final CategoryRecyclerView categoryList;

    public final TextView emptyText;

    public final TextView footerText;

    public final LinearLayout sectionContainer;

    public final CareTeaserRecyclerView teaserList;

    public final CareTeaserRecyclerView teaserListOne;

    public final CareTeaserRecyclerView teaserListTwo;

    public final CareTeaserRecyclerView teaserListThree;

    public final CareTeaserRecyclerView teaserListFour;

    public final CareTeaserRecyclerView teaserListFive;

    public final TextView titleText;

    /**
     * Many neighbouring parameters share a type (five teaser lists, several text views), so a
     * swapped argument would still compile but bind the wrong view. Callers must keep the exact
     * order.
     */
    public CareOverviewBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, CareTeaserRecyclerView teaserList, LinearLayout categoriesContainer, CategoryRecyclerView categoryList, LinearLayout sectionContainer, CareTeaserRecyclerView teaserListOne, TextView titleText, CareTeaserRecyclerView teaserListTwo, CareTeaserRecyclerView teaserListThree, CareTeaserRecyclerView teaserListFour, CareTeaserRecyclerView teaserListFive, TextView emptyText, ScrollView scrollView, TextView footerText, SearchOverlayView searchOverlay, SearchView searchView) {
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
        // scrollView, searchOverlay, searchView and rootLayout are declared below the constructor.
        // All final fields are assigned here, as Java requires.
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.searchOverlay = searchOverlay;
        this.searchView = searchView;
        this.rootLayout = rootLayout;
        this.teaserList = teaserList;
    }

    public final ScrollView scrollView;

    public final SearchOverlayView searchOverlay;

    public final SearchView searchView;

    public final ConstraintLayout rootLayout;

}
