package app.viewsize

import android.view.View

/** Holds the view whose size is measured before it is drawn; its pre-draw listener is removed through [view]. */
interface ViewHolderHost {
    val view: View
}
