package com.telreto.android.bluetooth

import timber.log.Timber

// The Bluetooth screens' log calls: a message or an error logged under the given tag.

internal fun String.i(tag: String) = Timber.tag(tag).i(this)

internal fun String.w(tag: String) = Timber.tag(tag).w(this)

internal fun Throwable.error(tag: String) = Timber.tag(tag).e(this)
