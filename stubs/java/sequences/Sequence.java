// Stands in for kotlin.sequences.Sequence (Kotlin standard library) under the name the code imports (sequences.Sequence).
package sequences;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
