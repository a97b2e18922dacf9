/*
 * Wraps one int as an AdapterKey in a public final field.
 */
package app.calendar;

import app.calendar.ui.AdapterKey;

public final class IntegerKey implements AdapterKey {
  public final int value;

  public IntegerKey(int value) {
    this.value = value;
  }
}
