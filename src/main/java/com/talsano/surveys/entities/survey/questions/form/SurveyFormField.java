package com.talsano.surveys.entities.survey.questions.form;

import android.os.Parcel;
import android.os.Parcelable;

import premium.ParcelCreator;

/**
 * One field of a survey form point. Only what the shared creator needs is here: the fields come with the survey screens,
 * and until then it writes and reads nothing. Restored through ParcelCreator kind 17.
 */
public class SurveyFormField implements Parcelable {
    public static final Creator<SurveyFormField> CREATOR = new ParcelCreator(17);

    public SurveyFormField(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
