/*
 * Each test opens home for its own account and works the care tab's lists, search overlay and
 * article screen through view bindings, calling AppDriver.idle after each action. Two articles are
 * added to the server once for the class. careTab waits until the overview shows a title, tap
 * clicks the list row holding a text, and fragment finds a shown fragment by type. Results are
 * checked in the views, and for saving also in the account profile held by the server.
 */
package com.telreto.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import app.care.binding.CareOverviewBinding;
import app.care.overview.CareOverviewFragment;
import app.pelriVo.PelriVoFragment;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.R;
import com.telreto.android.caldero.OvyCaldeRoActivity;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.subscription.OvySubscriptionActivity;
import hometabs.HomeTab;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The care tab shows the shop's blog articles meant for the app in their sections and categories; they can be
 * searched, opened, saved, and a locked premium article offers the subscription.
 */
public class CareJobsTest extends JobTest {
    private static final String MUCUS = "Mucus across the cycle";
    private static final String WINDOW = "Your fertile window";
    /**
     * The id the server gave the fertile window article. Saved article lists hold it as a string.
     */
    private static long windowId;

    /**
     * Runs once before the class's tests, so every test sees both articles.
     */
    @BeforeClass
    public static void addArticles() {
        AppDriver.server.addArticle("mucus", "Cervical mucus", "<p>It changes.</p>", article(MUCUS, "contraception", true, "2024-05-02"));
        windowId = AppDriver.server.addArticle("window", "The fertile window", "<p>Six days.</p>", article(WINDOW, "wish_for_child", false, "2024-06-10"));
    }

