/*
 * Returns a permission state that skips the real permission flow while the composable is rendered
 * in inspection mode and otherwise uses the library's remembered state.
 */
package se.torlenor.android.listingdetails.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

// Used to fix permission state in preview
@Composable
@OptIn(ExperimentalPermissionsApi::class)
fun rememberPermissionStateFixed(permission: String): PermissionState =
    if (LocalInspectionMode.current) {
        // In inspection mode the stub always reports Granted with an empty permission name, and
        // requesting a permission does nothing.
        object : PermissionState {
            override val permission = ""
            override val status = PermissionStatus.Granted
            override fun launchPermissionRequest() = Unit
        }
    } else {
        rememberPermissionState(permission)
    }
