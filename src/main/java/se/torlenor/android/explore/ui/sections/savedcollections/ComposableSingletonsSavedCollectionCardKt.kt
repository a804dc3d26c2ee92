/*
 * Holds four stored composable lambdas that each render SavedCollectionCard with the ownedPreview
 * sample, a no-op edit callback and EXAMPLE_CARD_IMAGE_SIZE. Only the images list differs between
 * them. Each lambda lives in a val of a singleton object, so every read returns the same instance.
 */
package se.torlenor.android.explore.ui.sections.savedcollections

import androidx.compose.runtime.Composable

import se.torlenor.android.domain.models.ListingCollectionPreview

internal object `ComposableSingletons$SavedCollectionCardKt` {
    /**
     * Uses the sample's images unchanged, showing the card as the sample defines it.
     */
    internal val `lambda$1609233535`: @Composable () -> Unit = {
        SavedCollectionCard(
            collectionPreview = ListingCollectionPreview.ownedPreview,
            onEditCollectionClicked = {  },
            cardImageSize = EXAMPLE_CARD_IMAGE_SIZE
        )
    }

    /**
     * Passes an empty images list, so the card is drawn with no images at all.
     */
    internal val `lambda$1395316058`: @Composable () -> Unit = {
        SavedCollectionCard(
            collectionPreview = ListingCollectionPreview.ownedPreview.copy(
                images = listOf()
            ),
            onEditCollectionClicked = {  },
            cardImageSize = EXAMPLE_CARD_IMAGE_SIZE
        )
    }

    /**
     * take(1) keeps at most one image; if the sample had none, the list stays empty.
     */
    internal val `lambda$561820200`: @Composable () -> Unit = {
        SavedCollectionCard(
            collectionPreview = ListingCollectionPreview.ownedPreview.copy(
                images = ListingCollectionPreview.ownedPreview.images.take(1)
            ),
            onEditCollectionClicked = {  },
            cardImageSize = EXAMPLE_CARD_IMAGE_SIZE
        )
    }

    /**
     * Builds a four-image list from copies of one image, so the card shows a full set of images
     * without needing distinct ones.
     */
    internal val `lambda$-1617158499`: @Composable () -> Unit = {
        SavedCollectionCard(
            collectionPreview = ListingCollectionPreview.ownedPreview.copy(
                images = buildList { repeat(times = 4) {
                        // first() needs the sample to have at least one image and throws
                        // otherwise.
                        add(
                            ListingCollectionPreview.ownedPreview.images.first()
                        )
                    } }
            ),
            onEditCollectionClicked = {  },
            cardImageSize = EXAMPLE_CARD_IMAGE_SIZE
        )
    }
}
