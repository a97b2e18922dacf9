package functional;

import io.reactivex.functions.Function;

/**
 * A mapping step handed to RxJava operators (map, flatMap, onErrorResumeNext): RxJava calls
 * {@link #apply}, which runs {@link #map}.
 */
public interface Mapper extends Function<Object, Object> {
    Object map(Object obj);

    @Override
    default Object apply(Object obj) {
        return map(obj);
    }
}
