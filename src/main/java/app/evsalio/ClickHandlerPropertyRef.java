/*
 * Singleton property reference that, given a ClickHandlerPregnancyMode, returns its
 * onEstimatedBirthClick value.
 */
package app.evsalio;

import app.cycle.ClickHandlerPregnancyMode;
import kotlin.jvm.internal.PropertyReference1;

public final class ClickHandlerPropertyRef extends PropertyReference1 {

  public static final ClickHandlerPropertyRef INSTANCE = new ClickHandlerPropertyRef();

  @Override
  public final Object get(Object receiver) {
    // Throws ClassCastException for any other receiver type.
    return ((ClickHandlerPregnancyMode) receiver).onEstimatedBirthClick;
  }

}
