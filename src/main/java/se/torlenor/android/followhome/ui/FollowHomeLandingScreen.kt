/*
 * Builds the landing screen of the follow-home flow, with a scrollable hero area above the address
 * search and a login prompt below it. The hero area holds an info button, a hero image, a title,
 * an optional subtitle and a sellers-page section. Three local flags drive the screen: whether the
 * search is expanded over the hero, whether the exit-confirmation dialog is shown and whether the
 * info bottom sheet is open. Search callbacks set the expansion flag before they forward to the
 * caller's lambdas. Back and close actions go through collapseSheet, which can ask for
 * confirmation first. The preview functions at the end render fixed login and sellers states
 * through a shared helper.
 */
package se.torlenor.android.followhome.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.common.analytics.ga4.model.FollowHomePage
import se.torlenor.android.common.analytics.model.FollowHomeEntryPoint
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.domain.dtos.AutocompleteAddress
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.followhome.FollowHomeViewModel
import se.torlenor.android.followhome.tracking.rememberFollowHomeTracker
import se.torlenor.android.followhome.ui.landing.MyHomeLandingHero
import se.torlenor.android.followhome.ui.landing.MyHomeLandingTitle
import se.torlenor.android.sellers.ui.SellersPageSection
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import unnamed.ListingFilter
import unnamed.LocalAppConfig
import unnamed.NestSpaceLarge
import unnamed.SpaceLarger
import unnamed.R
import unnamed.Resource

/**
 * Caps the content width on wide screens, and the Column below centres the capped content
 * horizontally.
 */
private val MYHOME_CONTENT_MAX_WIDTH = 580.dp

/**
 * Sample sellers-page data for the screenshot previews, built with positional arguments in the
 * constructor's order.
 */
internal val PREVIEW_SELLERS_PAGE =
    ListingFilter(
        HousingForm("Villa", HousingFormGroup.HOUSES, HousingFormEnum.HOUSE),
        "Exempelgatan 12, Exempelstad",
        350,
        Image.sample,
        false,
    )

/**
 * Same sample with only isDeactivated set to true, so the deactivated preview differs from the
 * active one in that flag alone.
 */
internal val PREVIEW_SELLERS_PAGE_DEACTIVATED = PREVIEW_SELLERS_PAGE.copy(isDeactivated = true)

