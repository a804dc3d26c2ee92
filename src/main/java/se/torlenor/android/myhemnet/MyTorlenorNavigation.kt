package se.torlenor.android.myhemnet

import android.content.Intent
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.account.profile.ProfileScreen
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.saved.search.navigation.savedSearches
import se.torlenor.android.settings.navigation.communicationSettingsDestination
import se.torlenor.android.settings.navigation.displaySettingsRoute
import se.torlenor.android.settings.navigation.languageSettingsDestination
import se.torlenor.android.settings.settings.SettingsScreen
import se.torlenor.android.ui.utils.animatingComposable
import unnamed.CommunicationSettingsRoute
import unnamed.DebugSettings
import unnamed.DisplaySettings
import unnamed.LanguageSettingsRoute
import unnamed.ListingCollectionDetail
import unnamed.ListingSearch
import unnamed.MyTorlenor
import unnamed.NewCollection
import unnamed.NotificationInbox
import unnamed.ProfileRoute
import unnamed.SavedSearches
import unnamed.registerSoldGraph

/**
 * Registers the My Torlenor destinations and their sub-screens. Every navigation step and platform
 * action comes in as a callback, so these destinations never touch a controller or Activity
 * directly.
 */
fun NavGraphBuilder.myTorlenorNavigation(
    onLinkAccount: (String, String, () -> Unit) -> Unit,
    openUrl: (url: String) -> Unit,
    onEnableNotifications: (onNotificationPermissionGranted: (isPermissionGranted: Boolean) -> Unit) -> Unit,
    showConsentDialog: () -> Unit,
    showLicenses: () -> Unit,
    openLoginActivity: (onSuccess: () -> Unit, onFailure: () -> Unit, origin: AuthenticationOrigin) -> Unit,
    openSavedSearch: (savedSearchId: String, searchContext: SearchContext) -> Unit,
    openCreateSavedSearch: (search: ListingSearch) -> Unit,
    openWebContent: (torlenorUrl: String) -> Unit,
    navigate: (navRoute: Any) -> Unit,
    onNavigateBack: () -> Unit,
    startActivity: (intent: Intent) -> Unit,
    navigateToBrokerAgency: (brokerAgencyId: String) -> Unit,
    navigateToBrokerProfile: (brokerId: String) -> Unit,
    navigateToListing: (listingUrl: String) -> Unit,
    navigateToSoldListing: (soldListingUrl: String) -> Unit,
    onCancelUserIntentFlow: () -> Unit,
    navigateToUserIntentInputFlow: () -> Unit,
    onSaveClick: (card: Card) -> Unit,
) {
    // Only this destination uses animatingComposable; Settings and ProfileRoute use the plain
    // composable.
    animatingComposable<MyTorlenor> {
        // Keyed on openLoginActivity so the lambda keeps its identity across recompositions and is
        // rebuilt only when the callback changes. It fixes the origin to MY_TORLENOR, so logins
        // started here are tracked against this screen.
        val onLinkAccountWithOrigin = remember(openLoginActivity) {
            { onLinkedAccount: () -> Unit, onCancel: () -> Unit ->
                openLoginActivity(
                    onLinkedAccount,
                    onCancel,
                    AuthenticationOrigin.MY_TORLENOR,
                )
            }
        }
        // Each remembered lambda is keyed on navigate, giving MyTorlenorRoute stable references that
        // change only when navigate does.
        val onNavigateSettings: () -> Unit = remember(navigate) { { navigate(Settings) } }
        val onNavigateNotifications: () -> Unit = remember(navigate) { { navigate(NotificationInbox) } }
        val onNavigateSavedSearches: () -> Unit = remember(navigate) { { navigate(SavedSearches) } }
        val onNavigateNewCollection: () -> Unit = remember(navigate) {
            {
                // The analytics page is set to MY_TORLENOR so the new-collection flow records where
                // it was started from.
                navigate(
                    NewCollection(
                        analyticsPage = SimplePage(screen = AnalyticsScreen.MY_TORLENOR),
                    ),
                )
            }
        }
        // The collection id is forwarded unchanged as collectionId.
        val onOpenCollection: (String) -> Unit = remember(navigate) {
            { id: String ->
                navigate(
                    ListingCollectionDetail(collectionId = id),
                )
            }
        }
        MyTorlenorRoute(
            onLinkAccount = onLinkAccountWithOrigin,
            openCreateSavedSearch = openCreateSavedSearch,
            onNavigateSettings = onNavigateSettings,
            onNavigateNotifications = onNavigateNotifications,
            onNavigateSavedSearches = onNavigateSavedSearches,
            openLoginActivity = onLinkAccount,
            openSavedSearch = openSavedSearch,
            openWebContent = openWebContent,
            onNavigateNewCollection = onNavigateNewCollection,
            onOpenCollection = onOpenCollection,
        )
    }
    composable<Settings> {
        val onProfile: () -> Unit = remember(navigate) { { navigate(ProfileRoute) } }
        // CommunicationSettingsRoute is always built with null when opened from Settings.
        val onCommunicationSettings: () -> Unit = remember(navigate) { { navigate(CommunicationSettingsRoute(null)) } }
        val onLanguageSettings: () -> Unit = remember(navigate) { { navigate(LanguageSettingsRoute) } }
        val onDisplaySettings: () -> Unit = remember(navigate) { { navigate(DisplaySettings) } }
        val onDebugSettings: () -> Unit = remember(navigate) { { navigate(DebugSettings) } }
        // This is the same wrapper as on My Torlenor, but logins started from Settings are tracked
        // with the SETTINGS origin.
        val onLoginWithOrigin = remember(openLoginActivity) { { onSuccess: () -> Unit, onFailure: () -> Unit ->
            openLoginActivity(onSuccess, onFailure, AuthenticationOrigin.SETTINGS)
        }
        }
        // onLinkAccount is passed through as given. Only openLoginActivity gets the Settings
        // origin attached.
        // Matched by meaning: onLoginClick reaches the profile header's "see profile", the
        // communication settings is the logged-in row after login & security, the consent dialog
        // is the settings list's UI action (cookie settings), and onProfileClick is the slot the
        // screen hands to its appearance row (display settings).
        SettingsScreen(
            onAccountLinking = onLinkAccount,
            onLoginClick = onProfile,
            onOpenUrl = openUrl,
            onMyAccountClick = onCommunicationSettings,
            onProfileClick = onDisplaySettings,
            onToggleNotifications = onEnableNotifications,
            onLanguageClick = onLanguageSettings,
            onAboutClick = showConsentDialog,
            onLicensesClick = showLicenses,
            onDebugMenuClick = onDebugSettings,
            onVerifyAccount = onLoginWithOrigin,
            onBackClick = onNavigateBack,
        )
    }
    // The saved-search destinations receive navigate so they can push further routes themselves.
    savedSearches(
        openSavedSearch = openSavedSearch,
        onNavigateBack = onNavigateBack,
        navigate = navigate,
    )
    composable<ProfileRoute> {
        ProfileScreen(
            onBackClick = onNavigateBack,
        )
    }
    displaySettingsRoute(
        onNavigateBack = onNavigateBack,
    )
    communicationSettingsDestination(
        onNavigateBack = onNavigateBack,
        onSystemNotificationsChange = onEnableNotifications,
    )
    displaySettingsRoute(
        onNavigateBack = onNavigateBack,
    )
    languageSettingsDestination(
        onNavigateBack = onNavigateBack,
    )
    // The sold graph gets the listing, broker, intent-flow and save callbacks unchanged.
    registerSoldGraph(
        onNavigateBack = onNavigateBack,
        navigate = navigate,
        navigateToListing = navigateToListing,
        navigateToSoldListing = navigateToSoldListing,
        navigateToBrokerProfile = navigateToBrokerProfile,
        navigateToBrokerAgency = navigateToBrokerAgency,
        startActivity = startActivity,
        onCancelUserIntentFlow = onCancelUserIntentFlow,
        navigateToUserIntentInputFlow = navigateToUserIntentInputFlow,
        onSaveClick = onSaveClick,
    )
}
