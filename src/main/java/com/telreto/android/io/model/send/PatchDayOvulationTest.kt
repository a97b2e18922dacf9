/*
 * Patch body for one day's ovulation tests, where each test is a loosely typed map; the
 * property-targeted annotations control how Moshi writes the list.
 */
package com.telreto.android.io.model.send

import com.squareup.moshi.Json
import com.telreto.android.io.api.adapters.CustomSerializeNulls
import com.telreto.android.io.moshi.JsonOvulationTest
import org.threeten.bp.LocalDate

class PatchDayOvulationTest(
        @property:Json(name = "date")
        var date: LocalDate,
        @property:Json(name = "ovulationTests")
        @property:CustomSerializeNulls
        @property:JsonOvulationTest
        var ovulationTests: List<Map<Any, Any>>
)
