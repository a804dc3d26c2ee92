/*
 * Holds one composable lambda that lays out four ListingCollectionPreview items in a Column. Each
 * item gets a sample preview model. Together they cover the owned, editor and guest variants, plus
 * an editor preview with its images removed.
 */
package se.torlenor.android.collections.previewlist

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import se.torlenor.android.domain.models.ListingCollectionPreview as ListingCollectionPreviewData

/** Composable content that stacks previews of several sample listing collections. */
internal object ComposableSingletons {

    /**
     * As a val in an object, this lambda is created once and the same instance is reused on every
     * use.
     */
    internal val `lambda$808720383`: @Composable () -> Unit = {
        Column {
            ListingCollectionPreview(
                preview = ListingCollectionPreviewData.ownedPreview,
            )
            ListingCollectionPreview(
                preview = ListingCollectionPreviewData.editorPreview,
            )
            ListingCollectionPreview(
                preview = ListingCollectionPreviewData.guestPreviewAlt,
            )
            // Same data as editorPreview but with no images, to show how a preview renders when a
            // collection has none.
            ListingCollectionPreview(
                preview = ListingCollectionPreviewData.editorPreview.copy(
                    images = emptyList(),
                ),
            )
        }
    }

}
