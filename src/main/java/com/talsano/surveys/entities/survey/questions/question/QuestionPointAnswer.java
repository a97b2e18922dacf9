package com.talsano.surveys.entities.survey.questions.question;

import android.os.Parcel;
import android.os.Parcelable;

import premium.ParcelCreator;

/**
 * One answer offered by a survey question point. Only what the shared creator needs is here: the fields come with the survey screens,
 * and until then it writes and reads nothing. Restored through ParcelCreator kind 20.
 */
public class QuestionPointAnswer implements Parcelable {
    public static final Creator<QuestionPointAnswer> CREATOR = new ParcelCreator(20);
    /** The answer's id, sent as the chosen question answer's id. */
    public Long id;
    /** The answer's text as shown and sent. */
    public String possibleAnswer;
    /** Free text the user typed for this answer, sent as the answer's content. */
    public String comment;

    public QuestionPointAnswer(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
