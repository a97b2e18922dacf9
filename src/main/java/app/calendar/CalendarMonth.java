/*
 * A value holder for a YearMonth, a list of days, a list of prediction types and a
 * futurePredictions flag, with field-by-field equals, hashCode and toString. Only days is checked
 * for null, so the other two references may be null.
 */
package app.calendar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.YearMonth;

public final class CalendarMonth {
  public final YearMonth yearMonth;

  public final List days;

  public final List predictionTypes;

  public final boolean futurePredictions;

  public CalendarMonth(YearMonth yearMonth, List days, List predictionTypes,
      boolean futurePredictions) {
    // Throws at construction for a null days, which lets hashCode call days.hashCode without a
    // check.
    Intrinsics.checkNotNullParameter(days, "days");
    this.yearMonth = yearMonth;
    this.days = days;
    this.predictionTypes = predictionTypes;
    this.futurePredictions = futurePredictions;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CalendarMonth)) return false;
    CalendarMonth that = (CalendarMonth) o;
    // equals tolerates null fields, as does hashCode.
    if (!(this.yearMonth == null ? that.yearMonth == null : this.yearMonth.equals(that.yearMonth)))
        return false;
    if (!(this.days == null ? that.days == null : this.days.equals(that.days))) return false;
    if (!(this.predictionTypes == null ? that.predictionTypes == null : this.predictionTypes.equals(that.predictionTypes))) return false;
    if (!(this.futurePredictions == that.futurePredictions)) return false;
    return true;
  }

  /**
   * Combines the fields with a multiplier of 31. For example, null yearMonth, an empty days list
   * (hash 1), null predictionTypes and true give 0, then 31*0+1=1, then 31*1+0=31, then
   * 31*31+1=962.
   */
  @Override public final int hashCode() {
    // A null yearMonth or predictionTypes, which the constructor permits, hashes as 0.
    int result = yearMonth == null ? 0 : yearMonth.hashCode();
    result = 31 * result + days.hashCode();
    result = 31 * result + (predictionTypes == null ? 0 : predictionTypes.hashCode());
    result = 31 * result + (futurePredictions ? 1 : 0);
    return result;
  }

  /**
   * Prints, for example, CalendarMonth(yearMonth=..., days=[...], predictionTypes=null,
   * futurePredictions=false), using each field's own toString.
   */
  @Override public final String toString() {
    StringBuilder output = new StringBuilder("");
    output.append("CalendarMonth(");
    output.append("yearMonth=").append(yearMonth);
    output.append(", ").append("days=").append(days);
    output.append(", ").append("predictionTypes=").append(predictionTypes);
    output.append(", ").append("futurePredictions=").append(futurePredictions);
    output.append(')');
    return output.toString();
  }
}
