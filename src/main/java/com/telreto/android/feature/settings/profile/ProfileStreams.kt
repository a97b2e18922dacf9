package com.telreto.android.feature.settings.profile

import app.cycle4.Account2
import app.cycle4.AccountDataSource
import app.cycle4.AccountRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

/** The stored account and its later changes (the data source is the AccountRepository). */
internal fun AccountDataSource.observeAccount(): Observable<Account2> = (this as AccountRepository).observeAccount()

/** The stream as a Flowable that keeps only the latest value when the consumer falls behind. */
internal fun <T> Observable<T>.toFlowable(): Flowable<T> = toFlowable(BackpressureStrategy.LATEST)
