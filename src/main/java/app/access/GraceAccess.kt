package app.access

/** A failed renewal still inside its grace period. */
object GraceAccess : AccessState()
