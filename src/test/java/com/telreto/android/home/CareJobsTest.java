package com.telreto.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.care.overview.CareOverviewFragment;
import app.pelriVo.PelriVoFragment;
import com.telreto.android.AppDriver;
import com.telreto.android.JobTest;
import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import hometabs.HomeTab;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** The care tab shows the shop's blog articles meant for the app, and a tapped article opens. */
public class CareJobsTest extends JobTest {
    private static <T extends Fragment> T fragment(OvyHomeViewPagerActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void addedArticleShowsAndOpens() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("app_title", "Tracking your fertile days");
        fields.put("category", "latest");
        fields.put("for_mobile_ovy_care", true);
        AppDriver.server.addArticle("fertile-days", "Your fertile days", "<p>Six days a cycle.</p>", fields);
        OvyHomeViewPagerActivity home = (OvyHomeViewPagerActivity) home("care@example.org");
        home.binding.bottomNavigation.setSelectedItemId(HomeTab.CAREPLAN.hashCode());
        View teaser = null;
        for (int i = 0; i < 40 && teaser == null; i++) {
            AppDriver.idle();
            CareOverviewFragment care = fragment(home, CareOverviewFragment.class);
            teaser = care == null || care.binding == null ? null : withText(care.binding.latestRecyclerView, "Tracking your fertile days");
        }
        assertNotNull("the article shows in the care tab", teaser);
        while (!(teaser.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            teaser = (View) teaser.getParent();
        }
        teaser.performClick();
        AppDriver.idle();
        PelriVoFragment article = fragment(home, PelriVoFragment.class);
        assertNotNull("the article opens", article);
        assertEquals("Tracking your fertile days", article.binding.title.getText().toString());
    }
}
