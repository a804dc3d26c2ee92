/*
 * Renders PagingError with an empty retry action, called on the object through invoke.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.runtime.Composable

internal object PagingErrorPreviewLambda {

    @Composable
    operator fun invoke() {
        PagingError(
            onRetryClick = { }
        )
    }
}
