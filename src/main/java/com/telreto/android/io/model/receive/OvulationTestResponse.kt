/*
 * A JSON-read record of one ovulation test with nullable image, result and timestamp fields. Its
 * companion turns a list of these records into OvulationTestModel objects.
 */
package com.telreto.android.io.model.receive

import androidx.annotation.Keep

import com.telreto.android.io.model.OvulationTestModel

import com.squareup.moshi.Json

@Keep
class OvulationTestResponse {
    @Json(name = "image")
    var imageFilename: String? = null
    @Json(name = "result")
    var ovulationResult: String? = null
    @Json(name = "timestamp")
    var timestamp: String? = null

    /**
     * Each missing field becomes an empty string.
     */
    private fun toOvulationTest() = OvulationTestModel(imageFilename.orEmpty(),
        ovulationResult.orEmpty(), timestamp.orEmpty())

    companion object {
        @JvmStatic
        fun toOvulationTestList(ovulationTests: List<OvulationTestResponse>?): List<OvulationTestModel> {
            val result = ArrayList<OvulationTestModel>()
            ovulationTests?.forEach {
                result.add(it.toOvulationTest())
            }
            return result
        }
    }
}
