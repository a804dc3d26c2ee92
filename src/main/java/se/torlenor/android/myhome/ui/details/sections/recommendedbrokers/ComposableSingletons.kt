/*
 * Holds preview lambdas that render the recommended-brokers bottom sheet content in each
 * HomeUiState: content, loading and error. Every lambda passes the same three no-op callbacks, so
 * the previews show layout only and react to nothing.
 */
package se.torlenor.android.myhome.ui.details.sections.recommendedbrokers

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.myhome.viewmodel.HomeUiState
import unnamed.RecommendedBroker
import unnamed.RecommendedBrokers

internal object ComposableSingletons {
    /**
     * The preview data is copied with a list of three identical preview brokers, so the preview
     * shows a list of several rows.
     */
    internal val contentPreview: @Composable () -> Unit = {
        RecommendedBrokersBottomSheetContent(
            HomeUiState.Content(
                RecommendedBrokers.preview().copy(
                    brokers = persistentListOf(
                        RecommendedBroker.preview(),
                        RecommendedBroker.preview(),
                        RecommendedBroker.preview(),
                    ),
                ),
            ),
            {},
            { _, _ -> },
            {},
        )
    }

    internal val loadingPreview: @Composable () -> Unit = {
        RecommendedBrokersBottomSheetContent(HomeUiState.Loading, {}, { _, _ -> }, {})
    }

    internal val errorPreview: @Composable () -> Unit = {
        RecommendedBrokersBottomSheetContent(HomeUiState.Error, {}, { _, _ -> }, {})
    }
}