/**
 * The screen keeps only presentation state; every data change goes back to the caller through the
 * lambdas, and the caller supplies new addressSearchState and sellersPageContentState values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowHomeLandingScreen(
    addressSearchState: FollowHomeViewModel.UiState,
    sellersPageContentState: Resource<ListingFilter>,
    onAddressQueryChange: (String) -> Unit,
    onAddressQueryRetry: () -> Unit,
    onBuildingLookupRetry: () -> Unit,
    onAddressSelected: (AutocompleteAddress) -> Unit,
    onStreetNumberSelected: (String) -> Unit,
    onAddressResetSelected: () -> Unit,
    onStreetSelectedReset: () -> Unit,
    onSuggestion: (String) -> Unit,
    onOpenSellersPage: (String) -> Unit,
    onApartmentNumberSelected: (String, Int) -> Unit,
    onFollowProperty: () -> Unit,
    onAuthenticate: (onSuccess: () -> Unit, onFailure: () -> Unit, origin: AuthenticationOrigin) -> Unit,
    onFollowConfirmedDismiss: () -> Unit,
    onFollowConfirmedAccepted: (homeId: String) -> Unit,
    onSellersPageContentAction: () -> Unit,
    onSellersPageRemove: () -> Unit,
    onSellersPageRetry: () -> Unit,
    entryPoint: FollowHomeEntryPoint,
) {
    val uiState = addressSearchState
    val sellers = sellersPageContentState
    val focusManager = LocalFocusManager.current
    // Keyed on entryPoint, so the tracking page and the tracker built from it are created again
    // only when the entry point changes.
    val trackingPage = remember(entryPoint) { FollowHomePage(entryPoint) }
    val tracker = rememberFollowHomeTracker(LocalAppConfig.current, trackingPage)

    // The screen-view event is sent through ScreenViewEffect with a null key, so the key is not
    // tied to any state of this screen.
    ScreenViewEffect(null) { tracker.trackFollowHomeScreenView() }

    var showExitDialog by remember { mutableStateOf(false) }
    // Starts false, so the hero is shown and the search results are hidden on first composition.
    var isSearchExpanded by remember { mutableStateOf(false) }
    // skipPartiallyExpanded = true makes the info sheet open straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showInfoSheet by remember { mutableStateOf(false) }

    // Only a loaded sellers page counts: Loading and Error both give false, so the title is shown
    // in its no-sellers form.
    val hasSellers = sellers is Resource.Data
    // The subtitle needs both conditions: with sellers in Error and the search collapsed it shows,
    // but it hides as soon as typing expands the search.
    val showSubtitle = !hasSellers && !isSearchExpanded
    // True for both Data and Error, so the sellers section also renders for an error; it is hidden
    // only while loading.
    val hasMyHomeFlowCompleted = sellers !is Resource.Loading

    // With confirmFirst the exit dialog is shown instead of collapsing right away.
    fun collapseSheet(confirmFirst: Boolean) {
        // onNavigateBack passes true when an address is selected or the search section has left
        // Initial. In that case only the dialog is raised and the flow is not dismissed. The
        // collapse happens later, from the dialog's confirm button.
        if (confirmFirst) {
            showExitDialog = true
            return
        }
        // Collapsing clears the follow flow, then drops focus before the search is collapsed.
        onFollowConfirmedDismiss()
        // Focus is cleared before the expansion flag is reset, so the keyboard is dropped along
        // with the expanded search.
        focusManager.clearFocus()
        isSearchExpanded = false
    }

    // Dismissing only hides the dialog and keeps the search open. Confirming hides it and then
    // collapses with confirmFirst false, so the dialog cannot be raised again in a loop.
    if (showExitDialog) {
        TorlenorAlertDialog(
            title = stringResource(R.string.my_home_exit_register_home_dialog_title),
            body = stringResource(R.string.my_home_exit_register_home_dialog_body),
            confirmText = stringResource(R.string.my_home_exit_register_home_dialog_confirm),
            dismissText = stringResource(R.string.my_home_exit_register_home_dialog_dismiss),
            onDismiss = { showExitDialog = false },
            onConfirm = {
                showExitDialog = false
                collapseSheet(false)
            },
        )
    }

    // Both the dismiss action and the dismiss request clear the same flag, so every way of closing
    // the sheet removes it from composition.
    if (showInfoSheet) {
        NestBottomSheet(
            showDragHandle = false,
            sheetState = sheetState,
            title = stringResource(R.string.follow_home_landing_page_info_title),
            dismissAction = { showInfoSheet = false },
            onDismissRequest = { showInfoSheet = false },
        ) {
            Text(text = stringResource(R.string.follow_home_landing_page_info_body))
        }
    }

    // Modifier order matters here: wrapContentWidth centres the column, widthIn then caps it at
    // 580 dp, and the system-bar insets are applied inside that width. animateContentSize smooths
    // the height change when the hero hides or shows.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .widthIn(max = MYHOME_CONTENT_MAX_WIDTH)
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(bottom = NestTheme.size.m)
                .animateContentSize(),
    ) {
        // weight(1f, fill = false) lets the hero take the space left by the search and scroll when
        // that space runs short, without stretching to fill it when it fits.
        AnimatedVisibility(
            visible = !isSearchExpanded,
            modifier = Modifier.weight(1f, fill = false),
        ) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                // Aligned to the end of the column, the info button opens the bottom sheet above.
                IconButton(
                    onClick = { showInfoSheet = true },
                    modifier =
                        Modifier
                            .align(Alignment.End)
                            .padding(top = NestTheme.size.s, end = NestTheme.size.xs),
                ) {
                    // No content description is set, so accessibility services announce no label
                    // for this icon.
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
                MyHomeLandingHero()
                NestSpaceLarge()
                MyHomeLandingTitle(hasSellers)

                if (showSubtitle) {
                    SpaceLarger()
                    Text(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = NestTheme.size.large),
                        text = stringResource(R.string.myhome_landing_subtitle),
                        style = NestTheme.typography.body1,
                        color = NestTheme.colors.text.colorTextBodyPrimary,
                        textAlign = TextAlign.Center,
                    )
                }

                // SellersPageSection gets the resource itself, so it decides how Data and Error
                // are drawn; the retry and remove callbacks pass straight through.
                if (hasMyHomeFlowCompleted) {
                    SpaceLarger()
                    SellersPageSection(
                        sellers,
                        onSellersPageContentAction,
                        onSellersPageRetry,
                        onSellersPageRemove,
                        Modifier.padding(horizontal = NestTheme.size.m),
                    )
                }
                // Trailing space so the last item is not flush with the search area when scrolled
                // to the end.
                SpaceLarger()
            }
        }

        // Typing expands the search over the hero; clearing the search or leaving the flow
        // collapses it again.
        FollowHomeScreen(
            modifier = Modifier,
            state = uiState,
            hideResults = !isSearchExpanded,
            onNavigateBack = {
                val hasUnsavedChanges = uiState.selectedAddress != null ||
                    uiState.searchSection !is FollowHomeViewModel.UiState.SearchSection.Initial
                collapseSheet(hasUnsavedChanges)
            },
            onSearchTextChange = { text ->
                isSearchExpanded = true
                onAddressQueryChange(text)
            },
            onLinkClick = onSuggestion,
            onStreetNumberChange = onStreetNumberSelected,
            onClearSearch = {
                focusManager.clearFocus()
                isSearchExpanded = false
                onAddressResetSelected()
            },
            onRetry = onAddressQueryRetry,
            onAddressSelected = onAddressSelected,
            onBrokerSearchClick = onOpenSellersPage,
            onFormSubmitted = onFollowConfirmedAccepted,
            onSkip = onStreetSelectedReset,
            onRetryLookup = onBuildingLookupRetry,
            onInput = onApartmentNumberSelected,
            onSubmit = onFollowProperty,
            onAuthenticate = onAuthenticate,
            onAddressComplete = { focusManager.clearFocus() },
            onClose = { collapseSheet(false) },
            entryPoint = entryPoint,
        )

        // The prompt shows only when loggedIn is exactly false. A null value hides it just like
        // true does, and an expanded search hides it as well.
        AnimatedVisibility(
            visible = !isSearchExpanded && uiState.loggedIn == false,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.m, vertical = NestTheme.size.s),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.xs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.follow_home_login_prompt),
                    color = NestTheme.colors.text.colorTextBodySecondary,
                    style = NestTheme.typography.body1,
                )
                // The login is started with empty success and failure callbacks and the
                // MY_HOME_START origin, so no follow-up action runs from this button.
                NestPlainButton(
                    text = stringResource(R.string.account_login),
                    onClick = { onAuthenticate({}, {}, AuthenticationOrigin.MY_HOME_START) },
                    size = PlainButtonSize.Small,
                )
            }
        }
    }
}

/**
 * Each preview wraps the screen in NestTheme and varies only the logged-in flag and the sellers
 * resource.
 */
