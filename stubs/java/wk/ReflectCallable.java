// Stand-in for kotlin-reflect's internal KCallableImpl: a reflected callable and the descriptor it is built from.
package wk;

public interface ReflectCallable {
    Object descriptor();
}
