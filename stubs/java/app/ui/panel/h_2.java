// Adapter: androidx.appcompat.app.AlertDialog.Builder under the minified name app.ui.panel.h_2, with the
// members of f.h_2 (n = setTitle, k = setMessage, l = positive "OK" button, m = setPositiveButton,
// S = AlertParams); e = create, handing the dialog as app.ui.panel.i_2.
package app.ui.panel;

import android.content.Context;
import android.content.DialogInterface;

public class h_2 {
    private final f.h_2 builder;
    public final Object S;

    public h_2(Context context) {
        this(context, 0);
    }

    public h_2(Context context, int themeResId) {
        this.builder = new f.h_2(context, themeResId);
        this.S = builder.S;
    }

    public h_2 n(CharSequence title) {
        builder.n(title);
        return this;
    }

    public h_2 k(CharSequence message) {
        builder.k(message);
        return this;
    }

    public h_2 m(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.m(text, listener);
        return this;
    }

    public h_2 l(DialogInterface.OnClickListener listener) {
        builder.l(listener);
        return this;
    }

    public i_2 e() {
        return new i_2(builder.e());
    }
}
