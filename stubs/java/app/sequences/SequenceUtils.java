// Stands in for kotlin.sequences.SequencesKt.last(sequence) (Kotlin standard library) under the name the code imports
// (app.sequences.SequenceUtils.last): the last element; an empty sequence throws NoSuchElementException.
package app.sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static <T> T last(Sequence<? extends T> sequence) {
        return SequencesKt.last(sequence);
    }
}
