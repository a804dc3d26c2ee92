/*
 * Composable callable that renders the toast host for the given snackbar state inside NestApp,
 * invoked like a plain function.
 */
package se.torlenor.android.resultlist

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.NestApp

class NestAppContent(private val snackbarHostState: SnackbarHostState) {

    @Composable
    operator fun invoke() {
        return NestApp { ToastHostContent(snackbarHostState)() }
    }
}
