package app.access

/** A subscription the store took back (refund or chargeback). */
object RevokedAccess : AccessState()
