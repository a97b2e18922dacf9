// Stands in for kotlin.collections.CollectionsKt.sumOfFloat and kotlin.sequences.SequencesKt.toList (Kotlin standard
// library) under the name the code imports (collections.CollectionPlusKt): each does what the Kotlin function does.
package collections;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class CollectionPlusKt {
    private CollectionPlusKt() {
    }

    public static float sum(Iterable<Float> values) {
        return kotlin.collections.CollectionsKt.sumOfFloat(values);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
