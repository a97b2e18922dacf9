/*
 * Inflates a row with a toggleable radio button and an image inside a container, and implements
 * RadioRowContract so a fancy radio control can drive it. The constructor resolves the button, the
 * container and the image in that order and throws naming the first one missing. Unlike the
 * full-text row, the click listener goes on the container rather than on the row itself, and no
 * background, gravity or orientation is set.
 */
package app.radiorow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.velmemex.binding.ActivityVelmemexBinding;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton;

import ui.listener.SwitchingClickListener;

import views.ViewLookup;

public final class FancyRadioRowImageView extends LinearLayout implements RadioRowContract {
    public static final int DEFAULT_INDEX = 0;
    public final ActivityVelmemexBinding binding;
    public final ImageView image;
    public final ToggleAbleRadioButton radioButton;

    public FancyRadioRowImageView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_fancy_radio_control_row_image, this);

        // Tracks the view id to report if a required child is missing
        int missingId = R.id.fancyRadioBtn;
        ToggleAbleRadioButton button = (ToggleAbleRadioButton) ViewLookup.findChildView(this, R.id.fancyRadioBtn);
        if (button != null) {
            missingId = R.id.fancyRadioContainer;
            // Kept as a plain View because only setOnClickListener is needed from it later; the
            // cast still requires a ConstraintLayout.
            View container = (ConstraintLayout) ViewLookup.findChildView(this, R.id.fancyRadioContainer);
            if (container != null) {
                missingId = R.id.fancyRadioImage;
                ImageView imageView = (ImageView) ViewLookup.findChildView(this, R.id.fancyRadioImage);
                if (imageView != null) {
                    binding = new ActivityVelmemexBinding(this, button, container, imageView, 11);
                    image = imageView;
                    radioButton = button;

                    setClickable(true);
                    // Listener id 9 is the image-row variant; the row itself is made clickable but
                    // gets no listener of its own.
                    container.setOnClickListener(new SwitchingClickListener(9, this));
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void applySelection(boolean isSelected) {
        // Both applySelection and setIsClickable act on the binding's getV3View rather than on the
        // radio button.
        binding.getV3View().setSelected(isSelected);
    }

    public final ImageView getImage() {
        return image;
    }

    @Override
    public ToggleAbleRadioButton getRadioButton() {
        return radioButton;
    }

    @Override
    public void setIsClickable(boolean isClickable) {
        binding.getV3View().setClickable(isClickable);
    }
}
