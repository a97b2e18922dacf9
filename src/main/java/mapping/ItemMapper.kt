package mapping

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

/**
 * A screen's event step that moves its events off the main thread before the requests they start;
 * [kind] tells the screens apart (6: login).
 */
class ItemMapper(val kind: Int) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = upstream.observeOn(Schedulers.io())
}
