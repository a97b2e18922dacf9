package pager

import androidx.viewpager2.widget.ViewPager2
import io.reactivex.Observable
import io.reactivex.android.MainThreadDisposable

/**
 * The pager's selected page: the current item on subscribe, then every newly selected position.
 * Must be subscribed on the main thread; disposing unregisters the callback.
 */
fun ViewPager2.pageSelections(): Observable<Int> = Observable.create { emitter ->
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (!emitter.isDisposed) emitter.onNext(position)
        }
    }
    emitter.setDisposable(object : MainThreadDisposable() {
        override fun onDispose() = unregisterOnPageChangeCallback(callback)
    })
    emitter.onNext(currentItem)
    registerOnPageChangeCallback(callback)
}
