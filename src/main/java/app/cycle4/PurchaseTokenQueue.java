/*
 * A value class pairing a purchase token with its purchase id. Both strings are required to be
 * non-null, and equality, hashing and text are derived from the two.
 */
package app.cycle4;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseTokenQueue {
   public final String purchaseToken;
   public final String purchaseId;

   public PurchaseTokenQueue(String purchaseToken, String purchaseId) {
      super();
      Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
      Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
      this.purchaseToken = purchaseToken;
      this.purchaseId = purchaseId;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof PurchaseTokenQueue)) {
            return false;
         }

         PurchaseTokenQueue that = (PurchaseTokenQueue)other;
         if(!Intrinsics.areEqual(this.purchaseToken, that.purchaseToken)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.purchaseId, that.purchaseId)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The token's hash is multiplied by 31 and the id's hash added. For token "a" and id "b"
      // this gives 97*31 + 98 = 3105.
      return this.purchaseToken.hashCode() * 31 + this.purchaseId.hashCode();
   }

   public String toString() {
      return new StringBuilder("PurchaseTokenQueue(purchaseToken=").append(this.purchaseToken).append(", purchaseId=").append(this.purchaseId).append(')').toString();
   }
}
