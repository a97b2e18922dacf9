package com.talsano.surveys.entities.survey.questions.cta;

import android.os.Parcel;
import android.os.Parcelable;

import premium.ParcelCreator;

/**
 * A survey point that shows a call to action. Only what the shared creator needs is here: the fields come with the survey screens,
 * and until then it writes and reads nothing. Restored through ParcelCreator kind 16.
 */
public class SurveyCtaSurveyPoint implements Parcelable {
    public static final Creator<SurveyCtaSurveyPoint> CREATOR = new ParcelCreator(16);

    public SurveyCtaSurveyPoint(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
