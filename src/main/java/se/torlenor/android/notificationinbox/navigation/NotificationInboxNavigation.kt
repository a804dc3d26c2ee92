package se.torlenor.android.notificationinbox.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.notificationinbox.ui.NotificationListScreen
import unnamed.NotificationInbox
import unnamed.NotificationListAction

fun NavGraphBuilder.notificationInboxDestination(
    openSavedSearch: (savedSearchId: String, searchContext: SearchContext) -> Unit,
    navigateBack: () -> Unit,
    navigateToListing: (id: String) -> Unit,
    navigateToSoldListing: (id: String) -> Unit,
) {
    // The route is the NotificationInbox type, so callers navigate with that type instead of a
    // string route.
    composable<NotificationInbox> {
        NotificationListScreen(
            openSavedSearch = openSavedSearch,
            onAction = { action: NotificationListAction ->
                when (action) {
                    is NotificationListAction.OpenListing -> navigateToListing(action.id)
                    is NotificationListAction.OpenSoldListing -> navigateToSoldListing(action.id)
                }
            },
            navigateBack = navigateBack,
        )
    }
}
