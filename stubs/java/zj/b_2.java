// Adapter: RxJava 2's io.reactivex.subjects.BehaviorSubject under its minified name (L = createDefault,
// M = getValue; f, b, c as in zj.d_2); delegates to a real BehaviorSubject.
package zj;

import io.reactivex.subjects.BehaviorSubject;

public final class b_2<T> extends d_2<T> {
    public b_2() {
        super(BehaviorSubject.<T>create());
    }

    private b_2(BehaviorSubject<T> subject) {
        super(subject);
    }

    public static <T> b_2<T> L(T defaultValue) {
        return new b_2<>(BehaviorSubject.createDefault(defaultValue));
    }

    public T M() {
        return ((BehaviorSubject<T>) subject).getValue();
    }

    public T getValue() {
        return M();
    }
}
