package app.velmemex.ui

import app.velmemex.binding.ActivityVelmemexBinding

/** Care list item (ListItemView): its image is the binding's first child slot. */
internal val ActivityVelmemexBinding.imageView: Any get() = horizontalRecycler
