/*
 * Reports whether a Purpose is exactly CYCLE_TRACKING_NFP; every other value gives false.
 */
package com.telreto.android.io.model

fun Purpose.isNfp(): Boolean = this == Purpose.CYCLE_TRACKING_NFP
