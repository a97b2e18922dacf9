/*
 * Supplies the tutorial pages to a ViewPager. It builds a TutorialPageView for a position on
 * demand and keeps it in pageViews, which has one slot per page, until the pager destroys it. The
 * key object handed to the pager is the view itself, which isViewFromObject compares by identity.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialPagerAdapter extends PagerAdapter {

    public final List<TutorialPage> pages;

    public final TutorialPageView[] pageViews;

    public TutorialPagerAdapter(List<TutorialPage> list) {
        this.pages = list;
        // The cache is sized once from the list, so the list's size must stay fixed while the
        // adapter is in use; getCount reads the list directly.
        this.pageViews = new TutorialPageView[list.size()];
    }

    @Override // PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i10, Object object) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        viewGroup.removeView((View) object);
        // Clearing the slot makes the next instantiateItem for this position build a new view and
        // add it to the container again.
        this.pageViews[i10] = null;
    }

    @Override // PagerAdapter
    public final int getCount() {
        return this.pages.size();
    }

    @Override // PagerAdapter
    public final Object instantiateItem(ViewGroup container, int i10) {
        Intrinsics.checkNotNullParameter(container, "container");
        TutorialPageView[] tutorialPageViewArr = this.pageViews;
        // A cached view is returned without being added again. It is still in the container,
        // because destroyItem both removes the view and clears its slot.
        if (tutorialPageViewArr[i10] == null) {
            Context context = container.getContext();

            tutorialPageViewArr[i10] = new TutorialPageView(context, this.pages.get(i10));
            container.addView(tutorialPageViewArr[i10]);
        }
        TutorialPageView tutorialPageView = tutorialPageViewArr[i10];
        Intrinsics.checkNotNull(tutorialPageView);
        return tutorialPageView;
    }

    @Override // PagerAdapter
    public final boolean isViewFromObject(View view, Object gotObject) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(gotObject, "gotObject");
        // Comparing by identity works because instantiateItem returns the page view itself as the
        // key.
        return view == gotObject;
    }
}
