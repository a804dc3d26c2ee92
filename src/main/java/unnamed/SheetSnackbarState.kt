package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState

/**
 * Bundles the sheet state and the snackbar host state so they travel as one value.
 */
internal class SheetSnackbarState(
    val bottomSheetState: SheetState,
    val snackbarHostState: SnackbarHostState
)
