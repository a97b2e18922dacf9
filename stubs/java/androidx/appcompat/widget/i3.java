// Stand-in for androidx.core's ShareCompat.IntentBuilder internals under the minified name androidx.appcompat.widget.i3: a is the context, b the share intent, c the chooser title, g the streams, c() the finished intent.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class i3 {
    public final Context a;
    public final Intent b;
    public CharSequence c;
    public ArrayList<Uri> g;

    /** The kind of the merged class is not used. */
    public i3(Context context, int kind) {
        this.a = context;
        this.b = new Intent(Intent.ACTION_SEND);
        this.b.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        this.b.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }

    /** The share intent with the streams put in: one stream as ACTION_SEND, several as ACTION_SEND_MULTIPLE. */
    public Intent c() {
        if (g != null && g.size() > 1) {
            b.setAction(Intent.ACTION_SEND_MULTIPLE);
            b.putParcelableArrayListExtra(Intent.EXTRA_STREAM, g);
        } else {
            b.setAction(Intent.ACTION_SEND);
            if (g != null && !g.isEmpty()) {
                b.putExtra(Intent.EXTRA_STREAM, g.get(0));
            } else {
                b.removeExtra(Intent.EXTRA_STREAM);
            }
        }
        return b;
    }
}
