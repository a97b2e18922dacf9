/*
 * getViewType and bind branch on the same kind. Kind 0 pairs item_text with textView_text, and any
 * other kind pairs item_title with textView_title, so the id that bind looks up exists in the
 * chosen layout.
 */
package ui.item;

import android.view.View;
import android.widget.TextView;

import com.telreto.android.R;

import app.calendar.ui.SimpleItem;

/**
 * List item that shows a text (kind 0) or a title (any other kind).
 */
public final class TextItem extends SimpleItem {

    public final String text;
    public final int kind;

    public TextItem(String string, int i) {
        this.kind = i;
        this.text = string;
    }

    @Override
    public final int getViewType() {
        switch (kind) {
            case 0:
                return R.layout.item_text;
            default:
                return R.layout.item_title;
        }
    }

    @Override
    public final void bind(View view) {
        String string = text;
        switch (kind) {
            case 0:
                ((TextView) view.findViewById(R.id.textView_text)).setText(string);
                return;
            default:
                ((TextView) view.findViewById(R.id.textView_title)).setText(string);
                return;
        }
    }
}
