package com.telreto.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.velmemex.binding.ItemCardViews
import app.velmemex.binding.LayoutTitleViews
import com.telreto.android.R

/** The ovulation list's day header (item_ovulation_date), in the binding class its holder takes. */
object ItemOvulationDateBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutTitleViews {
        val root = inflater.inflate(R.layout.item_ovulation_date, parent, false) as ConstraintLayout
        if (attachToParent) parent!!.addView(root)
        return LayoutTitleViews(root, root.findViewById(R.id.txtDate), 0)
    }
}

/** The ovulation list's test card (item_ovulation_general), in the binding class its holder takes. */
object ItemOvulationGeneralBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCardViews {
        val root = inflater.inflate(R.layout.item_ovulation_general, parent, false) as ConstraintLayout
        if (attachToParent) parent!!.addView(root)
        return ItemCardViews(root, root.findViewById<View>(R.id.dividerView), root.findViewById<View>(R.id.ovuListDateTime),
            root.findViewById<View>(R.id.txtTitle), root.findViewById<View>(R.id.ovulationPhotoIv), 1)
    }
}
