package app.access

/** An active subscription. */
object FullAccess : AccessState()
