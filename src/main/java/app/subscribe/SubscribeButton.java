/*
 * Styles a text widget as a fixed-height subscribe button. The constructor sets the drawable
 * background, centred text, bold Montserrat type, side padding from a dimension and a pixel text
 * size. Taps are left to the parent because the view is not clickable. onMeasure keeps whatever
 * width the superclass measures but always replaces the height.
 */
package app.subscribe;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.widget.u_2;

import com.telreto.android.R;

import compat.FontResources;

import support.DrawableLoader;

public final class SubscribeButton extends u_2 {
    public SubscribeButton(Context context) {
        super(context, null);

        setBackground(DrawableLoader.getDrawable(context, R.drawable.background_subscribe_home_button));
        // 17 is Gravity.CENTER, which centres the text both horizontally and vertically.
        setGravity(17);
        setClickable(false);

        ThreadLocal tempTypedValue = FontResources.tempTypedValue;
        // In a restricted context the font is not loaded and a null typeface is passed. Style 1 is
        // Typeface.BOLD.
        setTypeface(!context.isRestricted()
                ? FontResources.loadFont(context, R.font.montserrat, new TypedValue(), 0, null, false, false)
                : null, 1);
        int w = context.getResources().getDimensionPixelSize(R.dimen.small_medium);
        setPadding(w, 0, w, 0);

// Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because it already returns
// pixels.
setTextSize(0, getResources().getDimension(R.dimen.subscribe_button_text_size));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height ignores heightMeasureSpec and always comes from the subscribe_button_height
        // dimension.
        int h = getContext().getResources().getDimensionPixelSize(R.dimen.subscribe_button_height);
        setMeasuredDimension(getMeasuredWidth(), h);
    }
}
