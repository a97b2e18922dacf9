package binding;

import android.view.View;
import android.widget.TextView;

import com.telreto.android.R;
import com.telreto.android.feature.home.cycle.CycleView;
import com.telreto.android.ui.OvyViewPager;

/**
 * The views of the home cycle pager (layout view_cycle_with_pager): the cycle ring, the day pager
 * and the two empty states shown instead of it (no cycle yet, only a period entered).
 */
public final class CyclePagerViews {
    public final CycleView cycleView;
    public final OvyViewPager evriZo;
    public final TextView emptyStateNoCycle;
    public final TextView emptyStatePeriodOnly;

    private CyclePagerViews(CycleView cycleView, OvyViewPager evriZo, TextView emptyStateNoCycle, TextView emptyStatePeriodOnly) {
        this.cycleView = cycleView;
        this.evriZo = evriZo;
        this.emptyStateNoCycle = emptyStateNoCycle;
        this.emptyStatePeriodOnly = emptyStatePeriodOnly;
    }

    public static CyclePagerViews bind(View root) {
        return new CyclePagerViews(
                root.findViewById(R.id.activityHomeCycleView),
                root.findViewById(R.id.activityHomeCycleViewPager),
                root.findViewById(R.id.activityHomeCycleViewPagerEmptyStateNoCycle),
                root.findViewById(R.id.activityHomeCycleViewPagerEmptyStatePeriodOnly));
    }
}
