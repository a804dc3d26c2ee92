/*
 * Hosts snackbars from the passed SnackbarHostState as Nest toasts, so snackbars shown elsewhere
 * on that same state appear here.
 */
package se.torlenor.android.listingdetails

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost

@Suppress("ClassName")
class NestToastContent(
        private val snackbarHostState: SnackbarHostState
) {

    @Composable
    fun Content() {
        NestToastHost(snackbarHostState)
    }
}
