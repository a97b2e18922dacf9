// Stands in for RxBinding's CompoundButtonCheckedChangeObservable (RxCompoundButton.checkedChanges)
// under the minified name the breast self-exam reminder screen uses: emits each checked-state
// change; the state current at subscription is not emitted.
package app.viewpager

import android.widget.CompoundButton
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable
import io.reactivex.Observer

class c_2(private val view: CompoundButton) : Observable<Boolean>() {
    override fun subscribeActual(observer: Observer<in Boolean>) {
        view.checkedChanges().skipInitialValue().subscribe(observer)
    }
}
