/*
 * A value class for one queued image. It holds an int id and a non-null image string, and derives
 * equality, hashing and text from both fields.
 */
package app.cycle4;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSyncQueue {
   public final int id;
   public final String image;

   public ImageSyncQueue(int id, String image) {
      super();
      Intrinsics.checkNotNullParameter(image, "image");
      this.id = id;
      this.image = image;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ImageSyncQueue)) {
            return false;
         }

         ImageSyncQueue that = (ImageSyncQueue)other;
         if(this.id != that.id) {
            return false;
         }

         if(!Intrinsics.areEqual(this.image, that.image)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The hash is id*31 plus the string's hash, consistent with equals, which compares the same
      // two fields.
      return this.id * 31 + this.image.hashCode();
   }

   public String toString() {
      return new StringBuilder("ImageSyncQueue(id=").append(this.id).append(", image=").append(this.image).append(')').toString();
   }
}
