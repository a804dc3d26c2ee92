/*
 * Wraps a SnackbarHostState so a composable slot can show its messages through NestToastHost.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost

internal class SnackbarHostContent(private val snackbarHostState: SnackbarHostState) {
    @Composable
    fun content() {
        NestToastHost(snackbarHostState)
    }
}
