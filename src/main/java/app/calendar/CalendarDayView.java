/*
 * A vertical, clickable LinearLayout whose constructor inflates view_calendar_day into itself,
 * looks up four child views by ID and bundles them in a CalendarDayBinding. If any of the four is
 * absent, construction stops with an exception that names it. The constructor also reads one pixel
 * size for indicators and applies the theme's selectable background. The DisposableBag is created
 * with the view and is cleared each time the view detaches from its window.
 */
package app.calendar;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.velmemex.binding.ItemCardViews;
import app.rx.DisposableBag;
import app.views.ViewBinder;

import com.telreto.android.R;

public final class CalendarDayView extends LinearLayout {
  public final CalendarDayBinding binding;

  /**
   * Resolved once per view with getDimensionPixelSize, so it is a whole number of pixels.
   */
  public final int indicatorSize;

  public final DisposableBag disposables;

  public CalendarDayView(Context context) {
    super(context);
    // With a non-null root, this two-argument inflate attaches the inflated children to this view,
    // so the lookups below must come after it.
    LayoutInflater.from(context).inflate(R.layout.view_calendar_day, this);
    ImageView velmemexIndicator = (ImageView)ViewBinder.findChildView(this, R.id.viewCalendarDayVelmemexIndicator);
    // getResourceName puts the full resource name of the missing ID into the message, so a layout
    // without it fails here rather than on first use.
    if (velmemexIndicator == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(getResources().getResourceName(R.id.viewCalendarDayVelmemexIndicator)));
    }
    ImageView indicator = (ImageView)ViewBinder.findChildView(this, R.id.viewCalendarDayIndicator);
    if (indicator == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(getResources().getResourceName(R.id.viewCalendarDayIndicator)));
    }
    TextView dayNumber = (TextView)ViewBinder.findChildView(this, R.id.viewCalendarDayNumber);
    if (dayNumber == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(getResources().getResourceName(R.id.viewCalendarDayNumber)));
    }
    ImageView ovulationIndicator = (ImageView)ViewBinder.findChildView(this, R.id.viewCalendarDayOvulationIndicator);
    if (ovulationIndicator == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(getResources().getResourceName(R.id.viewCalendarDayOvulationIndicator)));
    }

    // Reached only when all four views were found, so every view the binding holds is non-null.
    this.binding = new CalendarDayBinding(this, velmemexIndicator, indicator, dayNumber, ovulationIndicator);
    indicatorSize = context.getResources().getDimensionPixelSize(R.dimen.xxsmall);
    disposables = new DisposableBag();

    TypedValue outValue = new TypedValue();
    // With resolveRefs set to true, outValue ends up holding the resource ID of the theme's
    // selectableItemBackground drawable, which the next line applies.
    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
    setBackgroundResource(outValue.resourceId);
    // Press states of that background show only on a clickable view.
    setClickable(true);

    // A weight sum of 1 makes each child's layout_weight a fraction of the height.
    setWeightSum(1f);
    setOrientation(VERTICAL);
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Runs after the superclass's detach handling; the same final bag stays in use if the view
    // attaches again.
    disposables.clear();
  }
}
