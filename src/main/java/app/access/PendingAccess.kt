package app.access

/** A purchase the store has not completed yet. */
object PendingAccess : AccessState()
