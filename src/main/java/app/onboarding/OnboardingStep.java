package app.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import premium.ParcelCreator;

/**
 * A step of the onboarding flow, parcelled by its name (ParcelCreator kind 7 reads it back with
 * valueOf). The steps themselves come with the onboarding screens that name them; none is known yet.
 */
public enum OnboardingStep implements Parcelable {
    ;

    public static final Creator<OnboardingStep> CREATOR = new ParcelCreator(7);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
