/*
 * Composable body that shows only a NestToastHost inside NestApp, displaying messages posted to
 * the shared snackbar host state.
 */
package se.torlenor.android.myhome

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import se.torlenor.android.ui.nest.theme.NestApp

class ScreenContent(
    @JvmField
    val snackbarHostState: SnackbarHostState,
) {

    @Composable
    operator fun invoke() {
        NestApp {
            NestToastHost(snackbarHostState)
        }
    }
}
