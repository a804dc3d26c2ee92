/*
 * Composes NestToastHost inside the NestApp wrapper and passes it the held SnackbarHostState; the
 * caller owns that state, so other code can post messages to it.
 */
package se.torlenor.android.myhemnet

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import se.torlenor.android.ui.nest.theme.NestApp

internal class MyTorlenorScreenContent(private val snackbarHostState: SnackbarHostState) {
    @Composable
    fun Content() {
        NestApp {
            NestToastHost(
   hostState = snackbarHostState
)
        }
    }
}
