// Stands in for RxBinding's TextViewTextChangesObservable (RxTextView.textChanges) under the name
// the shared click dispatcher uses: emits the current text, then every change.
package textwatch

import android.widget.TextView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.Observer

class TextChangeObservable(private val view: TextView) : Observable<CharSequence>() {
    override fun subscribeActual(observer: Observer<in CharSequence>) {
        view.textChanges().subscribe(observer)
    }
}
