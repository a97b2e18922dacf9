package app.access

/** A running trial. */
object TrialAccess : AccessState()
