package app.cycle.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import hometabs.HomeTab;

/**
 * Pager adapter of the home tabs: one page per tab of the supplied list, kept as given.
 */
public final class DayPagerAdapter extends FragmentStateAdapter {
    public final List items;
    public final FragmentManager fragmentManager;

    public DayPagerAdapter(List fragmentList, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = fragmentList;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The page at a position is a new instance of the fragment of the tab at that index.
     */
    @Override
    public final Fragment createFragment(int position) {
        HomeTab tab = (HomeTab) this.items.get(position);
        return this.fragmentManager.getFragmentFactory().instantiate(Fragment.class.getClassLoader(), tab.fragmentClassName);
    }
}
