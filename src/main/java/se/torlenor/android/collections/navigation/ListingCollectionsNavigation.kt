/*
 * Registers the listing collections screen in a navigation graph under ListingCollectionsRoute.
 * The caller's three callbacks pass straight to the screen, so the caller decides where each click
 * or back action leads.
 */
package se.torlenor.android.collections.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import se.torlenor.android.collections.listingcollections.ListingCollectionsScreen

import unnamed.ListingCollectionsRoute

// region Listing Collections Destination
internal fun NavGraphBuilder.listingCollectionsDestination(
    onCollectionClick: (collectionId: String) -> Unit,
    onAddNewCollectionClick: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // The route is matched by type, and no arguments are read from the back stack entry.
    composable<ListingCollectionsRoute> {
        ListingCollectionsScreen(
            onCollectionClick = onCollectionClick,
            onAddNewCollectionClick = onAddNewCollectionClick,
            onNavigateBack = onNavigateBack,
        )
    }
}


//endregion