    /**
     * featured also sets most_read, the reading time is 3, and the update time is 08:00 at a
     * +02:00 offset on the given date.
     */
    private static Map<String, Object> article(String title, String category, boolean featured, String updated) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("app_title", title);
        fields.put("category", category);
        fields.put("featured", featured);
        fields.put("most_read", featured);
        fields.put("reading_time", 3.0);
        fields.put("article_last_updated", updated + "T08:00:00+02:00");
        fields.put("for_mobile_ovy_care", true);
        return fields;
    }

    /**
     * Searches only the activity's own fragment manager and returns the first fragment of the
     * type, or null. Nested child fragments are not searched.
     */
    private static <T extends Fragment> T fragment(OvyHomeViewPagerActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Selects the care tab and waits until its list of all articles shows the text; returns the overview. */
    private static CareOverviewFragment careTab(OvyHomeViewPagerActivity home, String shown) {
        // The tab's menu item id is the hashCode of HomeTab.CAREPLAN.
        home.binding.bottomNavigation.setSelectedItemId(HomeTab.CAREPLAN.hashCode());
        // Gives the tab up to 40 idle rounds. The binding is null until the fragment's view
        // exists.
        for (int i = 0; i < 40; i++) {
            AppDriver.idle();
            CareOverviewFragment care = fragment(home, CareOverviewFragment.class);
            if (care != null && care.binding != null && withText(care.binding.sortedList, shown) != null) {
                // One more round, so pending list work settles before the caller reads it.
                AppDriver.idle();
                return care;
            }
        }
        throw new AssertionError("the care tab shows " + shown);
    }

    /** Taps the list row or card that shows the text. */
    private static void tap(View list, String text) {
        View row = withText(list, text);
        // Climbs from the text view to the RecyclerView's direct child, which is the row that
        // takes the click. The text must be shown, otherwise row is null and the walk fails.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppDriver.idle();
    }

    @Test
    public void addedArticleShowsAndOpens() {
        // Added during the test with only a title, the latest category and the care flag, so it is
        // present when home opens afterwards.
        Map<String, Object> fields = new HashMap<>();
        fields.put("app_title", "Tracking your fertile days");
        fields.put("category", "latest");
        fields.put("for_mobile_ovy_care", true);
        AppDriver.server.addArticle("fertile-days", "Your fertile days", "<p>Six days a cycle.</p>", fields);
        OvyHomeViewPagerActivity home = (OvyHomeViewPagerActivity) home("care@example.org");
        CareOverviewFragment care = careTab(home, "Tracking your fertile days");
        assertNotNull("the article shows among the latest", withText(care.binding.latestRecyclerView, "Tracking your fertile days"));
        tap(care.binding.latestRecyclerView, "Tracking your fertile days");
        PelriVoFragment article = fragment(home, PelriVoFragment.class);
        assertNotNull("the article opens", article);
        assertEquals("Tracking your fertile days", article.binding.title.getText().toString());
    }

    @Test
    public void articlesShowInTheirSectionsAndACategoryFilters() {
        CareOverviewBinding care = careTab((OvyHomeViewPagerActivity) home("sections@example.org"), WINDOW).binding;
        assertNotNull(withText(care.sortedList, MUCUS));
        // The subtitle sits next to the title inside the same row.
        View subtitle = ((View) withText(care.sortedList, WINDOW).getParent()).findViewById(R.id.subtitle);
        String shown = ((TextView) subtitle).getText().toString();
        // The subtitle must start with "Updated ", hold a parsed date rather than null, and end
        // with the reading time 3.
        assertTrue(shown, shown.startsWith("Updated ") && !shown.contains("null") && shown.endsWith(", 3"));
        assertNotNull("featured", withText(care.featuredList, MUCUS));
        // The window article is not featured, so only mucus appears in the featured list.
        assertNull(withText(care.featuredList, WINDOW));
        assertNotNull("most read", withText(care.mostReadList, MUCUS));
        assertNotNull("the long cards", withText(care.cardList, WINDOW));
        assertEquals("For your wish for a child", care.titleText.getText().toString());
        // The goal section holds the wish-for-child article and not the contraception one.
        assertNotNull("the goal's", withText(care.careTeaserList, WINDOW));
        assertNull(withText(care.careTeaserList, MUCUS));
        // Nothing has been saved yet, so the saved heading stays hidden.
        assertEquals(View.GONE, care.savedTitle.getVisibility());

        // Scrolling first gets the contraception chip laid out, since withText only finds views
        // the RecyclerView has bound.
        care.categoryRecyclerView.scrollToPosition(2);
        AppDriver.idle();
        tap(care.categoryRecyclerView, "Care category contraception");
        // Choosing a category replaces the daily insights with a list filtered to that category.
        assertEquals(View.GONE, care.dailyInsightsContainer.getVisibility());
        assertEquals(View.VISIBLE, care.categoryListContainer.getVisibility());
        assertNotNull(withText(care.articleList, MUCUS));
        assertNull(withText(care.articleList, WINDOW));
    }

    @Test
    public void aCycleTrackingAccountsCareTabHasNoGoalSectionAndShowsItsSavedArticles() {
        // The purpose and the saved articles are set on the server before sign-in, so the app
        // receives them with the profile.
        AppDriver.server.addAccount("tracking@example.org", "secret1");
        AppDriver.server.updateProfile("tracking@example.org", "purpose", "cycleTracking");
        AppDriver.server.updateProfile("tracking@example.org", "savedCareArticles", new ArrayList<>(List.of(String.valueOf(windowId))));
        AppDriver.await(AppDriver.signIn("tracking@example.org", "secret1"), OvyCaldeRoActivity.class);
        // Sign-in was driven directly, so the home activity is found among the resumed activities.
        OvyHomeViewPagerActivity home = (OvyHomeViewPagerActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof OvyHomeViewPagerActivity).findFirst().get();
        CareOverviewBinding care = careTab(home, WINDOW).binding;
        // This purpose has no goal section: the heading is empty and there are no teasers.
        assertEquals("", care.titleText.getText().toString());
        assertEquals(0, care.careTeaserList.getAdapter().getItemCount());
        assertNotNull("the saved section", withText(care.teaserListFour, WINDOW));
    }

    @Test
    public void searchListsMatchesAndOpensAResult() {
        OvyHomeViewPagerActivity home = (OvyHomeViewPagerActivity) home("search@example.org");
        CareOverviewBinding care = careTab(home, WINDOW).binding;
        // Clicking the SearchView's search button opens the overlay.
        care.searchView.findViewById(androidx.appcompat.R.id.search_button).performClick();
        AppDriver.idle();
        assertEquals("focusing the search shows the overlay", View.VISIBLE, care.searchOverlay.getVisibility());
        // Passing false updates the query without submitting it, so the suggestions filter as the
        // user types.
        care.searchView.setQuery("mucus", false);
        AppDriver.idle();
        View suggestions = care.searchOverlay.findViewById(R.id.care_search_suggestions);
        assertNotNull(withText(suggestions, MUCUS));
        assertNull(withText(suggestions, WINDOW));
        care.searchView.setQuery("nothing like it", false);
        AppDriver.idle();
        // A query with no match shows the no-articles view.
        assertEquals(View.VISIBLE, care.searchOverlay.findViewById(R.id.no_articles_found).getVisibility());
        care.searchCancel.performClick();
        AppDriver.idle();
        assertEquals("cancel returns", View.GONE, care.searchOverlay.getVisibility());

        care.searchView.findViewById(androidx.appcompat.R.id.search_button).performClick();
        // Passing true submits the query, which fills the results list.
        care.searchView.setQuery("fertile", true);
        AppDriver.idle();
        tap(care.searchOverlay.findViewById(R.id.search_results), WINDOW);
        // Opening a result hides the overlay.
        assertEquals(View.GONE, care.searchOverlay.getVisibility());
        assertEquals(WINDOW, fragment(home, PelriVoFragment.class).binding.title.getText().toString());
    }

    @Test
    public void aSavedArticleReachesTheAccountAndTheSavedSection() {
        OvyHomeViewPagerActivity home = (OvyHomeViewPagerActivity) home("save@example.org");
        CareOverviewBinding care = careTab(home, WINDOW).binding;
        tap(care.sortedList, WINDOW);
        View heart = fragment(home, PelriVoFragment.class).binding.saveFavorite;
        heart.performClick();
        AppDriver.idle();
        // Saving writes the article id as a string to the account's savedCareArticles on the
        // server.
        assertEquals(List.of(String.valueOf(windowId)), AppDriver.server.accountProfile("save@example.org").get("savedCareArticles"));
        assertTrue("the heart is set", heart.isSelected());
        // Returns to the overview, which now shows the saved section.
        home.getSupportFragmentManager().popBackStack();
        AppDriver.idle();
        assertEquals(View.VISIBLE, care.savedTitle.getVisibility());
        assertNotNull(withText(care.teaserListFour, WINDOW));
    }

    @Test
    public void aFreeAccountsLockedArticleOpensTheSubscription() {
        OvyHomeViewPagerActivity home = (OvyHomeViewPagerActivity) home("locked@example.org");
        tap(careTab(home, "Temperature").binding.sortedList, "Temperature");
        PelriVoFragment article = fragment(home, PelriVoFragment.class);
        // The shadow WebView loads no page, so the page-finished callback is called by hand, as if
        // loading had ended.
        shadowOf(article.binding.webView).getWebViewClient().onPageFinished(article.binding.webView, null);
        View lock = article.binding.lockScreen.getRoot();
        assertEquals(View.VISIBLE, lock.getVisibility());
        lock.performClick();
        // Robolectric records the started activity instead of running it, so the intent is read
        // from the shadow.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OvySubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }
}
