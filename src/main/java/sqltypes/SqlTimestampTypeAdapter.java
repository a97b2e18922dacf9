/*
 * Reads a Timestamp by letting the delegate parse a Date and copying its milliseconds, with null
 * passing through; writing hands the Timestamp to the delegate as an ordinary Date.
 */
package sqltypes;

import com.google.gson.TypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampTypeAdapter extends TypeAdapter {
  public static final pa.a_2 FACTORY = new pa.a_2(5);

  public final TypeAdapter delegate;

  public SqlTimestampTypeAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object read(sa.a_2 in) {
    Date date = (Date) delegate.read(in);
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public final void write(sa.b_2 out, Object value) {
    Timestamp timestamp = (Timestamp) value;
    delegate.write(out, timestamp);
  }
}
