package se.torlenor.android.collections.previewlist

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import se.torlenor.android.domain.models.ListingCollection

/** Composable content that stacks previews of several sample listing collections. */
internal object ComposableSingletons {

    /**
     * Each preview stacks vertically so all the variants can be compared in one view.
     */
    internal val `lambda$808720383`: @Composable () -> Unit = {
        Column {
            ListingCollectionPreview(
                listingCollection = ListingCollection.OWNED,
            )
            ListingCollectionPreview(
                listingCollection = ListingCollection.EDITOR,
            )
            ListingCollectionPreview(
                listingCollection = ListingCollection.GUEST_ALT,
            )
            // The copy with no images shows the preview's empty-image case beside the populated
            // ones.
            ListingCollectionPreview(
                listingCollection = ListingCollection.EDITOR.copy(
                    images = emptyList(),
                ),
            )
        }
    }

}
