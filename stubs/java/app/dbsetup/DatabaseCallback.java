// Stand-in for SQLDelight's AndroidSqliteDriver.Callback (the open-helper callback that creates and migrates the schema) as the driver's merged lambda reaches it.
package app.dbsetup;

public class DatabaseCallback {
}
