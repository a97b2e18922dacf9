/*
 * Label provider that returns its constructor text for any context. The context must still be
 * non-null, and clear does nothing.
 */
package ui.text;

import android.content.Context;

import app.bottomsheet.LabelProvider;

import kotlinrt.Intrinsics;

public final class ContextualText implements LabelProvider {
    public final String text;

    public ContextualText(String text) {
        this.text = text;
    }

    @Override
    public void clear() {}

    @Override
    public String formatLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return text;
    }
}
