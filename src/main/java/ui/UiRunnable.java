package ui;

import android.content.Context;
import android.widget.Toast;

/** Work posted to the UI thread, chosen by kind: 26 = shows the message (value) as a long toast over the activity (target). */
public final class UiRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object value;

    public UiRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 26:
                Toast.makeText((Context) target, (String) value, Toast.LENGTH_LONG).show();
                return;
            default:
                throw new IllegalStateException("No runnable of kind " + kind);
        }
    }
}
