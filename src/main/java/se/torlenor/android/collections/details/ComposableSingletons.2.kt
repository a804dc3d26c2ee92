package se.torlenor.android.collections.details

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.domain.models.ListingCollectionItems

/**
 * It is not recommended to reference members of this class from outside of the module that declares it. If you need to reference a composable lambda from another module then please wrap the call inside a composable function which can be referenced instead
 */
internal object ComposableSingletons {
    /**
     * Empty composable body; invoking it emits nothing.
     */
    internal val lambda_1546199088: @Composable () -> Unit = {}

    internal val lambda_1331982803: @Composable () -> Unit = {}
    /**
     * Preview of the loaded screen with sample collection and items, ADDED_LAST sorting, no
     * filter, idle paging and every callback a no-op, so tapping does nothing.
     */
    internal val lambda_1043571268: @Composable () -> Unit = {
        LoadedListingCollectionScreen(
            ListingCollection.preview(),
            ResultWrapper.WrappedSuccess(ListingCollectionItems.preview()),
            false,
            {},
            {},
            { _, _ -> },
            ListingCollectionItemsSorting.ADDED_LAST,
            emptyList(),
            FilteringType.None,
            emptySet(),
            SnackbarHostState(),
            PagingState.Idle,
            false,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
    /**
     * Same arguments as the previous lambda except the items result succeeds with an empty list
     * and a count of 0. This shows the loaded screen with a collection that has no listings.
     */
    internal val lambda_2002778464: @Composable () -> Unit = {
        LoadedListingCollectionScreen(
            ListingCollection.preview(),
            ResultWrapper.WrappedSuccess(ListingCollectionItems(emptyList(), 0)),
            false,
            {},
            {},
            { _, _ -> },
            ListingCollectionItemsSorting.ADDED_LAST,
            emptyList(),
            FilteringType.None,
            emptySet(),
            SnackbarHostState(),
            PagingState.Idle,
            false,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
