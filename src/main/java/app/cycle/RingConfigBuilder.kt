package app.cycle

/**
 * Collects the values of a [RingConfig] one by one; unset values stay null.
 */
class RingConfigBuilder {
    var amountPeriodDays: Int? = null
    var amountCycleDays: Int? = null
    var currentDateDay: Int? = null
    var fertilityStartOffset: Int? = null
    var fertilityDays: Int? = null
    var ovulationOffset: Int? = null
}
