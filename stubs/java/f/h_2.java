// Adapter: androidx.appcompat.app.AlertDialog.Builder under its minified name f.h_2, with the short member names the
// callers use (j = setCancelable, n = setTitle, k = setMessage, m = setPositiveButton, l = positive "OK" button,
// e = create) and its AlertController.AlertParams (private in the library) as the field S (f.d_2), applied on e().
package f;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class h_2 extends AlertDialog.Builder {
    public final Object S;

    public h_2(Context context) {
        this(context, 0);
    }

    public h_2(Context context, int themeResId) {
        super(context, themeResId);
        this.S = new d_2(getContext());
    }

    public h_2 j(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public h_2 n(CharSequence title) {
        ((d_2) S).d = title;
        return this;
    }

    public h_2 k(CharSequence message) {
        setMessage(message);
        return this;
    }

    public h_2 m(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public h_2 l(DialogInterface.OnClickListener listener) {
        setPositiveButton(android.R.string.ok, listener);
        return this;
    }

    public AlertDialog e() {
        d_2 params = (d_2) S;
        if (params.d != null) {
            setTitle(params.d);
        }
        if (params.i != null) {
            setNegativeButton(params.i, params.j);
        }
        if (params.o != null) {
            setView(params.o);
        }
        return create();
    }
}
