package com.talsano.surveys.entities.survey.questions.form;

import android.os.Parcel;
import android.os.Parcelable;

import premium.ParcelCreator;

/**
 * A survey point that shows a form. Only what the shared creator needs is here: the fields come with the survey screens,
 * and until then it writes and reads nothing. Restored through ParcelCreator kind 18.
 */
public class SurveyFormSurveyPoint implements Parcelable {
    public static final Creator<SurveyFormSurveyPoint> CREATOR = new ParcelCreator(18);

    public SurveyFormSurveyPoint(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    /** The form's fields in display order. */
    public java.util.List<SurveyFormField> allFields = new java.util.ArrayList<>();

    public java.util.List<SurveyFormField> getAllFields() {
        return allFields;
    }

    /** Called as a form field's text changes; the form point holds no state that a change dismisses. */
    public void tryDismiss() {
    }
}
