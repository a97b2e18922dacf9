package bj

/** RxJava 2's CompletableSource, under the name the account reset lists its steps by. */
typealias CompletableStep = io.reactivex.CompletableSource

/** RxJava 2's Completable, under the name the account reset keeps its chained operation by. */
typealias CompletableOperation = io.reactivex.Completable
