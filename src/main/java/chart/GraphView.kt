package chart

/**
 * The screen that shows the temperature graph; its view model works against this type.
 */
interface GraphView
