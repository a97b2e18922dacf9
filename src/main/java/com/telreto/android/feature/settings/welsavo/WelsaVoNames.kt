package com.telreto.android.feature.settings.welsavo

import app.bottomsheet.BaseActivity
import app.cash.sqldelight.Query
import app.cycle4.AccountDataSource
import app.cycle4.AccountRepository
import app.cycle4.CycleDaySyncQueries
import app.database.TrackingQueries

/** The source name of the next screen view (BaseActivity.pendingSourceName), as this screen sets it. */
internal var BaseActivity.sourceName: String
    get() = BaseActivity.pendingSourceName
    set(value) {
        BaseActivity.pendingSourceName = value
    }

/** The local database's queries behind the account data source. */
internal val AccountDataSource.db: TrackingQueries
    get() = (this as AccountRepository).database as TrackingQueries

/** The days waiting in the offline sync queue. */
internal fun CycleDaySyncQueries.query(): Query<*> = selectAllDays()

/** The rows of the query. */
internal fun Query<*>.items(): List<*> = executeAsList()
