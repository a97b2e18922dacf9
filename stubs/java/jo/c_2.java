// Stand-in adapter: the minified name of timber.log.Timber (Timber 4.7.1); a is its forest.
package jo;

/** Timber under its minified name: a is the forest every log call goes through. */
public final class c_2 {
    public static final a_2 a = new a_2();

    private c_2() {
    }
}
