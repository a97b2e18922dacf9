/*
 * Inflates a horizontal list row with a toggleable radio button and a text label, styled by its
 * cell position. The constructor finds the button and then the text view, throwing with the
 * resource name of the first one missing. Fields are assigned and the row is made clickable only
 * after both children are found.
 */
package app.radiorow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton;

import ui.listener.SwitchingClickListener;

import listitem.CellPosition;

import views.ViewLookup;

public final class VelmemexRadioRow extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    public final TextView textView;
    public final ToggleAbleRadioButton radioButton;

    public VelmemexRadioRow(Context context, CellPosition listItemPosition) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_velmemex_radio_control_row, this);

        // Tracks the view id to report if a required child is missing
        int missingId = R.id.viewVelmemexRadioControlRowRadioButton;
        ToggleAbleRadioButton button = (ToggleAbleRadioButton) ViewLookup.findChildView(this,
                R.id.viewVelmemexRadioControlRowRadioButton);
        if (button != null) {
            missingId = R.id.viewVelmemexRadioControlRowTextView;
            TextView text = (TextView) ViewLookup.findChildView(this, R.id.viewVelmemexRadioControlRowTextView);
            if (text != null) {
                textView = text;
                radioButton = button;

                setGravity(Gravity.CENTER_VERTICAL);
                setOrientation(HORIZONTAL);
                // The background is taken from listItemPosition once here and is not updated
                // later.
                setBackgroundResource(listItemPosition.getBackgroundResource());
                setClickable(true);
                // Listener id 6 is the variant for this row type, and it is attached to the whole
                // row, so taps anywhere on the row reach it.
                setOnClickListener(new SwitchingClickListener(6, this));
                return;
            }
        }
        // Reached only when a lookup failed, at which point missingId holds that child's id.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ToggleAbleRadioButton getRadioButton() {
        return radioButton;
    }

    public final TextView getTextView() {
        return textView;
    }
}
