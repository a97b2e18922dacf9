package app.access

/** A subscription or trial that has ended. */
object ExpiredAccess : AccessState()
