// Stand-in adapter: the minified name of kotlin.collections.CollectionsKt as the code calls it.
package ck;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its minified name (the members the daily log rows call). */
public final class r_2 {
    private r_2() {
    }

    /** toMutableList(collection): a new list holding the items in order. */
    public static <T> List<T> i1(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** toMutableList(collection), as called where a MutableList copy is passed on. */
    public static <T> List<T> K0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
