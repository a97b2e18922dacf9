package yc

import com.telreto.android.feature.velmemex.birth.OvyVelmemexBirthActivity
import com.telreto.android.protobuf.Cycle
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the birth screen's confirm dialog (BirthDialogClickListener kind 0) launches: sends
 * the patch request through the screen's patchUserBirth.
 */
class PatchUserContinuation(
    private val activity: OvyVelmemexBirthActivity,
    private val request: Cycle.PatchUserRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.patchUserBirth(activity, request)
    }
}
