/*
 * Calendar cell item of view type 1 that carries a day, its neighbours, the prediction types and a
 * highlight flag. Binding casts the holder to CalendarViewHolder and its view to CalendarDayView,
 * then clears the view's earlier subscriptions. With a day, it subscribes a CalendarDayUpdater to
 * display-preference changes on the main thread; with no day, it blanks the cell. The cleared
 * CompositeDisposable belongs to the view, so it outlives any one item bound to it.
 */
package app.calendar.items;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telreto.android.io.model.Day;

import app.velmemex.binding.ItemCardViews;
import app.calendar.CalendarDayBinding;
import app.calendar.CalendarDayUpdater;
import app.calendar.CalendarDayView;
import app.calendar.ui.CalendarItem;
import app.calendar.ui.CalendarViewHolder;
import app.di3.AppServices;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import preferences.DisplayPreferences;
import subscriptions.BackgroundExecutors;

import java.util.List;
import java.util.UUID;

public final class PredictionItem implements CalendarItem {

    public final Day day;
    public final List predictionTypes;
    public final Day previousDay;
    public final boolean highlighted;
    public final Day nextDay;
    public final AppServices uiConfig;
    public final long itemId;

    public PredictionItem(AppServices uiConfig, Day day, Day previousDay, Day nextDay, List predictionTypes, boolean highlighted) {
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        Intrinsics.checkNotNullParameter(predictionTypes, "predictionTypes");
        this.uiConfig = uiConfig;
        this.day = day;
        this.previousDay = previousDay;
        this.nextDay = nextDay;
        this.predictionTypes = predictionTypes;
        this.highlighted = highlighted;
        // With a day, the id is its hashCode widened to long, so equal days give equal ids; a null
        // day gets a random UUID hash instead.
        this.itemId = day != null ? (long) day.hashCode() :  UUID.randomUUID().hashCode();
    }

    @Override
    public final int getViewType() {
        return 1;
    }

    @Override
    public final void bind(RecyclerView.ViewHolder vh) {
        CalendarViewHolder calendarViewHolder = (CalendarViewHolder) vh;
        CalendarDayView view = (CalendarDayView) calendarViewHolder.view;
        Day nextDay = this.nextDay;
        Day previousDay = this.previousDay;
        boolean highlighted = this.highlighted;
        // Throws NullPointerException here if the holder has no view.
        view.getClass();
        AppServices uiConfig = this.uiConfig;
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        List predictionTypes = this.predictionTypes;
        Intrinsics.checkNotNullParameter(predictionTypes, "predictionTypes");
        CompositeDisposable disposables = view.disposables.disposables;
        // Stops updaters left by an earlier bind of this recycled view before a new one is added.
        disposables.clear();
        Day currentDay = this.day;
        if (currentDay != null) {
            // Each emission of the preference source reaches the updater on the main thread; the
            // subscription lasts until the next bind clears it.
            disposables.add(BackgroundExecutors.subscribe(((DisplayPreferences) uiConfig.startupTimer$delegate.getValue()).source.observe().observeOn(AndroidSchedulers.mainThread()), new CalendarDayUpdater(currentDay, view, highlighted, predictionTypes, uiConfig, previousDay, nextDay)));
        } else {
            view.setEnabled(false);
            CalendarDayBinding cardViews = view.binding;
            TextView textView = (TextView) cardViews.label;
            textView.setBackground(null);
            // 4 is INVISIBLE, so the label and the inner image keep their space; the action set to
            // 8 is GONE and takes none.
            textView.setVisibility(4);
            ImageView imageView = (ImageView) cardViews.inner;
            imageView.setVisibility(4);
            ImageView imageView2 = (ImageView) cardViews.viewCalendarDayIndicator;
            imageView2.setBackground(null);
            ImageView imageView3 = (ImageView) cardViews.action;
            imageView3.setVisibility(8);
        }
    }

    @Override
    public final long getItemId() {
        return this.itemId;
    }
}
