/*
 * A CalendarAdapter whose constructor puts four entries into holderFactories: the codes 1, 2, 4
 * and 5 map to IntegerKey values 0, 1, 2 and 3.
 */
package app.calendar;

import app.calendar.ui.CalendarAdapter;

public final class PredictionTypeMap extends CalendarAdapter {
  public PredictionTypeMap() {
    holderFactories.put(1, new IntegerKey(0));
    holderFactories.put(2, new IntegerKey(1));
    holderFactories.put(4, new IntegerKey(2));
    holderFactories.put(5, new IntegerKey(3));
  }
}
