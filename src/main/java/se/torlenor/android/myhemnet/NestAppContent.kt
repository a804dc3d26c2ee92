/*
 * Renders the app theme with a toast host bound to the shared snackbar state, so snackbars shown
 * on that state appear here.
 */
package se.torlenor.android.myhemnet

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import se.torlenor.android.ui.nest.theme.NestApp

class NestAppContent(
  private val snackbarHostState: SnackbarHostState,
) {
  @Composable
  fun showNestApp() {
    NestApp {
      NestToastHost(hostState = snackbarHostState)
    }
  }
}
