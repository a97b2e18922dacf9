/*
 * Shows or hides the tutorial's close button as pages are selected. With lastPageOnly set, the
 * button shows only on the final page; otherwise it shows on every page. Scroll events are
 * ignored.
 */
package app.onboarding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;

import com.telreto.android.databinding.DialogTutorialBinding;

import java.util.List;

public final class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {

    public final boolean lastPageOnly;

    public final List<TutorialPage> pages;

    public final DialogTutorialBinding binding;

    public TutorialPageChangeListener(boolean z, List<TutorialPage> list, DialogTutorialBinding tutorialBinding) {
        this.lastPageOnly = z;
        this.pages = list;
        this.binding = tutorialBinding;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int i10) {
    }

    @Override
    public final void onPageSelected(int i10) {
        boolean z = true;
        // Positions start at zero, so with 4 pages the last is position 3, and 3 + 1 equals the
        // size. On any earlier page z becomes false, and the button's visibility follows z.
        if (this.lastPageOnly && i10 + 1 != this.pages.size()) {
            z = false;
        }
        ((AppCompatImageButton) this.binding.tutorialCloseBtn).setVisibility(z ? 0 : 4);
    }
}
