// Stand-in for app.cash.sqldelight:rxjava2-extensions 2.x (RxJavaExtensions.kt, not served by the registry): the
// pieces the app calls, the query's OnSubscribe and mapToOneNonNull, with the library's behaviour.
@file:JvmName("RxQuery")

package app.cash.sqldelight.rx2

import app.cash.sqldelight.Query
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/** The query's single row, skipping emissions where the query has no row. */
fun <T : Any> Observable<Query<T>>.mapToOneNonNull(): Observable<T> = flatMap {
    val result = it.executeAsOneOrNull()
    if (result == null) Observable.empty() else Observable.just(result)
}

/** Emits the query now and again whenever its tables change, until disposed. */
class QueryOnSubscribe<T : Any>(private val query: Query<T>) : ObservableOnSubscribe<Query<T>> {
    override fun subscribe(emitter: ObservableEmitter<Query<T>>) {
        val listener = QueryListenerAndDisposable(emitter, query)
        query.addListener(listener)
        emitter.setDisposable(listener)
        emitter.onNext(query)
    }
}

private class QueryListenerAndDisposable<T : Any>(
    private val emitter: ObservableEmitter<Query<T>>,
    private val query: Query<T>,
) : AtomicBoolean(), Query.Listener, Disposable {
    override fun queryResultsChanged() {
        emitter.onNext(query)
    }

    override fun isDisposed() = get()

    override fun dispose() {
        if (compareAndSet(false, true)) query.removeListener(this)
    }
}
