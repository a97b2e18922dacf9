package app.care.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The type argument is not stored.
 */
public final class TextPairBinding {
    public final AppCompatTextView textView;

    public final View rootView;
    /** The root view under the name the view binding generator gives it. */
    public final View root;

    public TextPairBinding(View rootView, AppCompatTextView textView, int type) {
        this.rootView = rootView;
        this.root = rootView;
        this.textView = textView;
    }
}
