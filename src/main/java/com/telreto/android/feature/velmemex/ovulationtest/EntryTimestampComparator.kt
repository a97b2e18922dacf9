/*
 * Sorts a day's ovulation tests by timestamp for the test list screen.
 */
package com.telreto.android.feature.velmemex.ovulationtest

import com.telreto.android.io.model.OvulationTestModel
import java.util.Comparator

// Orders tests by timestamp, newest first
class EntryTimestampComparator  : Comparator<OvulationTestModel>{
    override fun compare(o1: OvulationTestModel, o2: OvulationTestModel): Int {
        // The arguments are swapped, so the later timestamp sorts first.
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
