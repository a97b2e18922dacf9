package drawables;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;

/**
 * The classic form's checkbox: a square outlined in the scheme's secondary text colour, filled with its
 * accent when checked; inset (px) is added to the 24 dp box on each side.
 */
public class CheckboxDrawable extends StateListDrawable {
    public CheckboxDrawable(Context context, ClassicColorScheme colorScheme, int inset) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (24 * density) + 2 * inset;
        int stroke = (int) (2 * density);
        GradientDrawable checked = new GradientDrawable();
        checked.setColor(colorScheme.getAccent());
        checked.setStroke(stroke, colorScheme.getAccent());
        checked.setSize(size, size);
        GradientDrawable unchecked = new GradientDrawable();
        unchecked.setStroke(stroke, colorScheme.getTextSecondary());
        unchecked.setSize(size, size);
        addState(new int[]{android.R.attr.state_checked}, checked);
        addState(new int[0], unchecked);
    }
}
