package com.telreto.android.feature.settings.profile.contraceptive

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

// RxJava 2 members under the minified names this screen calls them by; each delegates to the library.

/** CompositeDisposable.add */
internal fun CompositeDisposable.c(disposable: Disposable): Boolean = add(disposable)

/** Observable.observeOn */
internal fun <T> Observable<T>.z(scheduler: Scheduler?): Observable<T> = observeOn(scheduler!!)

/** Observable.subscribe(onNext, onError) */
internal fun <T> Observable<T>.B(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
    subscribe(onNext, onError)

/** Single.ignoreElement */
internal fun <T> Single<T>.g(): Completable = ignoreElement()

/** Completable.observeOn */
internal fun Completable.h(scheduler: Scheduler?): Completable = observeOn(scheduler!!)
