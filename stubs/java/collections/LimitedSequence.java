// Stands in for Kotlin's TakeSequence (kotlin.sequences.SequencesKt.take) under the name the code constructs
// (collections.LimitedSequence(count, sequence)): the first count elements of the sequence.
package collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class LimitedSequence<T> implements Sequence<T> {
    private final Sequence<T> taken;

    public LimitedSequence(int count, Sequence<T> sequence) {
        this.taken = SequencesKt.take(sequence, count);
    }

    @Override
    public Iterator<T> iterator() {
        return taken.iterator();
    }
}
