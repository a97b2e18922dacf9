/*
 * Gson adapter that writes java.sql.Time as 12-hour text with an AM/PM marker, "hh:mm:ss a",
 * through one SimpleDateFormat that is used only under a lock on the adapter.
 */
package sqltypes;

import a1.e_2;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends TypeAdapter {
  public static final pa.a_2 FACTORY = new pa.a_2(4);

  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public final Object read(sa.a_2 in) {
    if (in.F0() == 9) {
      in.B0();
      return null;
    }
    String s = in.D0();
    try {
      // The pattern has no date fields, so the parsed value falls on the epoch day in the default
      // time zone and only its time of day is meaningful.
      synchronized (this) {
        Date date;
        date = format.parse(s);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      throw new JsonSyntaxException(
          e_2.t("Failed parsing '", s, "' as SQL Time; at path ")
              .append(in.r0(true))
              .toString(),
          e);
    }
  }

  @Override
  public final void write(sa.b_2 out, Object value) {
    Time timeValue = (Time) value;
    if (timeValue == null) {
      out.s0();
    } else {
      String timeFormatString;
      synchronized (this) {
        timeFormatString = format.format(timeValue);
      }
      out.y0(timeFormatString);
    }
  }
}
