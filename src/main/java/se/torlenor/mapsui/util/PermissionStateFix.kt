/*
 * Returns a permission state that, in Compose inspection mode such as a preview, is a fixed object
 * reporting Granted, and otherwise is the Accompanist state remembered for the given permission.
 */
package se.torlenor.mapsui.util

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import androidx.compose.ui.platform.LocalInspectionMode as LocalBooleanFlags

@Composable
fun rememberPermissionStateFixed(permission: String) =
    if (LocalBooleanFlags.current) {
        // Placeholder state that always reports the permission as granted
        object : PermissionState {
            override val permission: String = ""
            override val status: PermissionStatus = PermissionStatus.Granted
            /**
             * The request does nothing, so the status stays Granted.
             */
            override fun launchPermissionRequest() {}
        }
    } else {
        @Suppress("IllegalExperimentalApiUsage")
        rememberPermissionState(permission)
    }
