/*
 * Something told apart by a single string identifier.
 */
package velmemex

interface Identifiable {
    val identifier: String
}
