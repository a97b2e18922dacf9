// Stand-in adapter: the minified name of timber.log.Timber.Tree (Timber 4.7.1) as the code calls it.
package jo;

import timber.log.Timber;

/** Timber's tree under its minified name: r = tag, c = e(throwable), b = e(message). */
public class a_2 {
    public a_2 r(String tag) {
        Timber.tag(tag);
        return this;
    }

    /** Timber.Tree.i(message) */
    public void a(String message) {
        Timber.i(message);
    }

    /** Timber.Tree.d(throwable, message) */
    public void d(Throwable throwable, String message) {
        Timber.d(throwable, message);
    }

    public void c(Throwable throwable) {
        Timber.e(throwable);
    }

    /** Timber.Tree.d(message) */
    public void h(String message) {
        Timber.d(message);
    }

    public void b(String message) {
        Timber.e(message);
    }
}
