/*
 * Bundles Material bottom sheet and snackbar host states into one value, under the experimental
 * Material opt-in.
 */
package unnamed

import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState

@OptIn(ExperimentalMaterialApi::class)
class ScaffoldState(
    val bottomSheetState: BottomSheetState,
    val snackbarHostState: SnackbarHostState,
)
