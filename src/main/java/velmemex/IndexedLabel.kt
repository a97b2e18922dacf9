/*
 * An item carrying an Int text value and an Int ordinal.
 */
package velmemex

interface IndexedLabel {
    val text: Int
    val ordinal: Int
}
