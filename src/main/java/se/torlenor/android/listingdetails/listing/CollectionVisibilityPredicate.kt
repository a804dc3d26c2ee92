/*
 * Shows collections only when the user has no tooltip impressions, the view is visible and the
 * list is non-null and non-empty.
 */
package se.torlenor.android.listingdetails.listing

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty

class CollectionVisibilityPredicate {
    suspend fun create(
        userHasTooltipImpressions: Boolean,
        collectionsViewVisible: Boolean,
        collections: kotlinx.collections.immutable.ImmutableList<String>?
    ): Boolean = !userHasTooltipImpressions && collectionsViewVisible && collections.isNotNullNorEmpty()
}
