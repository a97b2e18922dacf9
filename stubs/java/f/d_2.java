// Adapter: the parts of androidx.appcompat's AlertController.AlertParams under its minified name f.d_2 that the callers
// set (a = mContext, d = mTitle, i = mNegativeButtonText, j = mNegativeButtonListener, o = mView); f.h_2 applies them.
package f;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class d_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public View o;

    public d_2(Context context) {
        this.a = context;
    }
}
