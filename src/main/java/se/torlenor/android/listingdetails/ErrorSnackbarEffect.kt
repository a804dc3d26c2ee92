/*
 * Shows one snackbar with the common error string resolved through the activity, suspending until
 * that snackbar is dismissed.
 */
package se.torlenor.android.listingdetails

import androidx.compose.material3.SnackbarHostState
import se.torlenor.android.R.string as FilterStringResources
@Suppress("FunctionName")
suspend fun ErrorSnackbarEffect(
        snackbarHostState: SnackbarHostState,
        activity: ListingActivity
) {
    snackbarHostState.showSnackbar(
            message = activity.getString(FilterStringResources.error_common_message)
    )
}
