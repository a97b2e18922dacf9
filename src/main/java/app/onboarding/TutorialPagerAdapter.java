package app.onboarding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import qd.Intrinsics;

public final class TutorialPagerAdapter extends r2.a_2 {

    public final List<TutorialPage> pages;

    /**
     * One cached view per page; the array size is fixed from the list size at construction.
     */
    public final TutorialPageView[] pageViews;

    public TutorialPagerAdapter(List<TutorialPage> list) {
        this.pages = list;
        this.pageViews = new TutorialPageView[list.size()];
    }

    @Override // r2.a_2
    public final void a(ViewGroup viewGroup, int i10, Object object) {
        Intrinsics.n(viewGroup, "container");
        Intrinsics.n(object, "object");
        viewGroup.removeView((View) object);
        this.pageViews[i10] = null;
    }

    @Override // r2.a_2
    public final int b() {
        return this.pages.size();
    }

    @Override // r2.a_2
    public final Object c(ViewGroup container, int i10) {
        Intrinsics.n(container, "container");
        TutorialPageView[] tutorialPageViewArr = this.pageViews;
        if (tutorialPageViewArr[i10] == null) {
            Context context = container.getContext();

            tutorialPageViewArr[i10] = new TutorialPageView(context, this.pages.get(i10));
            container.addView(tutorialPageViewArr[i10]);
        }
        TutorialPageView tutorialPageView = tutorialPageViewArr[i10];
        Intrinsics.l(tutorialPageView);
        return tutorialPageView;
    }

    @Override // r2.a_2
    public final boolean d(View view, Object gotObject) {
        Intrinsics.n(view, "view");
        Intrinsics.n(gotObject, "gotObject");
        // A page object is the view itself, so identity comparison is enough.
        return view == gotObject;
    }
}
