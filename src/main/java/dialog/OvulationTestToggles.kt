package dialog

import com.google.android.material.button.MaterialButtonToggleGroup
import com.telreto.android.R
import com.telreto.android.io.model.receive.velmemex.OvulationTest

/** The result buttons of an ovulation test entry. */
object OvulationTestToggles {

    /** The result of the checked button; null while none is checked. */
    @JvmStatic
    fun checkedTest(group: MaterialButtonToggleGroup): OvulationTest? = when (group.checkedButtonId) {
        R.id.negative1Option -> OvulationTest.CLOSE
        R.id.negative2Option -> OvulationTest.NEGATIVE
        R.id.positiveOption -> OvulationTest.POSITIVE
        else -> null
    }
}
