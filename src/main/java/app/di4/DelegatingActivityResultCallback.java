/*
 * Forwards each activity result to a replaceable delegate. A result that arrives while the
 * delegate is null is dropped.
 */
package app.di4;

import androidx.activity.result.ActivityResultCallback;

public final class DelegatingActivityResultCallback implements ActivityResultCallback {
    public ActivityResultCallback delegate;

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultCallback callback = this.delegate;
        if (callback != null) {
            callback.onActivityResult(obj);
        }
    }
}
