/*
 * Decides whether the app may post notifications and asks for that permission, using an optional
 * Accompanist permission state. Runtime approval exists only from Android 13 (TIRAMISU) on, so on
 * older versions both members report success. On newer versions, requestNotificationPermission
 * returns true only when the permission is already granted or no state was supplied. Otherwise it
 * calls showRationale or launches the POST_NOTIFICATIONS request and returns false, leaving the
 * outcome to those callbacks.
 */
package unnamed

import android.Manifest
import android.os.Build
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

internal class NotificationPermissionState(
    private val permissionState: PermissionState?,
    private val permissionLauncher: (String) -> Unit,
    private val showRationale: () -> Unit,
) {
    val isGranted: Boolean
        get() {
            // Below Android 13 notifications need no runtime grant, so the permission counts as
            // granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
            val accompanistState = permissionState ?: return false
            return accompanistState.status?.isGranted ?: false
        }

    fun requestNotificationPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = permissionState ?: return true
            if (permission.status.isGranted) {
                return true
            } else if (permission.status is PermissionStatus.Denied) {
                // When the status asks for a rationale, the caller explains first instead of
                // launching the system prompt again.
                if (permission.status.shouldShowRationale) {
                    showRationale()
                } else {
                    permissionLauncher(Manifest.permission.POST_NOTIFICATIONS)
                }
                return false
            } else {
                permissionLauncher(Manifest.permission.POST_NOTIFICATIONS)
                return false
            }
        } else {
            return true
        }
    }
}
