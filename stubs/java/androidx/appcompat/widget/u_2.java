// Adapter: appcompat's AppCompatTextView under its R8 name (androidx.appcompat.widget.u_2).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class u_2 extends AppCompatTextView {
    public u_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
