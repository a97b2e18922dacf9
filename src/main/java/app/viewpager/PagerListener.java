package app.viewpager;

import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for page changes in a {@link androidx.viewpager2.widget.ViewPager2}
 * @see DismissTask
 */
public final class PagerListener extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 pager;
    public final DismissTask guard;
    public final Observer observer;

    public PagerListener(ViewPager2 viewPager2, Observer observer) {
        super();

        Intrinsics.checkParameterIsNotNull(viewPager2, "viewPager2");
        Intrinsics.checkParameterIsNotNull(observer, "observer");

        this.pager = viewPager2;
        this.observer = observer;
        // The guard refers back to this listener, so disposing it detaches exactly this instance
        // from its pager.
        this.guard = new DismissTask(this);
    }

    /**
     * Forwards the selected page to the observer while the guard is not disposed
     */
    @Override
    public final void onPageSelected(int position){
        // Page events that arrive after disposal are dropped, so the observer gets nothing once
        // the subscription ends.
        if (!this.guard.isDisposed()) this.observer.onNext(position);
    }
}
