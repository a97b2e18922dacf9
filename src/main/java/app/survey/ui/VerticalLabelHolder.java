/*
 * Holds the label for one vertical numerical answer and keeps a reference to its adapter. During
 * binding, the adapter's answer list decides whether this row is first or last and so gets side
 * text. Answer colours are applied once when the holder is created.
 */
package app.survey.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.z1_2;

import com.telreto.android.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import runtime.Intrinsics;

public final class VerticalLabelHolder extends z1_2 {
    public final TextView label;

    public final NumericalAnswerAdapter adapter;

    public VerticalLabelHolder(NumericalAnswerAdapter numericalAnswerAdapter, View view, MicroColorScheme microColorScheme) {
        super(view);

        Intrinsics.n(microColorScheme, "colorScheme");
        // The binding code reads the adapter's answers list through this field to find the first
        // and last ids.
        this.adapter = numericalAnswerAdapter;

        View findViewById = view.findViewById(R.id.item_micro_numerical_vertical_label);
        Intrinsics.m(findViewById, "view.findViewById(R.id.i…numerical_vertical_label)");
        // The view found by this id must be a TextView, otherwise the cast throws.
        TextView textView = (TextView) findViewById;
        this.label = textView;

        // The tint and text colour are fixed at creation and are not changed when the holder is
        // rebound.
        NumericalAnswerAdapter.applyColors(numericalAnswerAdapter, textView, microColorScheme);
    }
}
