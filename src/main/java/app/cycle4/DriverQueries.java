package app.cycle4;

import dbquery.DatabaseQueries;
import dbdriver.SqlDatabase;
import ktinternal.Intrinsics;

/**
 * Query holder with no queries of its own beyond the shared driver.
 */
public final class DriverQueries extends DatabaseQueries {
   public DriverQueries(SqlDatabase driver) {
      Intrinsics.checkNotNullParameter(driver, "driver");
      super(driver);
   }
}
