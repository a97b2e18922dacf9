package app.access

/** No subscription or trial. */
object NoAccess : AccessState()
