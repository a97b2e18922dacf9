package com.telreto.android.feature.subscription

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** CompositeDisposable.add under its minified name c, as the subscription screen calls it. */
internal fun CompositeDisposable.c(disposable: Disposable): Boolean = add(disposable)
