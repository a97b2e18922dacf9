// Stand-in for androidx.fragment's Fragment under its R8 name w_2, as a handle on a dialog's target fragment (D = onActivityResult); delegates to the library.
package androidx.fragment.app;

import android.content.Intent;

public final class w_2 {
    public final Fragment fragment;

    public w_2(Fragment fragment) {
        this.fragment = fragment;
    }

    /** onActivityResult(requestCode, resultCode, data) of the wrapped fragment. */
    @SuppressWarnings("deprecation")
    public void D(int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
