package app.cycle.ui;

import app.care.overview.CareOverviewFragment;
import app.pelriVo.PelriVoFragment;
import app.settings.SettingsFragment;

import com.telreto.android.feature.home.OvyHomeViewPagerActivity;

/**
 * Injector of the home pager and its tabs. OvyHomeViewPagerActivity hands it out through
 * getSystemService, so the tabs and the pregnancy day views look it up from their context.
 */
public interface HomeViewPagerSubcomponent {
    void inject(OvyHomeViewPagerActivity activity);

    void onFragment(OvyHomeFragment instance);

    void acceptPelriVo(PelriVoFragment instance);

    void accept(SettingsFragment instance);

    void onReady(CareOverviewFragment instance);
}
