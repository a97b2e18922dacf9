// Stands in for kotlin.sequences.SequencesKt.generateSequence(seed, nextFunction) (Kotlin standard library) under the
// name the code imports (app.collections.SequenceBuilders.generate): seed and each next value until null.
package app.collections;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import sequences.Sequence;

public final class SequenceBuilders {
    private SequenceBuilders() {
    }

    public static <T> Sequence<T> generate(T seed, Function1<? super T, ? extends T> nextFunction) {
        kotlin.sequences.Sequence<T> sequence = SequencesKt.generateSequence(seed, nextFunction);
        return sequence::iterator;
    }
}
