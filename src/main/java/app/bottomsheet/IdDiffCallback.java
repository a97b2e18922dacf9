/*
 * DiffUtil item callback in which two items are the same item when idMapper gives them equal ids,
 * and have the same contents when the items themselves are equal. Intrinsics.areEqual accepts
 * nulls on either side.
 */
package app.bottomsheet;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IdDiffCallback extends DiffUtil.ItemCallback {
  public final Function1 idMapper;

  public IdDiffCallback(Function1 function1) {
    this.idMapper = function1;
  }

  @Override
  public final boolean areContentsTheSame(Object o1, Object o2) {
    return Intrinsics.areEqual(o1, o2);
  }

  @Override
  public final boolean areItemsTheSame(Object o1, Object o2) {
    return Intrinsics.areEqual(this.idMapper.invoke(o1), this.idMapper.invoke(o2));
  }
}
