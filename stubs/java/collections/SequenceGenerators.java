// Stands in for kotlin.sequences.SequencesKt.generateSequence(seed, nextFunction) (Kotlin standard library) under the
// name the code imports (collections.SequenceGenerators): the sequence of seed and each next value until null.
package collections;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceGenerators {
    private SequenceGenerators() {
    }

    public static <T> Sequence<T> generateSequence(T seed, Function1<? super T, ? extends T> nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }
}
