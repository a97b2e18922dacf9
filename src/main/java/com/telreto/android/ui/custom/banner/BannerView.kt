/*
 * Shows one text label on a LinearLayout: view_premium_banner is inflated into this view and bound
 * with LabelContainerBinding. Fixed background and text colors are applied in init, and
 * setBannerText replaces the text.
 */
package com.telreto.android.ui.custom.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.telreto.android.R

import app.care.binding.LabelContainerBinding

import androidx.core.content.ContextCompat

class BannerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    // With a root given, inflate attaches to and returns that root, so binding to this view
    // reaches the inflated children.
    val binding = LayoutInflater.from(context).inflate(R.layout.view_premium_banner, this)
        .let { LabelContainerBinding.bind(this) }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Loading a color resource as a drawable gives a solid color background.
        background = ContextCompat.getDrawable(context, R.color.surface_primary)
        binding.labelText.setTextColor(context.getColor(R.color.surface_on_secondary))
    }

    fun setBannerText(bannerText: String){
        binding.labelText.text = bannerText
    }
}
