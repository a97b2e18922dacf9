/*
 * Supplies a fragment's arguments Bundle as a function, failing with IllegalStateException when
 * none were set.
 */
package com.telreto.android.feature.velmemex.ovulationtest

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : ()  -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?:
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
