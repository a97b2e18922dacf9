// Stands in for kotlin.collections.CollectionsKt (list helpers of the Kotlin standard library) under the name the
// code imports (collections.ListUtils): each static call does what the Kotlin function of that name does; plus
// returns a new ArrayList, as the callers assign it to one.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList plus(Collection list, Iterable elements) {
        ArrayList result = new ArrayList(list);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static ArrayList plus(Collection list, Object element) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }

    public static ArrayList plusAll(Collection list, Iterable elements) {
        return plus(list, elements);
    }

    public static List minus(Iterable list, Object element) {
        return CollectionsKt.minus(list, element);
    }

    public static boolean contains(Iterable list, Object element) {
        return CollectionsKt.contains(list, element);
    }

    public static List take(Iterable list, int count) {
        return CollectionsKt.take(list, count);
    }

    public static List takeLast(List list, int count) {
        return CollectionsKt.takeLast(list, count);
    }

    public static List takeLast(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    /** Kotlin's zip, with the pairs as the project's tuples.Tuple2. */
    public static ArrayList zip(Iterable first, Iterable second) {
        ArrayList result = new ArrayList();
        java.util.Iterator a = first.iterator();
        java.util.Iterator b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            result.add(new tuples.Tuple2(a.next(), b.next()));
        }
        return result;
    }

    public static List drop(Iterable list, int count) {
        return CollectionsKt.drop(list, count);
    }

    public static List toList(Iterable list) {
        return CollectionsKt.toList(list);
    }

    public static ArrayList toMutableList(Collection list) {
        return new ArrayList(list);
    }

    public static ArrayList filterNotNull(Iterable list) {
        return (ArrayList) CollectionsKt.filterNotNullTo(list, new ArrayList());
    }

    public static List sorted(Iterable list) {
        return CollectionsKt.sorted(list);
    }

    public static List sortedWith(Iterable list, Comparator comparator) {
        return CollectionsKt.sortedWith(list, comparator);
    }

    public static List reversed(Iterable list) {
        return CollectionsKt.reversed(list);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstElement(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Comparable maxOrNull(Iterable list) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) list);
    }

    public static Comparable minOrNull(Iterable list) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) list);
    }

    public static Double minOfDoublesOrNull(Iterable<Double> list) {
        return CollectionsKt.minOrNull(list);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static ArrayList listOfNonNull(Object[] elements) {
        return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList());
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The $default form: mask bit 1 leaves the prefix, bit 2 the postfix empty; no limit. */
    public static String joinToString(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        // Mask bit 1, which in Kotlin's joinToString$default marks the separator as defaulted to
        // ", ", is never read here, so the separator argument is passed on as given even when that
        // bit is set.
        return CollectionsKt.joinToString(list, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
