package com.talsano.surveys.entities.survey.questions.nps;

import android.os.Parcel;
import android.os.Parcelable;

import premium.ParcelCreator;

/**
 * A survey point that asks for a net promoter score. Only what the shared creator needs is here: the fields come with the survey screens,
 * and until then it writes and reads nothing. Restored through ParcelCreator kind 19.
 */
public class SurveyNpsSurveyPoint implements Parcelable {
    public static final Creator<SurveyNpsSurveyPoint> CREATOR = new ParcelCreator(19);

    /** The point's id, sent with its answer. */
    public long id;

    /** The texts at both ends of the score scale, null when the point has none. */
    public SurveyNpsPointSettings settings;

    public long getId() {
        return id;
    }

    public SurveyNpsPointSettings getSettings() {
        return settings;
    }

    public SurveyNpsSurveyPoint(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
