/*
 * Holds one shared composable lambda that shows a default SnackbarHost for the host state it is
 * given.
 */
package unnamed

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

object SnackbarSingletons {
    val snackbarHostLambda: (@Composable (SnackbarHostState) -> Unit) = { snackbarHostState ->
        SnackbarHost(snackbarHostState)
    }
}
