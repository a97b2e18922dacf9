/*
 * ViewPager adapter with exactly three pages: week of pregnancy, actual birth date and first day
 * of the last period, in that order. Each page view is created when the pager asks for it. It gets
 * the shared renderer and click handler, is bound to the one cycle, and is added to the container.
 * It stays cached by position until the pager destroys it. The object the pager keeps for each
 * page is the view itself.
 */
package app.evsalio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.cycle.ClickHandlerPregnancyMode;
import app.di5.DateDayRenderer;
import com.telreto.android.io.model.CurrentCycle;
import strings.BundleFactory;
import androidx.viewpager.widget.PagerAdapter;

public final class CycleInfoPagerAdapter extends PagerAdapter {
    public final DateDayRenderer dateDayRenderer;
    public final CurrentCycle currentCycle;
    public final ClickHandlerPregnancyMode clickHandler;
    /**
     * Cache indexed by position 0 to 2; a slot is null while that page is not instantiated.
     */
    public final EvriZoView[] views = new EvriZoView[3];

    public CycleInfoPagerAdapter(final DateDayRenderer dateDayRenderer, final CurrentCycle currentCycle, final ClickHandlerPregnancyMode clickHandler) {
        super();
        this.dateDayRenderer = dateDayRenderer;
        this.currentCycle = currentCycle;
        this.clickHandler = clickHandler;
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object gotObject) {
        // Identity is enough because instantiateItem returns the view itself as the page object.
        return view == gotObject;
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
        // Emptying the slot makes the next instantiateItem for this position build a new view.
        views[position] = null;
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        // A cached page is returned without being added again, so repeat calls do not add a second
        // child.
        if (views[position] == null) {
            final Context context = container.getContext();
            final EvriZoView evriZoView;
            switch (position) {
                case 0:
                    evriZoView = new WeekOfPregnancyView(context);
                    break;
                case 1:
                    evriZoView = new ActualBirthDateView(context);
                    break;
                case 2:
                    evriZoView = new FirstDayLastPeriodView(context);
                    break;
                default:
                    // getCount limits the positions to 0 to 2; any other position throws
                    // UnsupportedOperationException.
                    throw new UnsupportedOperationException(BundleFactory.concat("Invalid position ", position));
            }
            // The renderer and handler are set before bindCycle because the pages read them while
            // binding.
            evriZoView.setDateDayRenderer(this.dateDayRenderer);
            evriZoView.setClickHandler(this.clickHandler);
            views[position] = evriZoView;
            evriZoView.bindCycle(currentCycle);
            container.addView(views[position]);
        }
        return views[position];
    }
}
