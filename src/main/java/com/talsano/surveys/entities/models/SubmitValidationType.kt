/*
 * Two submit validation modes, in declaration and ordinal order.
 */
package com.talsano.surveys.entities.models

enum class SubmitValidationType {
    HIDDEN,
    DISABLED
}
