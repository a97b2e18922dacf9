/*
 * Gives views.ViewLookup a second name inside package ce.
 */
package ce

typealias ViewFinder = views.ViewLookup
