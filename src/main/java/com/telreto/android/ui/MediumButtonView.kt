/*
 * Inflates the medium button layout, binds its border and icon image views the same way as the
 * large button and ties the image tint to the enabled state. Unlike the large button it reads no
 * XML attributes, so the icon comes only from setIcon.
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

class MediumButtonView : FrameLayout {

    private val binding: ImagePairViews

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_medium_button, this)
        // Bind the inflated child views, failing if one of them is missing
        val buttonBorder = ViewBindings.findChildViewById<ImageView>(this, R.id.buttonBorder)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.buttonBorder))
        val buttonIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.buttonIcon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.buttonIcon))
        binding = ImagePairViews(this, buttonBorder, buttonIcon, 2)
    }

    /**
     * super runs first so the view's own enabled state changes before the tint follows it:
     * surface_on_primary when enabled, text_tertiary when disabled, both with SRC_IN. The
     * constructor applies no tint of its own.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.secondaryImage.setColorFilter(
            ContextCompat.getColor(context, if (enabled) R.color.surface_on_primary else R.color.text_tertiary), PorterDuff.Mode.SRC_IN)
    }

    fun setIcon(iconRes: Int) = binding.secondaryImage.setImageResource(iconRes)

}
