/*
 * Builds a vertical label, input and underline in code, and recolours the label and underline when
 * the input gains or loses focus. The input's focus listener calls updateFocus, which reads the
 * public colour fields at that moment. So a changed colour shows only at the next focus change.
 */
package widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A classic form's text field: a label, the input and an underline; the label and underline take the
 * accent colour while the input has focus and the secondary text colour otherwise.
 */
public class FormTextField extends LinearLayout {
    public final TextView labelView;
    public final EditText input;
    public final View underline;
    public int accentColor = Color.BLACK;
    public int textSecondaryColor = Color.GRAY;
    public int errorColor = Color.RED;

    public FormTextField(Context context) {
        super(context);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        input = new EditText(context);
        // Clearing the input's own background leaves the separate underline view as the only line
        // under the text.
        input.setBackground(null);
        underline = new View(context);
        addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The underline is one density unit tall: a density of 2.0 gives 2 pixels, and the cast
        // truncates, so 1.5 gives 1 pixel.
        addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, (int) context.getResources().getDisplayMetrics().density));
        input.setOnFocusChangeListener((view, hasFocus) -> updateFocus(hasFocus));
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setHint(String hint) {
        input.setHint(hint);
    }

    public void setInputType(int inputType) {
        input.setInputType(inputType);
    }

    public String getText() {
        return input.getText().toString();
    }

    public void updateFocus(boolean focused) {
        int color = focused ? accentColor : textSecondaryColor;
        underline.setBackgroundColor(color);
        labelView.setTextColor(color);
    }
}
