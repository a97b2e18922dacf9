package app.contracts

/**
 * Handles the results of the screens the home tab starts; bound in the home pager's component.
 */
interface ResultHandler
