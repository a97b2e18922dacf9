package app.cycle4;

/**
 * A value class wrapping one int id of a queued cycle day.
 */
public final class CycleDaySyncQueue {
   public final int id;

   public CycleDaySyncQueue(int id) {
      this.id = id;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof CycleDaySyncQueue)) {
            return false;
         }

         if(this.id != ((CycleDaySyncQueue)other).id) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The id itself serves as the hash, consistent with equals, which compares only id.
      return this.id;
   }

   public String toString() {
      return new StringBuilder("CycleDaySyncQueue(id=").append(this.id).append(')').toString();
   }
}
