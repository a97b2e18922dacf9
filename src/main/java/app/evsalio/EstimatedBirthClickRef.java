/*
 * The type given at construction picks the target. Any value other than 1 refers to
 * ClickHandlerPregnancyMode's onEstimatedBirthClick getter with last argument 0. Type 1 refers to
 * DebugStringsKt's classSimpleName with last argument 1. The type is kept in variant.
 */
package app.evsalio;

import app.cycle.ClickHandlerPregnancyMode;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlinx.coroutines.DebugStringsKt;

/**
 * Bound property reference; the variant selects which property it points to.
 */
public final class EstimatedBirthClickRef extends PropertyReference0Impl {
  public final int variant;

  public EstimatedBirthClickRef(int type, Object obj) {
    super(obj, type != 1 ? ClickHandlerPregnancyMode.class : DebugStringsKt.class, type != 1 ? "onEstimatedBirthClick" : "classSimpleName",
        type != 1 ? "getOnEstimatedBirthClick()Lkotlin/jvm/functions/Function0;" : "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;",
        type != 1 ? 0 : 1);
    this.variant = type;
  }

}
