/*
 * Lays out the map's floating controls. A column centred on the right edge holds the draw,
 * my-location and map-settings buttons, and a result-list button sits at the bottom end when quick
 * search filters are shown. Nothing is drawn while showMapActions is false. The draw button only
 * writes the passed drawMode state. DrawingCanvasContent, in this package, sets such a state back
 * to Idle once a shape is drawn.
 */
package se.torlenor.android.resultlist.map

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.R.drawable as MapPinDrawables
import se.torlenor.android.maps.MapActionButton
import se.torlenor.android.maps.MapDrawMode
import se.torlenor.android.maps.MapLocationButton
import se.torlenor.android.ui.components.ButtonSpacer
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun MapActionsContent(
    showMapActions: State<Boolean>,
    showQuickSearchFilters: Boolean,
    goToResultListScreen: () -> Unit,
    canEnterDrawMode: Boolean,
    coroutineScope: CoroutineScope,
    context: Context,
    getUserCurrentLocation: () -> Unit,
    snackbarHostState: SnackbarHostState,
    goToSettingsScreen: () -> Unit,
    onMapTypeClicked: () -> Unit,
    drawMode: MutableState<MapDrawMode>
) {

    // Reading value here subscribes this composable to the state, so the controls appear and
    // disappear as it changes.
    if (showMapActions.value) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MapActionButton(
                    painter = NestTheme.icons.draw,
                    contentDescription = stringResource(
                        FilterStringResources.draw
                    )
                ) {
                    // When drawing is not allowed, a press forces Idle instead of doing nothing,
                    // so any Drawing mode already set ends.
                    if (canEnterDrawMode) {
                        // The help toast is launched on the caller's scope, while the mode switch
                        // below happens directly in the click handler.
                        coroutineScope.launch {
                            showDrawAreaHelpToast(context)
                        }
                        drawMode.value = MapDrawMode.Drawing
                    } else drawMode.value = MapDrawMode.Idle
                }
                ButtonSpacer()
                MapLocationButton(getUserCurrentLocation, snackbarHostState, goToSettingsScreen)
                ButtonSpacer()
                MapActionButton(
                    painterResource(MapPinDrawables.ic_map_settings),
                    stringResource(id = FilterStringResources.map_settings),
                    onMapTypeClicked
                )
                ButtonSpacer()
            }

            // The shortcut back to the result list is shown only together with the quick search
            // filters.
            if (showQuickSearchFilters) {
                ExtendedFloatingActionButton(
                    text = ResultListButtonContent.text,
                    icon = ResultListButtonContent.icon,
                    onClick = { goToResultListScreen() },
                    modifier = Modifier
                        .align(Alignment.BottomEnd),
                    containerColor = NestTheme.colors.background.floatingButton,
                    contentColor = NestTheme.colors.text.floatingButton
                )
            }
        }
    }
}
