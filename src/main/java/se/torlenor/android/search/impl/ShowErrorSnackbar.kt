/*
 * Shows a snackbar with the common error message from resources and suspends until that snackbar
 * is dismissed.
 */
package se.torlenor.android.search.impl

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import unnamed.StringResources8

suspend fun ShowErrorSnackbar(
    state: SnackbarHostState,
    resources: Resources
) {
    state.showSnackbar(
        message = resources.getString(StringResources8.error_common_message)
    )
}
