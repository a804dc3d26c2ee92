/*
 * Composable lambdas that render CollectionCreatedContent with a loaded sample collection and
 * no-op callbacks, one without a share error and one with it, so the screen's states can be shown
 * without a ViewModel.
 */
package se.torlenor.android.collections.creationconfirmation

import androidx.compose.runtime.Composable
import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.domain.models.ListingCollection

internal object ComposableSingletons {
    internal val loadedContent: @Composable () -> Unit = {
        CollectionCreatedContent(
            uiState = CreatedCollectionUiState.Loaded(
                collection = ListingCollection.sample
            ),
            onCreateNewCollection = {},
            onOpenCollection = {},
            onSelectListings = {},
            onShareCollection = {},
            shareError = null,
            onDismissShareError = {}
        )
    }

    /**
     * Same as loadedContent except that shareError is set, so the share-error state of the screen
     * is rendered.
     */
    internal val loadedWithShareErrorContent: @Composable () -> Unit = {
        CollectionCreatedContent(
            uiState = CreatedCollectionUiState.Loaded(
                collection = ListingCollection.sample
            ),
            onCreateNewCollection = {},
            onOpenCollection = {},
            onSelectListings = {},
            onShareCollection = {},
            shareError = ListingCollectionInvitationError.UNKNOWN_SERVER_ERROR,
            onDismissShareError = {}
        )
    }
}
