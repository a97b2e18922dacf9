// The app's R.styleable under its R8 name: the attribute sets the custom views read.
package g.a.a;

import com.telreto.android.R;

public final class s {
    private s() {
    }

    public static final int[] FancyButton = R.styleable.FancyButton;
    public static final int[] AnimatedProgressView = R.styleable.AnimatedProgressView;
}
