// Stand-in for app.cash.sqldelight.driver.android.AndroidSqliteDriver (app.cash.sqldelight:android-driver 2.x,
// whose AAR the registry does not serve). A small working SqlDriver over android.database.sqlite with only the
// members the app calls: the (schema, context, name) constructor, executeQuery, execute, transactions, listeners.
// It is the app's driver.DatabaseDriver (execute without a parameter count).
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

class AndroidSqliteDriver private constructor(
    private val openHelper: SQLiteOpenHelper?,
    database: SQLiteDatabase?,
) : SqlDriver, driver.DatabaseDriver {

    /**
     * Takes only schema, context and name, while the library's constructor also accepts an
     * open-helper factory, callback, statement cache size and further options.
     */
    constructor(schema: SqlSchema<QueryResult.Value<Unit>>, context: Context, name: String? = null) :
        this(Callback(schema, context, name), null)

    constructor(database: SQLiteDatabase) : this(null, database)

    private val transactions = ThreadLocal<Transacter.Transaction>()
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    private val database: SQLiteDatabase by lazy { database ?: openHelper!!.writableDatabase }

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) } }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) { queryKeys.forEach { listeners[it]?.let(toNotify::addAll) } }
        toNotify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    inner class Transaction(override val enclosingTransaction: Transacter.Transaction?) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    /**
     * identifier is ignored: the library caches compiled statements under a non-null identifier,
     * while this stub compiles each query anew.
     */
    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val arguments = Arguments(parameters)
        binders?.invoke(arguments)
        return database.rawQueryWithFactory({ _, masterQuery, editTable, query ->
            arguments.bindTo(query)
            android.database.sqlite.SQLiteCursor(masterQuery, editTable, query)
        }, sql, null, null).use { mapper(AndroidCursor(it)) }
    }

    /**
     * Likewise identifier goes unused here, and every statement is compiled and closed within the
     * call.
     */
    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        val statement = database.compileStatement(sql)
        statement.use {
            val arguments = Arguments(parameters)
            binders?.invoke(arguments)
            arguments.bindTo(it)
            return QueryResult.Value(it.executeUpdateDelete().toLong())
        }
    }

    override fun close() {
        openHelper?.close() ?: database.close()
    }

    /**
     * The library's Callback builds on androidx.sqlite's SupportSQLiteOpenHelper.Callback, while
     * this one subclasses the platform SQLiteOpenHelper directly, with the schema version as its
     * version.
     */
    private class Callback(
        private val schema: SqlSchema<QueryResult.Value<Unit>>,
        context: Context,
        name: String?,
    ) : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) {
            schema.create(AndroidSqliteDriver(db))
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            schema.migrate(AndroidSqliteDriver(db), oldVersion.toLong(), newVersion.toLong())
        }
    }

    /** Values bound by index (0-based as SQLDelight passes them), applied to a program at 1-based positions. */
    private class Arguments(parameters: Int) : SqlPreparedStatement {
        private val values = HashMap<Int, Any?>(parameters)

        override fun bindBytes(index: Int, bytes: ByteArray?) { values[index] = bytes }
        override fun bindLong(index: Int, long: Long?) { values[index] = long }
        override fun bindDouble(index: Int, double: Double?) { values[index] = double }
        override fun bindString(index: Int, string: String?) { values[index] = string }
        override fun bindBoolean(index: Int, boolean: Boolean?) { values[index] = boolean?.let { if (it) 1L else 0L } }

        fun bindTo(program: SQLiteProgram) {
            for ((index, value) in values) {
                val position = index + 1
                when (value) {
                    null -> program.bindNull(position)
                    is ByteArray -> program.bindBlob(position, value)
                    is Long -> program.bindLong(position, value)
                    is Double -> program.bindDouble(position, value)
                    else -> program.bindString(position, value as String)
                }
            }
        }
    }

    private class AndroidCursor(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
        override fun getBoolean(index: Int): Boolean? = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
    }
}
