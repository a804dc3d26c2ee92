package se.torlenor.android.collections.createcollection

import androidx.compose.runtime.Composable
import se.torlenor.android.collections.data.repository.CreateListingCollectionError

// Bottom sheet content shown in its server error state, with no-op callbacks
internal val createNewListingCollectionErrorContent: @Composable () -> Unit = {
    CreateNewListingCollectionBottomSheetContent(
        hasMenu = false,
        onSubmitCollectionName = {
        },
        onCollectionCreated = {
        },
        errorState = CreateListingCollectionError.UNKNOWN_SERVER_ERROR,
    )
}
