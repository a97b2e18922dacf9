/*
 * Gson adapter that stores java.sql.Date as text in the pattern "MMM d, yyyy" with the default
 * locale's month names; its one SimpleDateFormat, which is not thread-safe, is used only under a
 * lock on the adapter.
 */
package sqltypes;

import a1.e_2;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter {
  public static final pa.a_2 FACTORY = new pa.a_2(3);

  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final Object read(sa.a_2 in) {
    // A token for which F0 returns 9 is consumed and yields null; other input is read with D0, and
    // a parse failure becomes a JsonSyntaxException naming the text and path.
    if (in.F0() == 9) {
      in.B0();
      return null;
    }
    String s = in.D0();
    try {
      java.util.Date utilDate;
      synchronized (this) {
        utilDate = format.parse(s);
      }
      return new java.sql.Date(utilDate.getTime());
    } catch (ParseException e) {
      throw new JsonSyntaxException(
          e_2.t("Failed parsing '", s, "' as SQL Date; at path ")
              .append(in.r0(true))
              .toString(),
          e);
    }
  }

  @Override
  public final void write(sa.b_2 out, Object value) {
    java.sql.Date date = (java.sql.Date) value;
    if (date == null) {
      out.s0();
    } else {
      String dateFormatAsString;
      synchronized (this) {
        dateFormatAsString = format.format(date);
      }
      out.y0(dateFormatAsString);
    }
  }
}
