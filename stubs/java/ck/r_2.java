// Stand-in adapter: the minified name of kotlin.collections.CollectionsKt as the code calls it.
package ck;

import java.util.ArrayList;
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

    /** distinct(iterable). */
    public static <T> List<T> I0(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** plus(collection, elements). */
    public static <T> List<T> g1(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** toList(iterable). */
    public static <T> List<T> u1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** zip(iterable, other), as bk.g_2 pairs. */
    public static <T, R> List<bk.g_2<T, R>> A1(Iterable<? extends T> iterable, Iterable<? extends R> other) {
        List<bk.g_2<T, R>> pairs = new ArrayList<>();
        for (kotlin.Pair<? extends T, ? extends R> pair : CollectionsKt.zip(iterable, other)) {
            pairs.add(new bk.g_2<>(pair.getFirst(), pair.getSecond()));
        }
        return pairs;
    }

    /** firstOrNull(list). */
    public static <T> T R0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
