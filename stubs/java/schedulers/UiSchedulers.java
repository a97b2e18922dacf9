// Adapter: RxAndroid's main-thread scheduler (AndroidSchedulers.mainThread()) under the name app/logging/ServiceProvider.java calls.
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
