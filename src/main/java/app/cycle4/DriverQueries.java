package app.cycle4;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;

/**
 * A transacter over the given non-null driver, with no statements of its own.
 */
public final class DriverQueries extends TransacterImpl {
   public DriverQueries(SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(driver, "driver");
   }
}
