/*
 * Composable callable that renders NestToastHost bound to the given snackbar host state; callers
 * invoke it like a function inside composition.
 */
package se.torlenor.android.resultlist

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost

/**
 * The toast host content.
 */
class ToastHostContent(private val snackbarHostState: SnackbarHostState) {

    @Composable
    operator fun invoke() {
        return NestToastHost(
                hostState = snackbarHostState,
        )
    }
}
