/*
 * Parcelable value holding an integer range and a default value. Equality, hashing and the text
 * form are all built from both fields.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import premium.ParcelCreator;
import kotlin.ranges.IntRange;

public final class SpinnerConfig implements Parcelable {

  public final IntRange range;
  public final int defaultValue;

  public SpinnerConfig(IntRange range, int defaultValue) {
      super();
      this.range = range;
      this.defaultValue = defaultValue;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SpinnerConfig)) {
      return false;
    }
    SpinnerConfig other = (SpinnerConfig) o;
    if (!Intrinsics.areEqual(range, other.range)) {
      return false;
    }
    return defaultValue == other.defaultValue;
  }

  @Override
  public final int hashCode() {
    // Equal configs give equal hashes because both fields feed the result; for example, a range
    // hashing to 10 with default 3 gives 10 * 31 + 3 = 313.
    return range.hashCode() * 31 + defaultValue;
  }

  @Override
  public final String toString() {
    // The text labels the second field "default".
    return new StringBuilder("SpinnerConfig(range=").append(range).append(", default=").append(defaultValue).append(')').toString();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The range goes through writeValue and comes first, so reading must use readValue for it
    // before reading the int.
    out.writeValue(range);
    out.writeInt(defaultValue);
  }

    public static final Creator<SpinnerConfig> CREATOR = new ParcelCreator(9);
}
