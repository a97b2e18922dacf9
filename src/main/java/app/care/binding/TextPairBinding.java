package app.care.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The type argument is not stored.
 */
public final class TextPairBinding {
    public final AppCompatTextView textView;

    public final View rootView;

    public TextPairBinding(View rootView, AppCompatTextView textView, int type) {
        this.rootView = rootView;
        this.textView = textView;
    }
}
