/*
 * Registers the listing-collection destinations on a NavGraphBuilder. The detail and invitation
 * screens are reachable through deep links, while saving a listing, creating a collection and
 * confirming that creation are bottom sheets hosted in dialog destinations. Each destination gets
 * only callbacks from its caller and turns screen events into route objects passed to navigate, or
 * into login requests. A login request carries a success action, a cancel action and an
 * AuthenticationOrigin; on success, several destinations navigate to their own route again so the
 * flow resumes after login. Control moves from the save sheet to the new-collection sheet and then
 * to the confirmation sheet.
 */
package se.torlenor.android.collections.navigation

import android.content.Context
import android.widget.Toast

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute

import kotlin.reflect.typeOf

import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.collections.addlisting.AddToListingCollectionBottomSheet
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.collections.createcollection.CreateNewListingCollectionBottomSheet
import se.torlenor.android.collections.creationconfirmation.CreatedCollectionConfirmationBottomSheet
import se.torlenor.android.collections.details.ListingCollectionDetailRoute
import se.torlenor.android.collections.invitation.ListingCollectionInvitationScreen
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.ui.utils.animatingComposable

import unnamed.CollectionInvitationDetail
import unnamed.ConfirmationRoute
import unnamed.ListingCollectionDetail
import unnamed.NewCollection
import unnamed.SaveListingRequest
import unnamed.StringResourceIds
import unnamed.toAuthenticationOrigin

/**
 * Adds the collection detail screen with a deep link under the given base path; navDeepLink builds
 * the rest of the pattern from the arguments of ListingCollectionDetail.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
fun NavGraphBuilder.listingCollectionDetailDestinations(
    navigate: (Any) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: (onLoginSuccess: () -> Unit, onLoginCancel: () -> Unit, AuthenticationOrigin) -> Unit,
    onEmptyCollectionCallToActionClick: () -> Unit,
    onListingClicked: (Card) -> Unit,
    onEnableNotifications: (onDismiss: (Boolean) -> Unit) -> Unit,
) {
    animatingComposable<ListingCollectionDetail>(
        deepLinks = listOf(
            navDeepLink<ListingCollectionDetail>(basePath = "www.listings.test/mitt-hemnet/bostadssamlingar")
        ),
    ) {
        // Saving from a card opens the SaveListingRequest dialog. isCurrentlyCollected is passed
        // as isModifyingSavedListing, and the analytics context and page are fixed to the
        // saved-collections screen.
        val onListingCardSaveClick = { listingId: String, isCurrentlyCollected: Boolean ->
            navigate(
                SaveListingRequest(
                    listingId = listingId,
                    isModifyingSavedListing = isCurrentlyCollected,
                    analyticsContext = SaveListingAnalyticsContext.LISTING_COLLECTION,
                    analyticsPage = SimplePage(screen = AnalyticsScreen.SAVED_LISTINGS_COLLECTION)
                )
            )
        }

        // On login success this same detail route is navigated to again, so the screen reappears
        // after login; cancelling does nothing. The origin passed is UNINITIALIZED.
        val requestLogin = {
            onNavigateToLogin(
                {
                    // The success lambda takes no parameter, so it refers to the destination's
                    // back stack entry; toRoute rebuilds the route from that entry's current
                    // arguments.
                    navigate(it.toRoute<ListingCollectionDetail>())
                },
                {

                },
                AuthenticationOrigin.UNINITIALIZED,
            )
        }

        // CompositionLocals can only be read during composition, so the handler is captured here
        // for the onOpenUrl lambda, which ignores its second argument.
        val uriHandler = LocalUriHandler.current
        ListingCollectionDetailRoute(
            onBack = onNavigateBack,
            onCardClick = onListingClicked,
            onOpenUrl = { url, _ -> uriHandler.openUri(url) },
            onNavigateBack = onNavigateBack,
            onNavigateToLogin = requestLogin,
            onNavigateToCollections = onEmptyCollectionCallToActionClick,
            onRequestNotificationsPermission = onEnableNotifications,
            onSaveListingClick = onListingCardSaveClick,
        )
    }
}

/**
 * Adds the invitation screen, reachable through a deep link under its own base path.
 */
