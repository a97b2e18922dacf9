// Adapter: RxJava 2's serialized io.reactivex.subjects.Subject (PublishSubject.create().toSerialized())
// under its minified name; f = onNext as in zj.d_2.
package zj;

import io.reactivex.subjects.PublishSubject;

public final class f_2<T> extends d_2<T> {
    public f_2() {
        super(PublishSubject.<T>create().toSerialized());
    }
}
