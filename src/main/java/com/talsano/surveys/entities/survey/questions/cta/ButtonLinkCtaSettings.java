package com.talsano.surveys.entities.survey.questions.cta;

import android.os.Parcel;
import android.os.Parcelable;

import premium.ParcelCreator;

/**
 * Settings of a survey call-to-action button that opens a link. Only what the shared creator needs is here: the fields come with the survey screens,
 * and until then it writes and reads nothing. Restored through ParcelCreator kind 14.
 */
public class ButtonLinkCtaSettings implements Parcelable {
    public static final Creator<ButtonLinkCtaSettings> CREATOR = new ParcelCreator(14);

    public ButtonLinkCtaSettings(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
