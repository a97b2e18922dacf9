/*
 * Returns a suspend CoroutineScope lambda that captures the given request and passes it to
 * patchUser when invoked.
 */
package birth

import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity
import com.telreto.android.protobuf.Cycle
import kotlinx.coroutines.CoroutineScope

internal fun OvyVelmemexBirthActivity.runPatchUserBirth(request: Cycle.PatchUserRequest): suspend CoroutineScope.() -> Unit = {
    patchUser(request)
}
