/*
 * Builds a filename stem from an instant by cutting the text at the first dot and turning colons
 * into hyphens.
 */
@file:JvmName("OvulationTestModelKt")

package com.telreto.android.io.model

import org.threeten.bp.Instant

/**
 * A fractional instant such as T10:15:30.5Z gives T10-15-30, losing its Z; a whole-second one
 * gives T10-15-30Z.
 */
fun Instant.toFilename(): String {
    val text = this.toString()
    return text
            .substringBefore(".", text)
            .replace(":", "-")
}
