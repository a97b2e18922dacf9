package app.evsalio;

import app.cycle.ClickHandlerPregnancyMode;
import jvmsupport.PropertyGetterReference;

public final class ClickHandlerPropertyRef extends PropertyGetterReference {

  /**
   * Shared instance reading onEstimatedBirthClick from a ClickHandlerPregnancyMode receiver.
   */
  public static final ClickHandlerPropertyRef INSTANCE = new ClickHandlerPropertyRef();

  @Override
  public final Object get(Object receiver) {
    return ((ClickHandlerPregnancyMode) receiver).onEstimatedBirthClick;
  }

}
