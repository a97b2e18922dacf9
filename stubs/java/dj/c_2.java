// Adapter: RxAndroid's io.reactivex.android.schedulers.AndroidSchedulers under its minified name
// (a = mainThread).
package dj;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class c_2 {
    private c_2() {
    }

    public static bj.u_2 a() {
        return bj.RxAdapt.scheduler(AndroidSchedulers.mainThread());
    }
}
