/*
 * Renders the My Torlenor tab: a scaffold with a settings action and, once signed in, a
 * notifications bell, above a body that switches on the sign-in flag. Signed in, the body is a
 * pull-to-refresh wrapper around MyTorlenorContent; signed out, it is MyTorlenorSignIn. The screen
 * holds no state of its own apart from the default snackbar host state. Every value arrives as a
 * parameter and every interaction leaves through a callback, so the caller owns loading and
 * navigation. A themed preview keeps local state so both branches can be reached.
 */
package se.torlenor.android.myhemnet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource

import se.torlenor.android.myhemnet.ui.myhemnet.MyTorlenorContent
import se.torlenor.android.myhemnet.ui.myhemnet.MyTorlenorSignIn
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.ListingFilter
import unnamed.ListingSearch
import unnamed.LoadState
import unnamed.NestApp
import unnamed.NestAppBarAction
import unnamed.Resource
import unnamed.ViewState

/**
 * Stateless entry point where isLoggedIn alone picks the branch, so hasNotifications only matters
 * when it is true. The same filterResource and several callbacks (onBankIdClick,
 * onPhoneSignInClick, onEmailSignInClick) go to whichever branch is shown. snackbarHostState
 * defaults to a remembered instance that survives recomposition; a caller that wants to show
 * toasts must pass its own so it holds a reference to it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MyTorlenorScreen(
    isLoggedIn: Boolean,
    hasNotifications: Boolean,
    loadState: LoadState,
    filterResource: Resource<ListingFilter>,
    viewState: ViewState,
    isRefreshing: Boolean,
    savedSearches: List<ListingSearch>,
    onSignInClick: () -> Unit,
    onMoreClick: () -> Unit,
    onBankIdClick: () -> Unit,
    onPhoneSignInClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onEmailSignInClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onKeywordClick: (String) -> Unit,
    onShowAllClick: () -> Unit,
    onSavedSearchClick: (ListingSearch) -> Unit,
    onRefresh: () -> Unit,
    onAddClick: () -> Unit,
    onKeywordRemove: (String) -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    // Zero content insets mean innerPadding covers only the top bar and snackbar area, not system
    // bars; both branches receive that padding, content as a modifier and sign-in as
    // contentPadding.
    Scaffold(
        topBar = {
            NestTopAppBar(
                title = stringResource(R.string.menu_navigation_my_torlenor),
                actions = {
                    NestAppBarAction(
                        type = IconType.CogWheel,
                        contentDescription = stringResource(R.string.settings),
                        onClick = onSettingsClick,
                    )
                    if (isLoggedIn) {
                        // Shown only when signed in and placed after the cog wheel, so signed-out
                        // users see the settings action alone.
                        TopBarNotificationsButton(
                            hasNotifications = hasNotifications,
                            onClick = onNotificationsClick,
                        )
                    }
                }
            )
        },
        snackbarHost = {
            NestToastHost(hostState = snackbarHostState)
        },
        containerColor = NestTheme.colors.background.primary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        if (isLoggedIn) {
            // The indicator state is fixed at false here, so the spinner is not driven by any
            // parameter, while a pull still calls onRefresh.
            PullToRefreshBox(
                isRefreshing = false,
                onRefresh = onRefresh,
            ) {
                // Content gets innerPadding as a modifier so it starts below the top bar;
                // loadState and viewState are passed through unchanged, and this screen decides
                // nothing about them.
                MyTorlenorContent(
                    modifier = Modifier
                        .padding(innerPadding),
                    loadState = loadState,
                    viewState = viewState,
                    onCollectionClick = onKeywordRemove,
                    onCreateCollectionClick = onAddClick,
                    onEditCollectionsClick = onEditClick,
                    savedSearches = savedSearches,
                    onSavedSearchClick = onKeywordClick,
                    onSavedSearchesCreateClick = onShowAllClick,
                    onSavedSearchesMoreClick = onMoreClick,
                    sellers = filterResource,
                    onSellersClick = onBankIdClick,
                    onSellersRetryClick = onPhoneSignInClick,
                    onSellersAddClick = onEmailSignInClick,
                    onSavedSearchSelected = onSavedSearchClick,
                    onCollectionsMoreClick = onDeleteClick,
                )
            }
        } else {
            // Sign-in takes the scaffold padding as contentPadding rather than as a modifier,
            // leaving it to apply the padding inside its own layout.
            MyTorlenorSignIn(
                accountLinkingError = isRefreshing,
                contentPadding = innerPadding,
                onLoginClick = onCreateAccountClick,
                onGoogleLoginClick = onForgotPasswordClick,
                sellers = filterResource,
                onSellersClick = onBankIdClick,
                onSellersRemoveClick = onEmailSignInClick,
                onSellersRetryClick = onPhoneSignInClick,
                onAccountLinkingError = onSignInClick,
            )
        }
    }
}

/**
 * Bell action with an optional badge; wrapping it in a Box lets the dot overlay the icon instead
 * of being laid out beside it.
 */
