package app.custombiomarker

import android.content.DialogInterface
import com.telreto.android.feature.custombiomarker.CustomVelmemex

/**
 * The remove button of the custom velmemex dialog: removes the entry at [position] from [velmemex].
 */
class RemoveVelmemexClickListener(
    private val velmemex: CustomVelmemex,
    private val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CustomVelmemex.removeVelmemex(velmemex, position)
    }
}
