package sqltypes;

/**
 * Type adapter factories for the types defined in the {@link java.sql} package.
 */
public abstract class SqlTypeAdapters {
  /**
   * Indicates whether or not the SQL type adapter factories are supported in the current runtime.
   * This value indicates whether or not the classes of the {@link java.sql} API can be loaded.
   */
  public static final boolean SQL_TYPES_SUPPORTED;

  /**
   * Assigned exactly once in the static block below.
   */
  public static pa.a_2 DATE_FACTORY;
  public static pa.a_2 TIME_FACTORY;
  public static pa.a_2 TIMESTAMP_FACTORY;

  static {
    boolean sqlTypesSupported = false;
    try {
      // Only loads the class to test whether java.sql exists at runtime.
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException e) {
      // A ClassNotFoundException will be thrown in environments where the
      // java.sql package is not available.
    }
    SQL_TYPES_SUPPORTED = sqlTypesSupported;
    // When unsupported, all three factories are null. Callers must check SQL_TYPES_SUPPORTED
    // first.
    if (SQL_TYPES_SUPPORTED) {
      DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
      TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
      TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
    } else {
      DATE_FACTORY = null;
      TIME_FACTORY = null;
      TIMESTAMP_FACTORY = null;
    }
  }
}