@Composable
private fun TopBarNotificationsButton(
    hasNotifications: Boolean,
    onClick: () -> Unit,
) {
    Box {
        NestAppBarAction(
            type = IconType.Bell,
            contentDescription = stringResource(R.string.account_notifications),
            onClick = onClick,
        )
        // Modifier order matters here: padding first insets the dot from the corner, size then
        // fixes it at xs, clip and background make it a filled circle, and align pins it to the
        // top end of the Box.
        if (hasNotifications) {
            // Dot in the top end corner of the bell marking unread notifications
            Box(
                modifier = Modifier
                    .padding(NestTheme.size.xxs)
                    .size(NestTheme.size.xs)
                    .clip(CircleShape)
                    .background(color = NestTheme.colors.background.colorBackgroundDangerStrong)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * The preview starts signed out. Tapping sign in switches to LoggedIn and tapping edit switches the
 * collections to their loaded state, so both branches can be tried in one preview.
 */
@ThemesPreview
@Composable
private fun Preview() {
    // Both vars are remembered so taps persist across recompositions; they start as SignedOut and
    // Loading, so the first render shows the sign-in branch.
    NestApp {
        var myTorlenorLoadState: MyTorlenorLoadState by remember {
            mutableStateOf(MyTorlenorLoadState.SignedOut)
        }
        var viewState by remember {
            mutableStateOf<ViewState>(ViewState.Loading)
        }

        // Only onSignInClick and onEditClick change state: the first sets LoggedIn with an empty
        // list, which flips isLoggedIn to true, and the second sets viewState to Loaded with no
        // items and no tooltip. Every other callback is a no-op and filterResource stays
        // Resource.Empty.
        MyTorlenorScreen(
            isLoggedIn = myTorlenorLoadState is MyTorlenorLoadState.LoggedIn,
            hasNotifications = false,
            loadState = myTorlenorLoadState.loadState,
            filterResource = Resource.Empty,
            viewState = viewState,
            isRefreshing = false,
            savedSearches = emptyList(),
            onSignInClick = {
                myTorlenorLoadState = MyTorlenorLoadState.LoggedIn(emptyList())
            },
            onMoreClick = { },
            onBankIdClick = { },
            onPhoneSignInClick = { },
            onForgotPasswordClick = { },
            onEmailSignInClick = { },
            onSettingsClick = { },
            onCreateAccountClick = { },
            onNotificationsClick = { },
            onKeywordClick = { },
            onShowAllClick = { },
            onSavedSearchClick = { },
            onRefresh = { },
            onAddClick = { },
            onKeywordRemove = { },
            onEditClick = { viewState = ViewState.Loaded(emptyList(), showTooltip = false) },
            onDeleteClick = { },
        )
    }
}
