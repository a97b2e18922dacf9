package app.dialog2

/** A dialog that its own close button closes. */
interface SimpleDialog {
    fun close()
}
