package selection

/** An entry of a drop-down choice: its position among the options and the text shown for it. */
class SelectionItem(val index: Int, val label: String) {
    override fun toString(): String = label
}
