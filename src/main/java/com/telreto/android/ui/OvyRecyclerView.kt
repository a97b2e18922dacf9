package com.telreto.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable

/**
 * An extension of [RecyclerView] holding a composite disposable, which is released when the view is detached.
 */
open class OvyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    val compositeDisposable = CompositeDisposable()

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        clipToPadding = false
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposables added to this are released on detach. Subclasses cannot change that, because
        // this method is final.
        compositeDisposable.dispose()
    }
}
