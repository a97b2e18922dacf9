package com.talsano.surveys.entities.survey.questions.cta;

import android.os.Parcel;
import android.os.Parcelable;

import premium.ParcelCreator;

/**
 * Settings of a survey call-to-action button that closes the survey. Only what the shared creator needs is here: the fields come with the survey screens,
 * and until then it writes and reads nothing. Restored through ParcelCreator kind 13.
 */
public class ButtonCloseCtaSettings implements Parcelable {
    public static final Creator<ButtonCloseCtaSettings> CREATOR = new ParcelCreator(13);

    public ButtonCloseCtaSettings(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
