package calendar

/** The kinds of prediction a calendar cell can mark under its day number. */
enum class IndicatorType {
    PERIOD,
    FERTILITY,
    OVULATION
}
