package com.talsano.surveys.entities.survey.questions.cta;

import android.os.Parcel;
import android.os.Parcelable;

import premium.ParcelCreator;

/**
 * Settings of a survey call-to-action button that moves to the next point. Only what the shared creator needs is here: the fields come with the survey screens,
 * and until then it writes and reads nothing. Restored through ParcelCreator kind 15.
 */
public class ButtonNextCtaSettings implements Parcelable {
    public static final Creator<ButtonNextCtaSettings> CREATOR = new ParcelCreator(15);

    public ButtonNextCtaSettings(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
