/*
 * Renders the map's location button and decides what a click does based on the current
 * fine-location permission status. If the permission is granted, the click calls
 * onLocationPermissionGranted directly. If the platform says a rationale should be shown, it shows
 * a snackbar that can lead to settings. Otherwise it launches the system permission request, and a
 * grant there also calls onLocationPermissionGranted.
 */
package se.torlenor.mapsui.components

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.launch
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.mapsui.util.rememberPermissionStateFixed
import unnamed.StringResourceIds6

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MapLocationButton(
    onLocationPermissionGranted: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onGoToSettings: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Resources are captured here because the strings are resolved inside the click handler,
    // outside composition, where stringResource cannot be called.
    val resources = LocalResources.current
    val locationPermission = rememberPermissionStateFixed(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    // Only a grant is acted on. A denial does nothing, so the next click goes through the status
    // checks again.
    val locationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionWasGranted ->
        if (permissionWasGranted) {
            onLocationPermissionGranted()
        }
    }
    // The keys list every value the lambda captures, so the handler is rebuilt when any of them
    // changes instead of calling stale callbacks.
    val onClick: () -> Unit = remember(
        locationPermission,
        onLocationPermissionGranted,
        coroutineScope,
        snackbarHostState,
        resources,
        onGoToSettings,
        locationPermissionLauncher
    ) {
        {
            // Status is read when the click happens, not when the lambda is built, so the branch
            // always follows the latest permission state.
            if (locationPermission.status == PermissionStatus.Granted) {
                onLocationPermissionGranted()
            } else {
                if (locationPermission.status.shouldShowRationale) {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in the
                    // composition's scope and is cancelled if the button leaves composition.
                    coroutineScope.launch {
                        val result = snackbarHostState.showSnackbar(
                            message = resources.getString(StringResourceIds6.location_permission_required),
                            actionLabel = resources.getString(StringResourceIds6.go_to_settings)
                        )
                        // Only pressing the action opens settings. A timeout or a swipe-away is
                        // ignored.
                        if (result == SnackbarResult.ActionPerformed) {
                            onGoToSettings()
                        }
                    }
                } else {
                    // Request the permission
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }
    }

    MapActionButton(
        type = IconType.Position,
        text = stringResource(StringResourceIds6.map_location),
        onClick = onClick
    )
}
