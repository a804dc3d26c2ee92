/*
 * Shows snackbars queued in the given SnackbarHostState through a SnackbarHost, passing the
 * modifier on and drawing each one with ComposableSingletons$NestToastKt.lambda$15459989.
 */
package unnamed

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.components.toast.`ComposableSingletons$NestToastKt`

@Composable
fun NestToast(
	state: SnackbarHostState,
	modifier: Modifier = Modifier
) {
	SnackbarHost(
		state,
		modifier,
		`ComposableSingletons$NestToastKt`.`lambda$15459989`
	)
}
