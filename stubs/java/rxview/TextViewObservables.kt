// Adapter: RxBinding's TextView.textChanges() under the name the basal temperature screen calls it by.
package rxview

import android.widget.TextView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable

/** Emits the current text, then every change. */
fun TextView.asObservable(): Observable<CharSequence> = textChanges()
