package app.cycle4;

import com.telreto.android.io.model.BreastFeeding;
import com.telreto.android.io.model.Gender;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record of a child; birthday, gender and breastFeeding must be non-null.
 */
public final class ChildRecord {
   public final long accountId;
   public final LocalDate birthday;
   public final Gender gender;
   public final int weight;
   public final BreastFeeding breastFeeding;

   public ChildRecord(long accountId, LocalDate birthday, Gender gender, int weight, BreastFeeding breastFeeding) {
      Intrinsics.checkNotNullParameter(birthday, "birthday");
      Intrinsics.checkNotNullParameter(gender, "gender");
      Intrinsics.checkNotNullParameter(breastFeeding, "breastFeeding");
      this.accountId = accountId;
      this.birthday = birthday;
      this.gender = gender;
      this.weight = weight;
      this.breastFeeding = breastFeeding;
   }

   /**
    * Equality compares every field, including accountId and weight.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ChildRecord)) {
            return false;
         }

         ChildRecord that = (ChildRecord)other;
         if(this.accountId != that.accountId) {
            return false;
         }

         if(!Intrinsics.areEqual(this.birthday, that.birthday)) {
            return false;
         }

         // Gender and breastFeeding are compared by reference, as enum constants are.
         if(this.gender != that.gender) {
            return false;
         }

         if(this.weight != that.weight) {
            return false;
         }

         if(this.breastFeeding != that.breastFeeding) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The long id is folded to an int by XOR of its high and low halves before mixing.
      long id = this.accountId;
      // Uses the 31 multiplier chain so equal records always hash the same.
      return (((this.birthday.hashCode() + (int)(id ^ id >>> 32) * 31) * 31 + this.gender.hashCode()) * 31 + this.weight) * 31 + this.breastFeeding.hashCode();
   }

   /**
    * The text reads "Child(...)" although the class name differs.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Child(accountId=");
      builder.append(this.accountId);
      builder.append(", birthday=");
      builder.append(this.birthday);
      builder.append(", gender=");
      builder.append(this.gender);
      builder.append(", weight=");
      builder.append(this.weight);
      builder.append(", breastFeeding=");
      builder.append(this.breastFeeding);
      builder.append(')');
      return builder.toString();
   }
}
