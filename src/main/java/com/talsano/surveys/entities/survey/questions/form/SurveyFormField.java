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

    /** The field's id, sent with its answer. */
    public long id;
    /** The field's label, shown above its input. */
    public String label;
    /** Whether the form is submitted only with this field filled. */
    public boolean required;
    /** email, phone, security_info, confirmation or another text kind. */
    public String fieldType;

    public String getFieldType() {
        return fieldType;
    }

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
