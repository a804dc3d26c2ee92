/*
 * Registers the notification inbox screen as a type-safe navigation destination keyed by
 * NotificationInbox. The saved-search and back callbacks pass straight through, and a clicked
 * ListingIdType is turned into one of two listing navigations.
 */
package se.torlenor.android.notificationinbox.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.notificationinbox.ui.NotificationListScreen
import unnamed.NotificationInbox
import unnamed.ListingIdType

/**
 * Callers own all navigation, and this function only wires screen events to them.
 */
fun NavGraphBuilder.notificationInboxDestination(
    openSavedSearch: (savedSearchId: String, searchContext: SearchContext) -> Unit,
    navigateBack: () -> Unit,
    navigateToListing: (id: String) -> Unit,
    navigateToSoldListing: (id: String) -> Unit,
) {
    // The route type alone identifies the destination, and no arguments are read from the back
    // stack entry.
    composable<NotificationInbox> {
        NotificationListScreen(
            onNewListingsClick = openSavedSearch,
            // A sold listing's id opens the sold listing; otherwise the listing's own id opens it.
            onListingClick = { destination: ListingIdType ->
                when (destination) {
                    is ListingIdType.Fallback -> navigateToListing(destination.path)
                    is ListingIdType.Id -> navigateToSoldListing(destination.id)
                }
            },
            onBackClick = navigateBack,
        )
    }
}
