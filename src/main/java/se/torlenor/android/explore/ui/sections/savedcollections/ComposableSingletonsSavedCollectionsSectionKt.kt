/*
 * Holds three stored composable lambdas that render SavedCollectionsSection in different Resource
 * states, with every callback a no-op. The edit callback takes an Int and a preview and ignores
 * both. Data entries are copies of ownedPreview that change only the id, so the items differ by id
 * and share all other fields.
 */
package se.torlenor.android.explore.ui.sections.savedcollections

import androidx.compose.runtime.Composable

import se.torlenor.android.domain.models.ListingCollectionPreview

import unnamed.Resource

internal object `ComposableSingletons$SavedCollectionsSectionKt` {
    /**
     * Data with two entries: the sample under its own id, plus a copy whose id is "2".
     */
    internal val `lambda$-173003585`: @Composable () -> Unit = {
        SavedCollectionsSection(
            state = Resource.Data(
                data = listOf<ListingCollectionPreview>(
                    ListingCollectionPreview.ownedPreview,
                    ListingCollectionPreview.ownedPreview.copy(id = "2")
                )
            ),
            onEditCollectionClicked = { _: Int, _: ListingCollectionPreview ->  },
            onSeeAllClicked = {  },
            onCreateNewCollectionClicked = {  }
        )
    }

    /**
     * Error built with no arguments, so the section shows its error state instead of any
     * collections.
     */
    internal val `lambda$-87201799`: @Composable () -> Unit = {
        SavedCollectionsSection(
            state = Resource.Error(),
            onEditCollectionClicked = { _: Int, _: ListingCollectionPreview ->  },
            onSeeAllClicked = {  },
            onCreateNewCollectionClicked = {  }
        )
    }

    /**
     * Data with six entries: the sample plus copies with ids "3" through "7". This gives a longer
     * list than the two-entry Data case.
     */
    internal val `lambda$-504618515`: @Composable () -> Unit = {
        SavedCollectionsSection(
            state = Resource.Data(
                data = listOf<ListingCollectionPreview>(
                    ListingCollectionPreview.ownedPreview,
                    ListingCollectionPreview.ownedPreview.copy(id = "3"),
                    ListingCollectionPreview.ownedPreview.copy(id = "4"),
                    ListingCollectionPreview.ownedPreview.copy(id = "5"),
                    ListingCollectionPreview.ownedPreview.copy(id = "6"),
                    ListingCollectionPreview.ownedPreview.copy(id = "7")
                )
            ),
            onEditCollectionClicked = { _: Int, _: ListingCollectionPreview ->  },
            onSeeAllClicked = {  },
            onCreateNewCollectionClicked = {  }
        )
    }
}
