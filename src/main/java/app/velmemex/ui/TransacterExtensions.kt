package app.velmemex.ui

import app.cash.sqldelight.BaseTransacterImpl
import app.cash.sqldelight.TransacterAccess
import app.cash.sqldelight.db.SqlDriver
import driver.DatabaseDriver

/**
 * The callbacks of this package run statements on a query holder from outside it: the holder's
 * driver, seen as the app's [DatabaseDriver] (it counts the placeholders itself).
 */
internal val BaseTransacterImpl.driver: DatabaseDriver
    get() = TransacterAccess.driver(this).let { it as? DatabaseDriver ?: CountingDriver(it) }

/** Tells the listeners of the tables named by [tableProvider] that statement [identifier] changed them. */
internal fun BaseTransacterImpl.notifyQueries(identifier: Int, tableProvider: (Function1<String, Unit>) -> Unit) {
    TransacterAccess.notifyQueries(this, identifier, tableProvider)
}

/** A plain SqlDriver used as the app's [DatabaseDriver]. */
private class CountingDriver(driver: SqlDriver) : DatabaseDriver, SqlDriver by driver

