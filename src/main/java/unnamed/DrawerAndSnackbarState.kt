/*
 * Pairs a Compose material drawer state with a snackbar host state so both travel as one value.
 */
package unnamed

import androidx.compose.material.DrawerState
import androidx.compose.material.SnackbarHostState

class DrawerAndSnackbarState(
    val drawerState: DrawerState,
    val snackbarHostState: SnackbarHostState
)
