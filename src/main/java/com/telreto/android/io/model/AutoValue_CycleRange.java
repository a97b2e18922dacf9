/*
 * Makes a start and end date pair parcelable for Android. writeToParcel stores both LocalDate
 * values as Serializable, start first, and CREATOR reads them back in that same order.
 */
package com.telreto.android.io.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

public final class AutoValue_CycleRange extends $AutoValue_CycleRange {
  public static final Parcelable.Creator<AutoValue_CycleRange> CREATOR
      = new Parcelable.Creator<AutoValue_CycleRange>() {
    @SuppressWarnings("unchecked")
    @Override
    public AutoValue_CycleRange createFromParcel(Parcel in) {
      // Reads start then end; this order must match writeToParcel or the two dates swap.
      return new AutoValue_CycleRange(
          (LocalDate) in.readSerializable(),
          (LocalDate) in.readSerializable()
      );
    }

    @Override
    public AutoValue_CycleRange[] newArray(int size) {
      return new AutoValue_CycleRange[size];
    }
  };

  public AutoValue_CycleRange(
      final LocalDate start,
      final LocalDate end) {
    super(start, end);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(start());
    dest.writeSerializable(end());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
