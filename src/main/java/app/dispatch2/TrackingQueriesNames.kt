package app.dispatch2

import app.cycle4.AccountQueries
import app.cycle4.CycleDaySyncQueries
import app.database.TrackingQueries

/** The cycle-day sync queue's queries, under the name the account reset reads. */
val TrackingQueries.cycleQueries: CycleDaySyncQueries
    get() = insertQuery

/** The account (profile) table's queries, under the name the account reset reads. */
val TrackingQueries.profileQueries: AccountQueries
    get() = listQuery
