/*
 * Builds an eleven-option NPS rating screen and turns a tap on one option into a submitted answer.
 * onCreateView inflates the layout and collects the score views 0 to 10 in order. onViewCreated
 * reads the survey point from the arguments, fills the two end labels, and gives each view a
 * ScoreClickListener that carries the view's list index as its score. applyColorScheme paints the
 * same views from a ClassicColorScheme, so both it and onViewCreated depend on the fields that
 * onCreateView sets.
 */
package survey.nps;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telreto.android.R;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

import java.util.Arrays;
import java.util.List;

import theme.BaseThemedView;

public class ClassicNpsFragment extends BaseThemedView<ClassicColorScheme> {
    public static final int DEFAULT_SCORE;
    public TextView leftLabel;
    public TextView rightLabel;
    /**
     * Survey point read from the SURVEY_POINT argument; the tap handlers read its id when an
     * answer is submitted.
     */
    public SurveyNpsSurveyPoint point;
    /**
     * Raw list of the eleven score TextViews, where a view's position is the score its tap
     * submits.
     */
    public List scoreViews;

    static {
        DEFAULT_SCORE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_classic_submit_nps, parent, false);
        this.leftLabel =
                (TextView) view.findViewById(R.id.talsano_nps_left_text);
        this.rightLabel = (TextView) view.findViewById(R.id.talsano_nps_right_text);
        // List order defines the score: the view with id talsano_score_7 sits at index 7, so
        // reordering these entries changes the submitted values.
        this.scoreViews =
                Arrays.asList(new TextView[]{(TextView) view.findViewById(R.id.talsano_score_0),
                        (TextView) view.findViewById(R.id.talsano_score_1),
                        (TextView) view.findViewById(R.id.talsano_score_2),
                        (TextView) view.findViewById(R.id.talsano_score_3),
                        (TextView) view.findViewById(R.id.talsano_score_4),
                        (TextView) view.findViewById(R.id.talsano_score_5),
                        (TextView) view.findViewById(R.id.talsano_score_6),
                        (TextView) view.findViewById(R.id.talsano_score_7),
                        (TextView) view.findViewById(R.id.talsano_score_8),
                        (TextView) view.findViewById(R.id.talsano_score_9),
                        (TextView) view.findViewById(R.id.talsano_score_10)});
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle args = this.arguments;
        // With no arguments, point keeps its existing value, and the labels are only set when that
        // value is non-null.
        if (args != null) {
            this.point = (SurveyNpsSurveyPoint) args.getParcelable("SURVEY_POINT");
        }

        if (this.point != null) {
            SurveyNpsPointSettings pointSettings = this.point.getSettings();
            this.leftLabel.setText(pointSettings.getTextOnTheLeft());
            this.rightLabel.setText(pointSettings.getTextOnTheRight());
        }

        // Index i doubles as the score, so the fourth view (i = 3) submits 3.
        for (int i = 0; i < this.scoreViews.size(); i++) {
            TextView textView = (TextView) this.scoreViews.get(i);
            textView.setOnClickListener(new ScoreClickListener(this, i));
        }
    }

    @Override
    public final void applyColorScheme(ColorScheme colorScheme) {
        // The cast throws ClassCastException if a different ColorScheme subtype is passed in.
        ClassicColorScheme classicTheme = (ClassicColorScheme) colorScheme;
        // A single oval drawable filled with the accent color is created once and set as the
        // background of every score view.
        GradientDrawable scoreBackground = new GradientDrawable();
        scoreBackground.setShape(GradientDrawable.OVAL);
        scoreBackground.setColor(classicTheme.getAccent());

        for (Object t : this.scoreViews) {
            TextView textView = (TextView) t;
            textView.setBackground(scoreBackground);
            textView.setTextColor(classicTheme.getTextAccent());
        }

        // The inherited container gets the secondary background, and both end labels get the
        // secondary text color, which sets them apart from the accent-colored scores.
        containerView.setBackgroundColor(classicTheme.getBackgroundSecondary());
        this.leftLabel.setTextColor(classicTheme.getTextSecondary());
        this.rightLabel.setTextColor(classicTheme.getTextSecondary());
    }
}
