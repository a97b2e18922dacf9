package session

/**
 * The login session as the activity's error handler sees it; bound per activity in the
 * component.
 */
interface SessionHandler
