// Stands in for RxJava's io.reactivex.internal.functions.Functions.ClassFilter
// (Functions.isInstanceOf, as used by Observable.ofType) under the merged name app/velmemex/ui uses;
// the kind argument of the merged class is not used.
package app.reactive.functions;

import io.reactivex.functions.Predicate;

public final class ClassFunctions implements Predicate<Object> {
    private final Class<?> type;

    public ClassFunctions(int kind, Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean test(Object value) {
        return type.isInstance(value);
    }
}
