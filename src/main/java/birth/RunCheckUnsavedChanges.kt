/*
 * Returns a new suspend lambda with a CoroutineScope receiver that calls checkUnsavedChanges on
 * this activity when it runs.
 */
package birth

import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity
import kotlinx.coroutines.CoroutineScope

internal fun OvyVelmemexBirthActivity.runCheckUnsavedChanges(): suspend CoroutineScope.() -> Unit = {
    checkUnsavedChanges()
}
