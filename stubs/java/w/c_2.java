// Stand-in for Firebase Crashlytics' DataCollectionArbiter, which no registry serves: the collection
// flag `h`, its preferences `e` (key firebase_crashlytics_collection_enabled), the lock `b` and the
// task `g` that waiters block on until collection is enabled (`c` once it is completed).
package w;

import android.content.Context;

import tasks.h_2;

public class c_2 {
    public final Object b = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g = new h_2();
    public Boolean h;

    public c_2() {
    }

    public c_2(Context context) {
        this.e = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    /** The collection setting the app declares for itself; none here. */
    public Boolean b(Context context) {
        return null;
    }

    /** Collection is on unless it was turned off. */
    public boolean c() {
        return h == null || h;
    }
}
