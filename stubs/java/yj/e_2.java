// Adapter: RxJava 2's io.reactivex.schedulers.Schedulers under its minified name; the fields follow
// the library's order: a = single, b = computation, c = io, d = trampoline, e = newThread.
package yj;

import bj.u_2;
import io.reactivex.schedulers.Schedulers;

public final class e_2 {
    public static final u_2 a = new u_2(Schedulers.single());
    public static final u_2 b = new u_2(Schedulers.computation());
    public static final u_2 c = new u_2(Schedulers.io());
    public static final u_2 d = new u_2(Schedulers.trampoline());
    public static final u_2 e = new u_2(Schedulers.newThread());

    private e_2() {
    }
}
