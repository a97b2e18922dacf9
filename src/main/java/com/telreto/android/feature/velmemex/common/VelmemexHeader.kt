/*
 * A header view with an icon and an info button. The icon comes from the header styleable's first
 * attribute or from setImageIcon, and info clicks run a Runnable supplied by the caller.
 */
package com.telreto.android.feature.velmemex.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.telreto.android.R
import com.telreto.android.databinding.ViewVelmemexHeaderBinding

class VelmemexHeader : RelativeLayout {

    private val binding : ViewVelmemexHeaderBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewVelmemexHeaderBinding.inflate(LayoutInflater.from(context), this)

        // This is the only constructor, so attrs must be non-null. The array is recycled even if
        // loading the drawable throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.header, 0, 0)
        try {
            binding.viewVelmemexHeaderIcon.setImageDrawable(array.getDrawable(0))
        } finally {
            array.recycle()
        }
    }
    fun setImageIcon(@androidx.annotation.DrawableRes icon: Int) {
        binding.viewVelmemexHeaderIcon.setImageResource(icon)
    }

    fun setOnInfoClickListener(runnable: Runnable) {
       binding.viewVelmemexHeaderInfo.setOnClickListener { runnable.run() }
    }
}
