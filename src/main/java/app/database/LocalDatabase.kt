/*
 * Declares the schema of the app's SQLite file and opens a driver on it. createDriver hands Schema
 * to AndroidSqliteDriver, which calls Schema.create on a file that has no tables yet. create then
 * runs the seven statements of TABLES one by one, in list order. The tables hold the account, the
 * tracked days, children, and four queue tables each keyed by a single id or token. No table
 * declares a foreign key, so child.accountId is matched to an account only by the code that writes
 * and reads it.
 */
package app.database

import android.content.Context
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/**
 * The app's local database (TrackingQueries implements it). Its tables are created by [Schema] when the driver
 * opens a new database file; column order follows the positional INSERTs and row readers of the query classes.
 */
interface LocalDatabase {

    /**
     * TABLES is initialized once, when the object is first touched, so the list is ready before
     * create reads it.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        /**
         * The driver stores this version in the file after create; a file that already holds a
         * lower version goes to migrate instead of create.
         */
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // A null identifier tells the driver not to cache the statement, and 0 says it has no
            // bind parameters; a failing statement throws out of forEach, so the tables after it
            // are not reached.
            TABLES.forEach { driver.execute(null, it, 0) }
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit

        /**
         * trimIndent strips the common leading whitespace and the blank first and last lines of
         * the multi-line strings; the one-line strings pass through unchanged. The account columns
         * follow the argument order of the Account2 constructor, so ovulation_day_predicted is the
         * eighth column, the one the kind 0 PredictorLambda fills from its holder. Boolean fields
         * such as account_completed are stored as INTEGER, and dates and times as TEXT.
         */
        private val TABLES = listOf(
            """
            CREATE TABLE account (
              database_id INTEGER NOT NULL PRIMARY KEY,
              account_completed INTEGER NOT NULL,
              email TEXT NOT NULL,
              first_name TEXT NOT NULL,
              last_name TEXT NOT NULL,
              purpose TEXT,
              cycle_length_predicted INTEGER,
              ovulation_day_predicted INTEGER,
              average_cycle_length INTEGER,
              average_cycle_length_known INTEGER,
              last_period_begin TEXT,
              last_period_length INTEGER,
              last_period_known INTEGER,
              contraceptive INTEGER,
              contraceptive_up_to_last_cycle INTEGER,
              date_of_birth TEXT,
              basal_thermometer INTEGER,
              daily_reminder INTEGER,
              daily_reminder_time TEXT,
              activated_trial_on TEXT,
              force_activate_premium INTEGER,
              signed_contract_version TEXT,
              fcm_token TEXT,
              force_premium_expiration TEXT,
              thermometer_type TEXT,
              subscription_status_valid INTEGER,
              subscription_expiration_date TEXT,
              reviews_allowed INTEGER,
              minus_eight_rule_history TEXT,
              news_opt_in INTEGER,
              custom_widget_list TEXT,
              saved_care_articles TEXT,
              pregnancy_custom_due_date TEXT,
              pregnancy_week_offset INTEGER,
              account_settings TEXT
            )
            """,
            "CREATE TABLE accountSyncQueue (database_id INTEGER NOT NULL PRIMARY KEY)",
            """
            CREATE TABLE day (
              id INTEGER NOT NULL PRIMARY KEY,
              date TEXT NOT NULL,
              abort INTEGER NOT NULL,
              temperatureTime TEXT,
              temperature REAL,
              temperatureLocation TEXT,
              ignoreTemperature INTEGER NOT NULL,
              breastSymptom INTEGER NOT NULL,
              bleeding TEXT,
              ovulationPredicted INTEGER,
              ovulationProbability REAL,
              periodPredicted INTEGER,
              ovulationDetected INTEGER,
              fertilityPredicted TEXT,
              cervicalFluid TEXT,
              cervicalMucus TEXT,
              cervicalVaginalAppearance TEXT,
              cervicalVaginalFeeling TEXT,
              cervicalOpening TEXT,
              cervicalPosition TEXT,
              cervicalTightness TEXT,
              dayInCycle INTEGER,
              daysUntilNextCyclePredicted INTEGER,
              hygieneProducts TEXT,
              intercourse TEXT,
              libido TEXT,
              ovulationTest TEXT,
              taltaDor TEXT,
              pain TEXT,
              midPain TEXT,
              illness TEXT,
              medication TEXT,
              notes TEXT,
              minutesOfSleep INTEGER,
              sleepDisorder INTEGER,
              skin TEXT,
              hair TEXT,
              activities TEXT,
              interferences TEXT,
              emotions TEXT,
              bluetoothTemperatures TEXT,
              cervixDayNumber INTEGER,
              mucusDayNumber INTEGER,
              temperatureDayNumber INTEGER,
              startsCycle INTEGER NOT NULL,
              startsPregnancy INTEGER NOT NULL,
              contraceptiveChangedTo INTEGER,
              ovulationTests TEXT,
              customInterference TEXT,
              customHygieneProducts TEXT,
              customPain TEXT,
              customIllness TEXT,
              customMedication TEXT,
              customSkin TEXT,
              customHair TEXT,
              customEmotion TEXT,
              customActivity TEXT,
              ovulationTestDayNumber INTEGER,
              breastLeft TEXT,
              customBreastSymptomLeft TEXT,
              breastRight TEXT,
              customBreastSymptomRight TEXT
            )
            """,
            "CREATE TABLE cycleDaySyncQueue (id INTEGER NOT NULL PRIMARY KEY)",
            "CREATE TABLE ImageSyncQueue (id INTEGER NOT NULL PRIMARY KEY, image TEXT NOT NULL)",
            """
            CREATE TABLE child (
              accountId INTEGER NOT NULL,
              birthday TEXT NOT NULL,
              gender TEXT NOT NULL,
              weight INTEGER NOT NULL,
              breastFeeding TEXT NOT NULL
            )
            """,
            "CREATE TABLE purchaseTokenQueue (purchaseToken TEXT NOT NULL PRIMARY KEY, purchaseId TEXT NOT NULL)",
        ).map { it.trimIndent() }
    }

    /**
     * The day table's column order differs from the CycleDay constructor (breastSymptom comes
     * right after ignoreTemperature here), so positional code must follow the table, not the
     * class. child has no primary key or unique column, so one accountId can have several rows.
     */
    companion object {
        /** Name of the database file in the app's database directory. */
        const val FILE_NAME = "local.db"

        /** Opens (and on first use creates, through [Schema]) the app's database file. */
        @JvmStatic
        fun createDriver(context: Context): SqlDriver = AndroidSqliteDriver(Schema, context, FILE_NAME)
    }
}
