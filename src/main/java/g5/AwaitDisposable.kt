package g5

import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

/** Waits for the first value of the observable; the subscription is disposed once it arrives. */
suspend fun <T : Any> Observable<T>.awaitDisposable(): T = awaitFirst()
