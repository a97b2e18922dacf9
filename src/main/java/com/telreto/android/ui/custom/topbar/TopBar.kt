package com.telreto.android.ui.custom.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.telreto.android.R

import com.telreto.android.databinding.ViewTopBarBinding

import callback.ActionLambda

class TopBar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val binding = LayoutInflater.from(context).inflate(R.layout.view_top_bar, this)
        .let { ViewTopBarBinding.bind(this) }

    /** Runs the action when the bar's left side (the account icon) is tapped. */
    fun setLeftClick(action: () -> Unit) {
        binding.leftClickArea.setOnClickListener { action() }
    }

    /** Shows the view on the bar's right side, replacing an earlier one; tapping it runs the action. */
    fun addRightView(view: View, action: () -> Unit) = setRightClickArea(this, view, action)

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun setRightClickArea(topBar: TopBar, attachedView: View, action: ActionLambda) {
            val binding = topBar.binding
            // Cleared first so repeated calls don't stack views.
            binding.rightClickArea.removeAllViews()

            binding.rightClickArea.apply {
                addView(attachedView)
                setOnClickListener { action.invoke() }
            }

        }
    }
}