fun NavGraphBuilder.listingCollectionInvitationDestination(
    onNavigateToCollections: () -> Unit,
    onNavigateBack: () -> Unit,
    onJoinedCollection: (collectionId: String) -> Unit,
    onNavigateToLogin: (onLoginSuccess: () -> Unit, onLoginCancel: () -> Unit, AuthenticationOrigin) -> Unit,
    navigate: (Any) -> Unit,
) {
    composable<CollectionInvitationDetail>(
        deepLinks = listOf(navDeepLink<CollectionInvitationDetail>(basePath = "www.listings.test/samlingsinbjudan")),
    ) {
        // Captured during composition because the cancel callback shows a Toast later, outside
        // composition.
        val context = LocalContext.current

        // When login is required, the invitation screen is popped with onNavigateBack before login
        // starts; after a successful login it is pushed again rather than resumed.
        ListingCollectionInvitationScreen(
            onNavigateBack = onNavigateBack,
            onLoginRequired = {
                onNavigateBack()
                onNavigateToLogin(
                    {
                        // copy keeps every other argument from the entry and only sets autoJoin,
                        // so the reopened invitation is told to join on its own.
                        navigate(it.toRoute<CollectionInvitationDetail>().copy(autoJoin = true))
                    },
                    {
                        // A cancelled login leaves the user on the screen below the popped
                        // invitation, with a long toast as the only feedback.
                        Toast.makeText(
                            context,
                            StringResourceIds.error_message_login_required_to_join_collection,
                            Toast.LENGTH_LONG
                        ).show()
                    },
                    AuthenticationOrigin.LISTING_COLLECTION_INVITATION
                )
            },
            onInvitationClick = onJoinedCollection,
            onNavigateToCollections = onNavigateToCollections,
        )
    }
}

/**
 * Registers the save dialog together with the create-collection dialogs because the save sheet
 * navigates to NewCollection.
 */
fun NavGraphBuilder.saveListingToCollectionDestinations(
    loginWithAction: (
        onLoginSuccess: () -> Unit,
        onLoginCancel: () -> Unit,
        authenticationOrigin: AuthenticationOrigin,
    ) -> Unit,
    onNavigateBack: () -> Unit,
    navigate: (Any) -> Unit,
) {
    // The route has properties typed Page and Card?, which need custom NavTypes supplied through
    // typeMap.
    dialog<SaveListingRequest>(
        typeMap = mapOf(
            typeOf<Page>() to ga4NavType,
            typeOf<Card?>() to collectionNavType,
        )
    ) { backStackEntry ->
        val request = backStackEntry.toRoute<SaveListingRequest>()

        // Captured for the cancel toast, which runs outside composition.
        val context = LocalContext.current

        // Each action closes this sheet with onNavigateBack before doing anything else, so the
        // next sheet or the login flow is not stacked on top of it. The login origin is derived
        // from the request's analytics context.
        AddToListingCollectionBottomSheet(
            onCreateNewCollectionClick = { listingId ->
                onNavigateBack()

                navigate(NewCollection(listingId = listingId, analyticsPage = request.analyticsPage))
            },
            onLoginClick = {
                onNavigateBack()
                loginWithAction(
                    {
                        // Pushes the identical request again, so the save sheet reopens after
                        // login with the same listing and analytics data.
                        navigate(request)
                    },
                    {
                        Toast.makeText(
                            context,
                            StringResourceIds.error_message_login_required_to_save_to_collection,
                            Toast.LENGTH_LONG
                        ).show()
                    },
                    request.analyticsContext.toAuthenticationOrigin(),
                )
            },
            onCloseSheet = onNavigateBack,
        )
    }

    // The ConfirmationRoute and NewCollection dialogs are registered here; they share the caller's
    // login, close and navigate callbacks.
    createNewListingCollectionDestinations(
        onNavigateToLogin = loginWithAction,
        onCloseSheet = onNavigateBack,
        navigate = navigate,
    )
}

