package unnamed

import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.material3.SnackbarData

/**
 * Holding the lambda in an object keeps one instance for every caller.
 */
internal object MainActivitySingletons {
	// Snackbar content showing the given data
	val snackbarLambda: @Composable (SnackbarData) -> Unit = { data ->
		Snackbar(
			data
		)
	}
}
