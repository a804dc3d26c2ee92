/*
 * Shows a Material 3 Snackbar for the given SnackbarData, colored from NestTheme snackbar
 * background and text colors.
 */
package se.torlenor.android.resultlist

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import se.torlenor.android.ui.nest.theme.NestTheme

internal object ResultListSnackbarLambda {
    @Composable
    fun showSnackbar(it: SnackbarData) = Snackbar(
        snackbarData = it,
        containerColor = NestTheme.colors.background.snackbarBackground,
        contentColor = NestTheme.colors.text.snackbarText,
    )
}
