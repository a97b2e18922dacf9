package app.task

/**
 * Base of the background tasks that report their status to one listener ([state]).
 */
abstract class StateEmitter<T>(val state: T)
