package app.database;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

import app.cycle4.AccountQueries;
import app.cycle4.ChildDayQueries;
import app.cycle4.ColumnAdapters;
import app.cycle4.CycleDaySyncQueries;
import app.cycle4.DayQueries;
import app.cycle4.DriverQueries;

import childdb.ChildColumnAdapter;

import cycledb.CycleDayAdapter;

import imagedb.ImageColumnAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link TrackingQueries} extends {@link TransacterImpl} to implement {@link LocalDatabase} (for our app)
 */
public final class TrackingQueries extends TransacterImpl implements LocalDatabase {
    public final ChildDayQueries lastQuery;
    public final AccountQueries listQuery;
    public final AccountQueries countQuery;
    public final ChildDayQueries deleteQuery;
    public final ChildDayQueries updateQuery;
    public final CycleDaySyncQueries insertQuery;
    public final DriverQueries clearQuery;
    /** The day table's queries (the same instance as deleteQuery), under the name the algorithm reads. */
    public final ChildDayQueries dayQueries;
    /** The purchase-token queue's statements run on this same transacter and driver. */
    public final TrackingQueries purchaseTokenQueries;
    /** The driver, for the statements the callbacks run on the queries from outside. */
    public final SqlDriver driver;

    public TrackingQueries(SqlDriver driver, ImageColumnAdapter updateAdapter, ColumnAdapters columnAdapters, ChildColumnAdapter lastAdapter, CycleDayAdapter syncAdapter, DayQueries day) {
        super(driver);

        // The driver is checked for null here, but the super call above has already received it.
        Intrinsics.checkNotNullParameter(driver, "driver");
        // List and count share one query class and one set of column adapters, and the last
        // argument tells them apart: 0 gives the list query and 1 the count query.
        this.listQuery = new AccountQueries(driver, columnAdapters, 0);
        this.countQuery = new AccountQueries(driver, columnAdapters, 1);
        // Three fields use the same query class with different adapters or day queries, so the
        // field name tells the role and the type does not.
        this.lastQuery = new ChildDayQueries(driver, lastAdapter);
        this.insertQuery = new CycleDaySyncQueries(driver, syncAdapter, day);
        this.deleteQuery = new ChildDayQueries(driver, day);
        this.updateQuery = new ChildDayQueries(driver, updateAdapter);
        this.clearQuery = new DriverQueries(driver);
        this.dayQueries = this.deleteQuery;
        this.purchaseTokenQueries = this;
        this.driver = driver;
    }
}
