/*
 * Builds the notification-permission state that Compose screens use. A composable remembers the
 * POST_NOTIFICATIONS permission state, a runtime permission launcher and a rationale callback in
 * one NotificationPermissionState. A helper gives an intent for the app's system settings page,
 * and a preview variant supplies inert values.
 */
package se.torlenor.android.saved.search.feature.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import unnamed.NotificationPermissionState

/**
 * The "package" URI with this app's own package name points the settings screen at this app.
 */
internal fun getNotificationPermissionsIntent(context: Context) =
    Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", context.packageName, null)
    }

@Composable
internal fun rememberNotificationPermissionHandler(
    requestNotificationPermission: () -> Unit,
): NotificationPermissionState {

    // The runtime notification permission only exists from Android 13 on
    val permissionState: PermissionState? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        null
    }

    // The result callback is empty, so the grant outcome is not handled here.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { }

    // Keyed on both inputs, so passing a new callback lambda rebuilds the state object.
    return remember(permissionState, requestNotificationPermission) {
        NotificationPermissionState(
            permissionState = permissionState,
            permissionLauncher = {
                launcher.launch(it)
            },
            showRationale = requestNotificationPermission,
        )
    }

}

@Composable
internal fun rememberPreviewNotificationPermissionHandler(): NotificationPermissionState {
    // Has no keys and is built once; the null permissionState matches the pre-Android-13 path.
    return remember {
        NotificationPermissionState(
            permissionState = null,
            permissionLauncher = {},
            showRationale = {},
        )
    }
}
