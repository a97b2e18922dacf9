package binding;

import android.view.View;

/**
 * The parts of the velmemex list the pregnancy state changes: the pregnancy test row ({@link #container}),
 * whose background is the middle ripple while the rows after it ({@link #footer}: birth and abort) are shown,
 * and the bottom ripple while they are hidden.
 */
public abstract class BiomarkerBinding {
    public final View container;
    public final View footer;

    protected BiomarkerBinding(View container, View footer) {
        this.container = container;
        this.footer = footer;
    }
}
