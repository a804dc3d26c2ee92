package se.torlenor.android.ui.nest.components.nesttoast

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows the toasts posted to hostState, each drawn by the shared Nest toast layout.
 */
@Composable
fun NestToastHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier,
        snackbar = ComposableSingletonsNestToastKt.`lambda-1`,
    )
}
