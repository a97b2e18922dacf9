// Adapter: Play services' com.google.android.gms.tasks.TaskCompletionSource under the minified name
// the Crashlytics code calls it by; c(result) is trySetResult.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2 extends TaskCompletionSource<Object> {
    public h_2() {
        super();
    }

    public void c(Object result) {
        trySetResult(result);
    }
}
