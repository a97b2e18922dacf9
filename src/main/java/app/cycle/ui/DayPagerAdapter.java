package app.cycle.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pager adapter whose page count is the size of the supplied list; the list is kept as given.
 */
public final class DayPagerAdapter extends FragmentStateAdapter {
    public final List items;

    public DayPagerAdapter(List fragmentList, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = fragmentList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The page at a position is the fragment at that index of the list.
     */
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.items.get(position);
    }
}
