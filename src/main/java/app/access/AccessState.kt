package app.access

/**
 * What the user's subscription allows for premium content. NoAccess, ExpiredAccess and
 * RevokedAccess lock premium articles; the other states open them.
 */
sealed class AccessState