fun NavGraphBuilder.createNewListingCollectionDestinations(
    onNavigateToLogin: (
        onLoginSuccess: () -> Unit,
        onLoginCancel: () -> Unit,
        authenticationOrigin: AuthenticationOrigin,
    ) -> Unit,
    onCloseSheet: () -> Unit,
    navigate: (Any) -> Unit,
) {
    dialog<ConfirmationRoute> {
        createdCollectionConfirmationSheet(
            onNavigateToLogin = onNavigateToLogin,
            navigate = navigate,
            onCloseSheet = onCloseSheet,
        )
    }

    // NewCollection carries a Page, so it needs the same ga4NavType mapping as the save request.
    dialog<NewCollection>(
        typeMap = mapOf(typeOf<Page>() to ga4NavType)
    ) {
        newListingCollectionSheet(
            onCloseSheet = onCloseSheet,
            navigate = navigate,
            onNavigateToLogin = onNavigateToLogin,
        )
    }
}

@Composable
private fun createdCollectionConfirmationSheet(
    onNavigateToLogin: (
        onLoginSuccess: () -> Unit,
        onLoginCancel: () -> Unit,
        authenticationOrigin: AuthenticationOrigin
    ) -> Unit,
    navigate: (Any) -> Unit,
    onCloseSheet: () -> Unit,
) {
    val context = LocalContext.current

    // Login from the confirmation sheet does nothing on success and shows the create-collection
    // toast on cancel.
    val loginWithAction = {
        onNavigateToLogin(
            {

            },
            {
                showLoginRequiredToast(context)
            },
            AuthenticationOrigin.UNINITIALIZED,
        )
    }

    // Creating another collection pushes NewCollection without a listing id and with the
    // saved-collections page. Unlike the other sheets, this sheet is not closed first.
    CreatedCollectionConfirmationBottomSheet(
        onLoginRequired = loginWithAction,
        onCreateNewCollection = {
            navigate(NewCollection(analyticsPage = SimplePage(screen = AnalyticsScreen.SAVED_LISTINGS_COLLECTION)))
        },
        onDismiss = onCloseSheet,
    )
}

@Composable
private fun newListingCollectionSheet(
    onCloseSheet: () -> Unit,
    navigate: (Any) -> Unit,
    onNavigateToLogin: (
        onLoginSuccess: () -> Unit,
        onLoginCancel: () -> Unit,
        authenticationOrigin: AuthenticationOrigin
    ) -> Unit,
) {
    val context = LocalContext.current

    // Closes the new-collection sheet first, then opens the confirmation with the name the sheet
    // reports.
    val requestNewCollection: (initialCollectionName: String) -> Unit = { confirmedName ->
        onCloseSheet()
        navigate(ConfirmationRoute(confirmedName))
    }

    // Wrapped as a no-argument lambda so the sheet can trigger login without knowing about the
    // context.
    val requestLogin = {
        createNewListingCollectionLogin(onNavigateToLogin, context)
    }

    CreateNewListingCollectionBottomSheet(
        onOpenLogin = requestLogin,
        onDismiss = onCloseSheet,
        onCollectionCreated = requestNewCollection
    )
}

/**
 * Uses the same callback pair as the confirmation sheet: an empty success action, the
 * create-collection toast on cancel, and an UNINITIALIZED origin.
 */
private fun createNewListingCollectionLogin(
    onNavigateToLogin: (
        onLoginSuccess: () -> Unit,
        onLoginCancel: () -> Unit,
        authenticationOrigin: AuthenticationOrigin
    ) -> Unit,
    context: Context,
) {
    onNavigateToLogin(
        {

        },
        {
            showLoginRequiredToast(context)
        },
        AuthenticationOrigin.UNINITIALIZED,
    )
}

/**
 * Shared by the confirmation sheet and the new-collection login; both show the create-collection
 * message, even when login was requested from the confirmation sheet.
 */
private fun showLoginRequiredToast(context: Context) {
    Toast.makeText(
        context,
        StringResourceIds.error_message_login_required_to_create_collection,
        Toast.LENGTH_LONG
    ).show()
}
