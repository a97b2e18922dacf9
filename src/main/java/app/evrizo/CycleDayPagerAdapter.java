/*
 * Supplies a three-page ViewPager with cycle day views: position 0 is a FertilityDayView, 1 a
 * NextPeriodDayView and 2 an EmptyDayView. A page is built only when its slot is empty. It is then
 * given the shared listener, renderer, unit, click handler, purpose and day count held here,
 * cached in pages and added to the container. destroyItem removes the page and clears its slot, so
 * the next instantiateItem builds a fresh one that reads purpose and dayCount again.
 */
package app.evrizo;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.cycle.ClickHandler;
import app.cycle.ui.DayChangeListener;
import app.di5.DateDayRenderer;

import com.telreto.android.TemperatureUnit;
import com.telreto.android.io.model.Purpose;

import kotlin.jvm.internal.Intrinsics;

public final class CycleDayPagerAdapter extends PagerAdapter {
  /**
   * There is one slot per page position, and a null slot means that page is not currently created.
   */
  public final CycleDayView[] pages = new CycleDayView[3];
  public final DateDayRenderer dateDayRenderer;
  public final DayChangeListener dayChangeListener;
  public ClickHandler clickHandler;
  public final TemperatureUnit temperatureUnit;
  public Purpose purpose = Purpose.CYCLE_TRACKING_NFP;
  public int dayCount;

  public CycleDayPagerAdapter(TemperatureUnit temperatureUnit, DateDayRenderer dateDayRenderer,
      DayChangeListener dayChangeListener, ClickHandler clickHandler) {
    this.dateDayRenderer = dateDayRenderer;
    this.dayChangeListener = dayChangeListener;
    this.temperatureUnit = temperatureUnit;
    this.clickHandler = clickHandler;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    Intrinsics.checkNotNullParameter(container, "container");
    // An existing page is returned as is, so repeated calls for the same position never add a
    // second child to the container.
    if (pages[position] == null) {
      CycleDayView cycleDayView;
      switch (position) {
        case 0:
          cycleDayView = new FertilityDayView(container.getContext());
          break;
        case 1:
          cycleDayView = new NextPeriodDayView(container.getContext());
          break;
        case 2:
          cycleDayView = new EmptyDayView(container.getContext());
          break;
        default:
          // Only positions 0 to 2 exist, matching the count of 3 from getCount.
          throw new IllegalStateException("Invalid position " + position);
      }
      cycleDayView.setDayChangeListener(this.dayChangeListener);
      cycleDayView.dateDayRenderer = this.dateDayRenderer;
      cycleDayView.temperatureUnit = this.temperatureUnit;
      cycleDayView.setDayChangeListener(this.dayChangeListener);
      cycleDayView.clickHandler = this.clickHandler;
      cycleDayView.setPurpose(this.purpose);
      cycleDayView.setDayCount(this.dayCount);
      pages[position] = cycleDayView;
      container.addView(cycleDayView);
    }
    return pages[position];
  }

  @Override public void destroyItem(ViewGroup container, int position,
      Object object) {
    container.removeView((View) object);
    // Clearing the slot lets instantiateItem rebuild and re-add the page later. Otherwise it would
    // return a view that is no longer in the container.
    pages[position] = null;
  }

  @Override public int getCount() {
    return 3;
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    // Each page view is itself the item object returned by instantiateItem, so identity comparison
    // is enough.
    return view == object;
  }
}
