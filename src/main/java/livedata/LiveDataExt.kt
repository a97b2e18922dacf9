package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes the state for as long as [owner] is started. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.observeState(owner: LifecycleOwner, observer: Observer<in Any?>) =
    observe(owner, observer as Observer<in T>)
