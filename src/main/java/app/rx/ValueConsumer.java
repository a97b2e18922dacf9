package app.rx;

import io.reactivex.functions.Consumer;

/**
 * RxJava's Consumer under the name the merged callback classes implement it by.
 */
public interface ValueConsumer<T> extends Consumer<T> {
}
