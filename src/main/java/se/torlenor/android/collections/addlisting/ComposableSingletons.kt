/*
 * Holds fixed composable lambdas that render the add-to-collection sheet's states with sample
 * data: a list of several collections, a single collection, loading, error and a removal
 * confirmation dialog. Every callback is an empty lambda, so taps change nothing.
 */
package se.torlenor.android.collections.addlisting

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.models.ListingCollectionPreview

// Composable content with sample data for the add-to-collection bottom sheet.
object `ComposableSingletons$AddToListingCollectionBottomSheetKt` {
    /**
     * Four sample collections. The editor one is copied with no listing IDs, so an empty
     * collection shows beside filled ones. Nothing is selected and loading is off.
     */
    internal val `lambda$504470057`: @Composable () -> Unit = {
        val mockCollections = listOf(
            ListingCollectionPreview.ownedPreview,
            ListingCollectionPreview.guestPreview,
            ListingCollectionPreview.guestPreviewAlt,
            ListingCollectionPreview.editorPreview.copy(listingIds = emptyList())
        )
        AddToListingCollectionContent(
            collections = mockCollections,
            selectedIds = emptySet(),
            isLoading = false,
            onCollectionSelected = { },
            onCreateNewCollection = { },
            onCollectionToggled = { },
            onDismiss = { }
        )
    }
    /**
     * Only the owned sample, which shows the list with a single entry.
     */
    internal val `lambda$_705295744`: @Composable () -> Unit = {
        val singleCollection = listOf(ListingCollectionPreview.ownedPreview)
        AddToListingCollectionContent(
            collections = singleCollection,
            selectedIds = emptySet(),
            isLoading = false,
            onCollectionSelected = { },
            onCreateNewCollection = { },
            onCollectionToggled = { },
            onDismiss = { }
        )
    }
    /**
     * Loading state; it takes no data.
     */
    internal val `lambda$_213963345`: @Composable () -> Unit = {
        AddToListingCollectionLoadingContent()
    }
    /**
     * Error state; retry does nothing here.
     */
    internal val `lambda$1919059197`: @Composable () -> Unit = {
        AddToListingCollectionErrorContent(onRetry = { })
    }
    /**
     * Two empty lambdas are passed by position, so the dialog's parameter order decides which one
     * each is.
     */
    internal val `lambda$765741619`: @Composable () -> Unit = {
        RemoveListingFromListingCollectionConfirmationDialog({ }, { })
    }
}
