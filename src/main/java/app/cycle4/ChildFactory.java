/*
 * A singleton five-argument function that casts its untyped arguments and builds a ChildRecord
 * from them, in the parameter order of that constructor.
 */
package app.cycle4;

import com.telreto.android.io.model.BreastFeeding;
import com.telreto.android.io.model.Gender;

import org.threeten.bp.LocalDate;

import kotlin.jvm.functions.Function5;
import ktjvm.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public final class ChildFactory extends FunctionBase implements Function5 {
   public static final ChildFactory INSTANCE = new ChildFactory();

   public ChildFactory() {
      super(5);
   }

   @Override
   public final Object invoke(Object accountId, Object birthday, Object gender, Object weight, Object breastFeeding) {
      // A null accountId fails here on unboxing, before the explicit null checks below run.
      long id = ((Long)accountId).longValue();
      LocalDate date = (LocalDate)birthday;
      Gender childGender = (Gender)gender;
      // Any Number is accepted for weight and truncated by intValue, so 3.7 becomes 3.
      int childWeight = ((Number)weight).intValue();
      BreastFeeding feeding = (BreastFeeding)breastFeeding;
      // These null checks run after the casts, so a wrong type fails with a ClassCastException
      // first.
      Intrinsics.checkNotNullParameter(date, "birthday");
      Intrinsics.checkNotNullParameter(childGender, "gender");
      Intrinsics.checkNotNullParameter(feeding, "breastFeeding");
      return new ChildRecord(id, date, childGender, childWeight, feeding);
   }
}
