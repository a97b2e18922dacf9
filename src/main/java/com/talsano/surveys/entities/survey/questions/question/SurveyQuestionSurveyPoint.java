package com.talsano.surveys.entities.survey.questions.question;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import premium.ParcelCreator;

/**
 * A survey point that asks a question. Only what the shared creator needs is here: the fields come with the survey screens,
 * and until then it writes and reads nothing. Restored through ParcelCreator kind 21.
 */
public class SurveyQuestionSurveyPoint implements Parcelable {
    public static final Creator<SurveyQuestionSurveyPoint> CREATOR = new ParcelCreator(21);

    /** Options of this point (randomized answer order ...), null when the point has none. */
    public SurveyQuestionPointSettings settings;

    /** The answers this point offers, in their given order. */
    public List<QuestionPointAnswer> answers = new ArrayList<>();

    public SurveyQuestionSurveyPoint(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
