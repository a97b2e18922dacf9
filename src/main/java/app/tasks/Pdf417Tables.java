package app.tasks;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

/**
 * Drawables of the micro survey theme (R8 merged them under this name).
 */
public final class Pdf417Tables {
    private Pdf417Tables() {
    }

    /** A round touch ripple in the scheme's answer colour at a fifth of its opacity. */
    public static Drawable buildRipple(MicroColorScheme colorScheme) {
        int answer = colorScheme.getAnswer();
        int rippleColor = Color.argb(51, Color.red(answer), Color.green(answer), Color.blue(answer));
        GradientDrawable mask = new GradientDrawable();
        mask.setShape(GradientDrawable.OVAL);
        mask.setColor(Color.WHITE);
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), null, mask);
    }
}
