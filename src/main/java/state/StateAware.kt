package state

/**
 * A screen whose view-model states are delivered to it through [StateObserver]s.
 */
interface StateAware
