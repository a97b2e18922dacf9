/*
 * Returns a suspend CoroutineScope lambda that runs observeCycles on this activity once invoked,
 * for example by launch.
 */
package birth

import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity
import kotlinx.coroutines.CoroutineScope

internal fun OvyVelmemexBirthActivity.runObserveCycles(): suspend CoroutineScope.() -> Unit = {
    observeCycles()
}
