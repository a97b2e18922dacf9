/*
 * Inflates the large button layout into this frame, looks up its border and icon image views and
 * wraps them in a binding that setIcon and setIconTint use afterwards. The constructor throws
 * NullPointerException naming the missing id if either view is absent, then sets an icon from the
 * XML attribute when one is given.
 */
package com.telreto.android.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.velmemex.binding.ImagePairViews
import com.telreto.android.R

class LargeButtonView : FrameLayout {

    private val binding: ImagePairViews

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_large_button, this)
        // Bind the inflated child views, failing if one of them is missing
        val buttonBorder = ViewBindings.findChildViewById<ImageView>(this, R.id.buttonBorder)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.buttonBorder))
        val buttonIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.buttonIcon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.buttonIcon))
        binding = ImagePairViews(this, buttonBorder, buttonIcon, 1)

        // The large_button_icon styleable is read only at index 0, and getResourceId returns the
        // default 0 when the attribute is unset, so no icon is set then.
        val array = context.obtainStyledAttributes(attrs, R.styleable.large_button_icon, 0, 0)
        try {
            val resourceId = array.getResourceId(0, 0)
            if (resourceId != 0)
                setIcon(resourceId)
        } finally {
            // Recycled in finally so the TypedArray is released even if setIcon throws.
            array.recycle()
        }
    }

    fun setIcon(iconRes: Int) = binding.secondaryImage.setImageResource(iconRes)

    /**
     * colorRes is a color resource id, resolved with ContextCompat; SRC_IN keeps the image's alpha
     * and replaces its colour with the tint.
     */
    fun setIconTint(colorRes: Int) { binding.secondaryImage.setColorFilter(
        ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
    }

}