@ScreenshotTestPreview
@Composable
fun FollowHomeLandingScreenWithSellersThemes() {
    NestTheme {
        LandingScreenForPreview(true, Resource.Data(PREVIEW_SELLERS_PAGE))
    }
}

@ScreenshotTestPreview
@Composable
fun FollowHomeLandingScreenWithDeactivatedSellersThemes() {
    NestTheme {
        LandingScreenForPreview(true, Resource.Data(PREVIEW_SELLERS_PAGE_DEACTIVATED))
    }
}

/**
 * Loading hides the sellers section entirely, because hasMyHomeFlowCompleted is false.
 */
@ScreenshotTestPreview
@Composable
fun FollowHomeLandingScreenSellersLoadingThemes() {
    NestTheme {
        LandingScreenForPreview(true, Resource.Loading)
    }
}

@ScreenshotTestPreview
@Composable
fun FollowHomeLandingScreenSellersErrorThemes() {
    NestTheme {
        LandingScreenForPreview(true, Resource.Error())
    }
}

/**
 * Logged out with a sellers error: the subtitle shows, the sellers section renders its error state
 * and the login prompt appears.
 */
@ScreenshotTestPreview
@Composable
fun FollowHomeLandingScreenLoggedOutThemes() {
    NestTheme {
        LandingScreenForPreview(false, Resource.Error())
    }
}

/**
 * Same input as the error preview above (loggedIn true, Resource.Error), so the two render the
 * same screen.
 */
@ScreenshotTestPreview
@Composable
fun FollowHomeLandingScreenLoggedInNoSellersThemes() {
    NestTheme {
        LandingScreenForPreview(true, Resource.Error())
    }
}

/**
 * Builds a UiState with only loggedIn set, so every other field keeps its constructor default, and
 * wires every callback to a no-op. The entry point is fixed to MY_HOME_START.
 */
@Composable
internal fun LandingScreenForPreview(
    loggedIn: Boolean,
    sellers: Resource<ListingFilter>,
) {
    FollowHomeLandingScreen(
        addressSearchState =
            FollowHomeViewModel.UiState(
                loggedIn = loggedIn,
            ),
        sellersPageContentState = sellers,
        onAddressQueryChange = {},
        onAddressQueryRetry = {},
        onBuildingLookupRetry = {},
        onAddressSelected = {},
        onStreetNumberSelected = {},
        onAddressResetSelected = {},
        onStreetSelectedReset = {},
        onSuggestion = {},
        onOpenSellersPage = {},
        onApartmentNumberSelected = { _, _ -> },
        onFollowProperty = {},
        onAuthenticate = { _, _, _ -> },
        onFollowConfirmedDismiss = {},
        onFollowConfirmedAccepted = {},
        onSellersPageContentAction = {},
        onSellersPageRemove = {},
        onSellersPageRetry = {},
        entryPoint = FollowHomeEntryPoint.MY_HOME_START,
    )
}
