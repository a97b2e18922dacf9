/*
 * When a survey point handler arrives, shows the matching fragment in the activity and hands it
 * the handler. The fragment is looked up with the point id as its tag, so a point already on
 * screen is reused. Otherwise one of two fragment types is chosen from the theme name and added
 * with slide animations.
 */
package app.talsano.state;

import androidx.fragment.app.FragmentManager;

import core.ResultCallback;
import targeting.Targeting;
import ui.DefaultPointFragment;
import ui.MicroThemePointFragment;
import ui.SurveyPointFragment;
import survey.point.ui.SurveyPointHandler;

import com.telreto.android.R;
import com.talsano.surveys.SurveyActivity;

public final class SurveyPointCallback implements ResultCallback {
    public final SurveyActivity activity;

    public SurveyPointCallback(SurveyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        SurveyPointHandler surveyPointHandler = (SurveyPointHandler) obj;
        String valueOf = String.valueOf(surveyPointHandler.surveyPoint.getId());
        SurveyActivity surveyActivity = activity;
        // The tag is the point id as a string, so the lookup succeeds only for a fragment added
        // earlier for this same point.
        SurveyPointFragment surveyPointFragment = (SurveyPointFragment) surveyActivity.getSupportFragmentManager().findFragmentByTag(valueOf);
        if (surveyPointFragment == null) {
            // The theme name checked against "MicroTheme" decides which of the two fragment types
            // is built.
            if (qd.a_2.c(((Targeting) surveyPointHandler.theme).name, "MicroTheme")) {
                surveyPointFragment = new MicroThemePointFragment();
            } else {
                surveyPointFragment = new DefaultPointFragment();
            }
            FragmentManager supportFragmentManager = surveyActivity.getSupportFragmentManager();
            androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(supportFragmentManager);
            backStackRecord.b = R.anim.slide_in_left;
            backStackRecord.c = R.anim.slide_out_right;
            backStackRecord.d = R.anim.slide_in_left;
            backStackRecord.e = R.anim.slide_out_right;
            // valueOf is passed here with the container and the fragment, and it matches the tag
            // used by the lookup above.
            backStackRecord.j(R.id.survey_point_container, surveyPointFragment, valueOf);
            backStackRecord.e(false);
        }
        // Set in both branches, so a reused fragment also gets the newest handler.
        surveyPointFragment.handler = surveyPointHandler;
    }
}
