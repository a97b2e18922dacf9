package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Child view lookups used by the hand-written view bindings: each returns null when the id is not
 * in the subtree, and the caller turns that into its "Missing required view" error.
 */
object ViewLookup {

    @JvmStatic
    fun <T : View> findChild(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
