package com.talsano.surveys.entities.attributes

import com.telreto.android.R

/** The selection controls of the micro theme and the drawable each one draws. */
enum class MicroTalsanoSelectionType(val drawableRes: Int) {
    Checkbox(R.drawable.talsano_micro_checkbox)
}
