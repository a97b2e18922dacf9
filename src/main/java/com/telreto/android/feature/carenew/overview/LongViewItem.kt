/*
 * Renders one long care card. Inflation and view lookup happen once in init. bind fills the title,
 * subtitle, image, click handling and save icon from a ThemeData, then sizes the image from the
 * screen width. bind sets or clears every part it touches, so a reused view can be bound again
 * with new data.
 */
package com.telreto.android.feature.carenew.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.velmemex.binding.IconLabelBinding
import app.care.overview.ItemClickDelegate
import app.care.overview.ThemeData
import com.telreto.android.R
import app.bluetooth.ClickDispatcher
import app.dates.DateFormatUtils
import app.dialog.MultiClickListener
import com.squareup.picasso.Picasso as ImageLoader
import screen.ScreenMetrics
import views.ViewLookup as ViewBinder

class LongViewItem(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    @JvmField val binding: IconLabelBinding

    fun bind(
        themeData: ThemeData,
        listener: ItemClickDelegate,
        showSaveIcon: Boolean
    ) {
        // Title
        binding.titleText.text = themeData.title

        val ctx = context

        // Subtitle
        val lastUpdated = themeData.lastUpdated
            ?.let(DateFormatUtils::formatDayMonth)

        // When lastUpdated is null, the formatted string receives an empty date.
        binding.subtitleText.text = ctx.getString(
            R.string.care_overview_last_updated_and_expected_time,
            lastUpdated.orEmpty(),
            themeData.readDuration
        )

        // Image
        binding.leadingIcon.run {
            // Clips the image to its outline, so the cropped picture follows the view's background
            // shape.
            setClipToOutline(true)

            // fit() waits until the view is measured before loading, and centerCrop fills those
            // bounds by cropping the overflow; no callback is passed.
            ImageLoader
                .get()
                .load(themeData.imageUrl)
                .apply {
                    fit()
                    centerCrop()
                    into(
                        this@run,
                        null
                    )
                }
        }

        // Click
        setOnClickListener(
            ClickDispatcher(
                9,
                listener,
                themeData
            )
        )

        // Save icon
        if (showSaveIcon) {
            // The save icon is only wired up and shown when asked for; otherwise it is hidden
            // and its handler cleared, so a reused view does not keep it.
            binding.trailingIcon.setOnClickListener(
                MultiClickListener(
                    this,
                    listener,
                    themeData,
                    3
                )
            )
            binding.trailingIcon.setVisibility(View.VISIBLE)
        } else {
            binding.trailingIcon.setOnClickListener(null)
            binding.trailingIcon.setVisibility(View.GONE)
        }

        // Size
        val screenWidth =
            ScreenMetrics.width(
                ScreenMetrics.screenSize(ctx)
            )

        // With a screen width of 750 pixels, the width comes out at 328 and the height at 400.
        val newWidth =
            (screenWidth * 0.43733335f).toInt()

        // The height multiplies the unrounded product rather than newWidth, so each size is
        // truncated from float only once.
        val newHeight =
            (screenWidth * 0.43733335f * 1.2195122f).toInt()

        // Updating the params triggers a new layout with these sizes, and this happens on every
        // bind.
        binding.leadingIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = newWidth
            height = newHeight
        }
    }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_care_long_card,
            this
        )
        // Each view is looked up with its expected type; a missing one makes missingView throw
        // during construction.
        binding = IconLabelBinding(
            this,
            ViewBinder.findChild<ImageView>(
                this,
                R.id.background
            ) ?: missingView(
                R.id.background
            ),
            ViewBinder.findChild<ImageView>(
                this,
                R.id.saveIcon
            ) ?: missingView(
                R.id.saveIcon
            ),
            ViewBinder.findChild<TextView>(
                this,
                R.id.title
            ) ?: missingView(
                R.id.title
            ),
            ViewBinder.findChild<TextView>(
                this,
                R.id.subtitle
            ) ?: missingView(
                R.id.subtitle
            )
        )
        // Set once here; bind changes only the icon's visibility and click handler, never its
        // selected state.
        binding.trailingIcon.setSelected(
            true
        )
    }

    /**
     * Returns Nothing, so the compiler treats each elvis branch as never completing.
     */
    private fun missingView(
        id: Int
    ): Nothing =
        throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(id)}"
        )

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
