package hh

/** Whether the current survey point's answer is valid; the point's handler, its question screen and its submit button share one. */
class ValidityChecker {
    var isValid: Boolean = false
        private set

    fun setValid(valid: Boolean) {
        isValid = valid
    }
}
