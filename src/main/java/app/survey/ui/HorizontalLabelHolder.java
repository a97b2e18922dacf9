/*
 * Holds the label for one horizontal numerical answer. The TextView is looked up once and its
 * answer colours are applied at creation time, not on each bind.
 */
package app.survey.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.z1_2;

import com.telreto.android.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import runtime.Intrinsics;

public final class HorizontalLabelHolder extends z1_2 {
    public final TextView label;

    public HorizontalLabelHolder(NumericalAnswerAdapter numericalAnswerAdapter, View view, MicroColorScheme microColorScheme) {
        super(view);

        Intrinsics.n(microColorScheme, "colorScheme");

        View findViewById = view.findViewById(R.id.item_micro_numerical_horizontal_label);
        Intrinsics.m(findViewById, "view.findViewById(R.id.i…merical_horizontal_label)");
        // The view found by this id must be a TextView, otherwise the cast throws.
        TextView textView = (TextView) findViewById;
        this.label = textView;

        // Colours come from the scheme passed in at creation, so rebinding the holder to another
        // answer does not recolour it.
        NumericalAnswerAdapter.applyColors(numericalAnswerAdapter, textView, microColorScheme);
    }
}
