/*
 * Inflates a horizontal list row holding a toggleable radio button, a title and a subtitle, and
 * exposes it through RadioRowContract so a fancy radio control can drive it. The constructor looks
 * up each required child in a fixed order and throws naming the first one that is not found.
 * Fields are set, styling is applied and a click listener is attached only when all four children
 * exist. Selection and clickability are applied to the binding's view rather than to the radio
 * button.
 */
package app.radiorow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.velmemex.binding.ItemCardViews;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton;

import ui.listener.SwitchingClickListener;

import listitem.CellPosition;

import views.ViewLookup;

public final class FancyRadioRowFullView extends LinearLayout implements RadioRowContract {
    public static final int DEFAULT_INDEX = 0;
    public final ItemCardViews binding;
    public final TextView title;
    public final TextView subtitle;
    public final ToggleAbleRadioButton radioButton;

    public FancyRadioRowFullView(Context context, CellPosition listItemPosition) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_fancy_radio_control_row_full, this);

        // Tracks the view id to report if a required child is missing
        int missingId = R.id.fancyRadioBtn;
        // The lookups are nested, so missingId moves on only after the previous child was found,
        // and its final value names the child that failed.
        ToggleAbleRadioButton button = (ToggleAbleRadioButton) ViewLookup.findChildView(this, R.id.fancyRadioBtn);
        if (button != null) {
            missingId = R.id.fancyRadioContainer;
            ConstraintLayout container = (ConstraintLayout) ViewLookup.findChildView(this, R.id.fancyRadioContainer);
            if (container != null) {
                missingId = R.id.fancyRadioSubtitle;
                TextView subtitleView = (TextView) ViewLookup.findChildView(this, R.id.fancyRadioSubtitle);
                if (subtitleView != null) {
                    missingId = R.id.fancyRadioTitle;
                    TextView titleView = (TextView) ViewLookup.findChildView(this, R.id.fancyRadioTitle);
                    if (titleView != null) {
                        binding = new ItemCardViews(this, button, container, subtitleView, titleView, 5);
                        title = titleView;
                        subtitle = subtitleView;
                        radioButton = button;

                        setGravity(Gravity.CENTER_VERTICAL);
                        setOrientation(HORIZONTAL);
                        // The background is taken from the cell position once, at construction.
                        setBackgroundResource(listItemPosition.getBackgroundResource());
                        setClickable(true);
                        // Listener id 8 is the variant used for this row type; the image row
                        // passes 9 and VelmemexRadioRow passes 6.
                        setOnClickListener(new SwitchingClickListener(8, this));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName supplies the full id name for
        // the message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void applySelection(boolean isSelected) {
        binding.getView().setSelected(isSelected);
    }

    @Override
    public ToggleAbleRadioButton getRadioButton() {
        return radioButton;
    }

    public final TextView getSubtitle() {
        return subtitle;
    }

    public final TextView getTitle() {
        return title;
    }

    @Override
    public void setIsClickable(boolean isClickable) {
        binding.getView().setClickable(isClickable);
    }
}
