package permissions

import android.Manifest

/** The permissions the ovulation test camera needs before it may open. */
object RequiredPermissions {
    val permissions = arrayOf(Manifest.permission.CAMERA)
}
