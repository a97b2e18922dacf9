package time

import com.telreto.android.io.model.OvulationTestModel

/** Told about an ovulation test entry's test each time its time, result or photo changes. */
typealias TimeInputViewHelper = (OvulationTestModel) -> Unit
