/*
 * Adds a check-box drawable and two expansion flags to an IndexedLabel.
 */
package velmemex

interface ExpandableCheckableItem : IndexedLabel {
    val checkboxDrawable: Int
    val expander: Boolean
    val canExpand: Boolean
}
