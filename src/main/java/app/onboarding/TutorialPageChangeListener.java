package app.onboarding;

import androidx.appcompat.widget.AppCompatImageButton;

import app.velmemex.binding.ActivityVelmemexBinding;

import java.util.List;

public final class TutorialPageChangeListener implements r2.g_2 {

    public final boolean lastPageOnly;

    public final List<TutorialPage> pages;

    public final ActivityVelmemexBinding binding;

    public TutorialPageChangeListener(boolean z, List<TutorialPage> list, ActivityVelmemexBinding activityVelmemexBinding) {
        this.lastPageOnly = z;
        this.pages = list;
        this.binding = activityVelmemexBinding;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(int i10) {
    }

    /**
     * Button shows on every page, or only on the last when lastPageOnly is set; with 3 pages only
     * index 2 shows it.
     */
    @Override
    public final void c(int i10) {
        boolean z = true;
        if (this.lastPageOnly && i10 + 1 != this.pages.size()) {
            z = false;
        }
        ((AppCompatImageButton) this.binding.actionButton).setVisibility(z ? 0 : 4);
    }
}
