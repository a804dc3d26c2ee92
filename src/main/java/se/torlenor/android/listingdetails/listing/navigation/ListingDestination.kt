/*
 * Registers the listing-detail route in a navigation graph and draws the screen behind it, from
 * the route's view model down to each section of a loaded listing. listingDestination hands its
 * many navigation callbacks to ListingDestinationContent. That function collects the view model's
 * result state, shows the notification prompt and the deep-link contact, and passes the state to
 * ListingScreen, a Scaffold that draws a toolbar only for a loaded listing and hands its padding
 * back to a content lambda. For Success, ListingSections turns each optional data state into a
 * section state with the listing mappers, wires section clicks to the callbacks, view model calls
 * and bottom sheets kept in remembered local state, and passes the results in order to Listing.
 * Many of the smaller private functions only read or write a MutableState, or forward to one view
 * model or tracker call.
 */
package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import se.torlenor.android.listingdetails.listing.tracking.rememberListingBrokerContactTracker
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import se.torlenor.android.listingdetails.listing.ListingQuickActionsData
import se.torlenor.android.listingdetails.listing.ui.EnableNotificationsComposeDialog
import se.torlenor.android.listingdetails.listing.ui.Listing
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.SummaryBottomSheetController
import se.torlenor.android.listingdetails.listing.ui.imagegallery.toUiState
import se.torlenor.android.listingdetails.listing.ui.toBrokerCardState
import se.torlenor.android.listingdetails.listing.ui.toBiddingSectionState
import se.torlenor.android.listingdetails.listing.ui.toDiscoverProjectSectionState
import se.torlenor.android.listingdetails.listing.ui.toShowingsSectionState
import se.torlenor.android.listingdetails.listing.ui.toDescriptionState
import se.torlenor.android.listingdetails.listing.ui.toBrfState
import se.torlenor.android.listingdetails.listing.ui.toPriceTrendState
import se.torlenor.android.listingdetails.listing.ui.toProjectUnitListState
import se.torlenor.android.listingdetails.listing.ui.toUspState
import se.torlenor.android.listingdetails.listing.ui.toArticlesState
import se.torlenor.android.listingdetails.listing.ui.toTeaserListingsState
import se.torlenor.android.listingdetails.listing.ui.toTeaserInfoBannerState
import se.torlenor.android.listingdetails.listing.ui.toSellerInfoSectionState
import se.torlenor.android.listingdetails.listing.ui.toInfoTableSectionState
import se.torlenor.android.listingdetails.listing.ui.toInfoTableState
import se.torlenor.android.listingdetails.listing.ui.toMapState
import se.torlenor.android.listingdetails.listing.ui.toPhotoAttributionState
import se.torlenor.android.listingdetails.listing.ui.toQuickActionsState
import se.torlenor.android.listingdetails.listing.ui.toSimilarListingsState
import se.torlenor.android.listingdetails.listing.ui.toSimilarSoldListingsState
import se.torlenor.android.listingdetails.listing.ui.toTitleState
import se.torlenor.android.listingdetails.listing.ui.toBankCalculatorState
import se.torlenor.android.listingdetails.listing.ui.toAssociationState
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.PriceOnRequestBottomSheet
import se.torlenor.android.listingdetails.listing.tracking.rememberImageGalleryTracker
import se.torlenor.android.listingdetails.listing.HousingCooperativeAvailability
import androidx.compose.ui.res.stringResource
import unnamed.R
import se.torlenor.android.ui.components.common.ErrorRetryView
import unnamed.AnimatedScope
import se.torlenor.android.ui.components.progressbar.CircularLoadingIndicator
import unnamed.LocalSharedTransitionScope
import se.torlenor.android.listingdetails.listing.ListingViewModel
import se.torlenor.android.listingdetails.listing.tracking.rememberListingTracker
import se.torlenor.android.listingdetails.listing.ui.LegacyListingToolbar
import se.torlenor.android.listingdetails.listing.ui.ListingToolbar
import unnamed.ListingLike as ListingDetailsDomain
import unnamed.ListingTracker
import unnamed.LocalAppConfig
import unnamed.Result
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import se.torlenor.android.listingdetails.listing.ui.reimagineimages.RestyleBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.toJsonString
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.listingdetails.listing.ListingViewModel.ListingUiState
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.BottomSheetItem
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.LegacySummarySheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.SummarySheetContent
import unnamed.BrokerContactTracker as BrokerContactAnalytics
import unnamed.UriHandler as LinkOpener
import unnamed.ListingLike as ListingDetails
import unnamed.ListingTracker as ShareAnalytics
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.listingdetails.listing.phoneNumber
import se.torlenor.android.listingdetails.listing.ui.followsellingprice.FollowSellingPriceAction
import se.torlenor.android.listingdetails.listing.viewmodel.FollowSellingPriceViewModel
import se.torlenor.android.ui.utils.animatingComposable
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.BankLinkTracker
import unnamed.BrokerContactTracker as BrokerContactTracker2
import unnamed.BrokerLinkTracker
import unnamed.ContactForm
import unnamed.ContactFormState
import unnamed.DeactivatedListing
import unnamed.District
import unnamed.ListingAnalyticsTracker
import unnamed.ListingDetailRoute
import unnamed.AbstractBase
import unnamed.PreviewTheme
import unnamed.ProjectUnitListing
import unnamed.ListingHousingForm
import unnamed.ListingLike
import unnamed.NestApp
import unnamed.UriHandler

/**
 * Wraps the content in a Scaffold whose top bar has content only once the result is Success, so
 * Loading and Failure show no toolbar at all. The share, save and more callbacks receive the
 * listing, and share also the tracker, captured inside the top bar.
 */
@Composable
internal fun ListingScreen(
    listingDetails: Result<ListingViewModel.ListingUiState, AbstractBase>,
    sharedTransitionScope: SharedTransitionScope?,
    onClickBack: () -> Unit,
    onClickShare: (ListingDetailsDomain, ListingTracker) -> Unit,
    onClickSave: (ListingDetailsDomain) -> Unit,
    onClickMore: (ListingDetailsDomain) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            if (listingDetails is Result.Success) {
                // The loaded state is read only inside the Success check, where the smart cast
                // gives access to its data.
                val data = listingDetails.data
                val listing = data.listing
                // The tracker is built from the app config and the listing's page, and is handed
                // with the listing to the share callback so the share is tracked against this
                // page.
                val tracker = rememberListingTracker(LocalAppConfig.current, listing.listingPage)
                Column {
                    // The branding flag picks the toolbar: the HQ one, faded around shared
                    // transitions and given all four actions, or the legacy one, which gets no
                    // more action.
                    if (data.isHQBrandingEnabled) {
                        // The toolbar stays hidden while a shared element transition is running.
                        AnimatedVisibility(
                            visible = sharedTransitionScope == null || !sharedTransitionScope.isTransitionActive,
                            enter = fadeIn(animationSpec = tween()),
                            exit = fadeOut(animationSpec = tween()),
                        ) {
                            // The HQ toolbar receives the whole loaded state, not only the
                            // listing.
                            ListingToolbar(
                                listingData = data,
                                onClickBack = onClickBack,
                                onClickShare = { onClickShare(listing, tracker) },
                                onClickSave = { onClickSave(listing) },
                                onClickMore = { onClickMore(listing) },
                            )
                        }
                    } else {
                        // The legacy toolbar's arguments are positional: back, share, save, then
                        // the listing.
                        LegacyListingToolbar(
                            onClickBack,
                            { onClickShare(listing, tracker) },
                            { onClickSave(listing) },
                            listing,
                        )
                    }
                }
            }
        },
    ) { innerPadding ->
        content(innerPadding)
    }
}

/**
 * HQ branding is off in this state, so this preview renders the legacy toolbar. The null
 * sharedTransitionScope means no transition can hide anything.
 */
@Composable
private fun ListingScreenContentPreview() {
    PreviewTheme {
        ListingScreen(
            listingDetails = Result.Success(
                ListingViewModel.ListingUiState(listing = ProjectUnitListing.sample)
            ),
            sharedTransitionScope = null,
            onClickBack = {},
            onClickShare = { _, _ -> },
            onClickSave = {},
            onClickMore = {},
            content = {},
        )
    }
}

// Default no-op callbacks of the listing screen.
private fun emptyCallback() = Unit

private fun emptyIndexCallback(index: Int) = Unit

private fun emptyTextCallback(text: String, checked: Boolean) = Unit

private fun emptyCallbackAfterText() = Unit

private fun emptyTrailingCallback() = Unit

// Visibility flags of the sheets and dialogs.
private fun isLegacySheetVisible(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writing the value makes every composable that read this state recompose; the other setters here
 * work the same way for their own flags.
 */
private fun setLegacySheetVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Returns a new hidden flag on each call, so a caller must wrap it in remember, as the
 * price-on-request flag does, or the flag would reset to false on every recomposition.
 */
private fun createItemSheetVisibleState(): MutableState<Boolean> = mutableStateOf(false)

private fun isItemSheetVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setItemSheetVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun createOpenHouseSheetVisibleState(): MutableState<Boolean> = mutableStateOf(false)

private fun isOpenHouseSheetVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setOpenHouseSheetVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun createPriceOnRequestVisibleState(): MutableState<Boolean> = mutableStateOf(false)

private fun isPriceOnRequestVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setPriceOnRequestVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun createTrailingFlagState(): MutableState<Boolean> = mutableStateOf(false)

private fun isTrailingFlagSet(state: MutableState<Boolean>): Boolean = state.value

private fun setTrailingFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Contents shown in the sheets.
private fun getSummarySheetContent(state: MutableState<SummarySheetContent?>): SummarySheetContent? = state.value

/**
 * Only non-null content can be stored, and nothing here resets it to null, so the last content
 * stays until it is replaced.
 */
private fun setSummarySheetContent(state: MutableState<SummarySheetContent?>, content: SummarySheetContent) {
    state.value = content
}

private fun getLegacySheet(state: MutableState<LegacySummarySheet?>): LegacySummarySheet? = state.value

private fun setLegacySheet(state: MutableState<LegacySummarySheet?>, legacy: LegacySummarySheet) {
    state.value = legacy
}

private fun getBottomSheetItem(state: MutableState<BottomSheetItem?>): BottomSheetItem? = state.value

private fun setBottomSheetItem(state: MutableState<BottomSheetItem?>, item: BottomSheetItem) {
    state.value = item
}

private fun getOpenHouse(state: MutableState<OpenHouse?>): OpenHouse? = state.value

private fun setOpenHouse(state: MutableState<OpenHouse?>, house: OpenHouse) {
    state.value = house
}

private fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Only the visibility flag is cleared, then onDismiss runs; the stored content is kept, and a
 * later show with new content overwrites it.
 */
private fun dismissSummarySheet(onDismiss: () -> Unit, showSummarySheet: MutableState<Boolean>) {
    setFlagState(showSummarySheet, false)
    onDismiss()
}

private fun showSummarySheet(
    onOverviewShown: () -> Unit,
    contentState: MutableState<SummarySheetContent?>,
    visibleState: MutableState<Boolean>,
    content: SummarySheetContent,
) {
    setSummarySheetContent(contentState, content)
    setFlagState(visibleState, true)
    // The check reads the content just stored, so onOverviewShown runs only for
    // FollowSellingPrice; for Restyle content, as opened from the quick actions, it is skipped.
    if (getSummarySheetContent(contentState) is SummarySheetContent.FollowSellingPrice) {
        onOverviewShown()
    }
}

private fun showLegacySheet(
    legacyState: MutableState<LegacySummarySheet?>,
    visibleState: MutableState<Boolean>,
    legacy: LegacySummarySheet,
) {
    setLegacySheet(legacyState, legacy)
    setLegacySheetVisible(visibleState, true)
}

private fun hideLegacySheet(visibleState: MutableState<Boolean>) {
    setLegacySheetVisible(visibleState, false)
}

private fun showItemSheet(
    itemState: MutableState<BottomSheetItem?>,
    visibleState: MutableState<Boolean>,
    item: BottomSheetItem,
) {
    setBottomSheetItem(itemState, item)
    setItemSheetVisible(visibleState, true)
}

private fun hideItemSheet(visibleState: MutableState<Boolean>) {
    setItemSheetVisible(visibleState, false)
}

private fun showOpenHouseSheet(
    openHouseState: MutableState<OpenHouse?>,
    visibleState: MutableState<Boolean>,
    house: OpenHouse,
) {
    setOpenHouse(openHouseState, house)
    setOpenHouseSheetVisible(visibleState, true)
}

private fun hideOpenHouseSheet(visibleState: MutableState<Boolean>) {
    setOpenHouseSheetVisible(visibleState, false)
}

// Maps an info row action to the bottom sheet item it opens.
private fun onInfoItemAction(onItemClick: (BottomSheetItem) -> Unit, action: ListingInfoState.ItemAction) {
    when (action) {
        ListingInfoState.ItemAction.ServiceCost -> onItemClick(BottomSheetItem.ServiceCostsInfo)
        ListingInfoState.ItemAction.EnergyClass -> onItemClick(BottomSheetItem.EnergyInfo)
        ListingInfoState.ItemAction.TimesViewed -> onItemClick(BottomSheetItem.TimesViewedInfo)
    }
}

/**
 * The toolbar's hide callback reports false; this function never reports true.
 */
private fun notifyHidden(onVisibilityChange: (Boolean) -> Unit) {
    onVisibilityChange(false)
}

private fun runAction(action: () -> Unit) {
    action()
}

private fun onOpenHouseAction(
    onOpenHouse: (OpenHouse, ListingDetails) -> Unit,
    openHouse: OpenHouse,
    listing: ListingDetails,
    tracker: ListingTracker,
) {
    // The open-house callback runs first, then the modal is tracked as opened.
    onOpenHouse(openHouse, listing)
    tracker.trackModalOpened()
}

private fun onLinkClick(
    linkOpener: LinkOpener,
    tracker: ListingTracker,
    listing: ListingDetails,
    link: String,
) {
    // The link goes to the URI handler first and is then tracked as a seller link with the same
    // string.
    linkOpener.handleUri(link)
    tracker.trackSellerLinkClicked(link)
}

private fun dismissPriceOnRequest(visibleState: MutableState<Boolean>) {
    setPriceOnRequestVisible(visibleState, false)
}

private fun contactBrokerForPrice(
    brokerAnalytics: BrokerContactAnalytics,
    onContactBroker: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
    listing: ListingDetails,
    visibleState: MutableState<Boolean>,
) {
    // Hides the sheet first, then tracks and opens the contact form, both with the
    // PRICE_ON_REQUEST origin and the listing's id and page.
    setPriceOnRequestVisible(visibleState, false)
    val origin = BrokerContactOrigin.ListingBrokerContactOrigin.PRICE_ON_REQUEST
    brokerAnalytics.trackContactForm(origin)
    onContactBroker(listing.listingId, listing.listingPage, origin)
}

@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheetAndDismiss(scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit) {
    // hide() suspends while the sheet animates away, so onDismiss runs only after it finishes and
    // the sheet leaves the composition already hidden; the launch itself returns at once.
    scope.launch {
        sheetState.hide()
        onDismiss()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheetAndOpen(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onOpen: (ListingDetails) -> Unit,
    listing: ListingDetails,
) {
    // Same order as hideSheetAndDismiss, and onOpen gets the listing only once the sheet is hidden
    // and dismissed.
    scope.launch {
        sheetState.hide()
        onDismiss()
        onOpen(listing)
    }
}

/**
 * Builds the toolbar's share and save handlers from the listing and passes them to ListingToolbar,
 * together with back and a hide notice.
 */
@Composable
private fun AnimatedVisibilityScope.AnimatedListingToolbar(
    uiState: ListingUiState,
    listing: ListingDetails,
    onBack: () -> Unit,
    onShare: (String, String) -> Unit,
    shareAnalytics: ShareAnalytics,
    onSave: (String, Boolean, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit,
    onVisibilityChange: (Boolean) -> Unit,
) {
    val showSoldState = listing is DeactivatedListing
    val showCollectionTooltip = uiState.showListingCollectionTooltip
    // remember keyed on its inputs keeps one lambda instance across recompositions and builds a
    // new one only when onShare, the listing or the tracker changes.
    val onShareClick = remember(onShare, listing, shareAnalytics) {
        { shareFromToolbar(onShare, listing, shareAnalytics) }
    }
    val onSaveClick = remember(onSave, listing) {
        { saveFromToolbar(onSave, listing) }
    }
    // The sold state and the collection tooltip are read from uiState by the toolbar itself.
    ListingToolbar(
        uiState,
        onBack,
        onShareClick,
        onSaveClick,
        { notifyHidden(onVisibilityChange) },
    )
}

/**
 * A null URL or address becomes an empty string before sharing, and the share is tracked after the
 * callback has run.
 */
private fun shareFromToolbar(onShare: (String, String) -> Unit, listing: ListingDetails, shareAnalytics: ShareAnalytics) {
    val url = listing.listingTorlenorUrl
    onShare(url ?: "", listing.address ?: "")
    shareAnalytics.trackShare()
}

// Projects are tracked with their own save context, everything else as a listing.
private fun saveFromToolbar(
    onSave: (String, Boolean, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit,
    listing: ListingDetails,
) {
    val listingId = listing.listingId
    // Saved means the listing sits in at least one collection: ids ["a"] give true, an empty list
    // gives false.
    val isSaved = listing.listingCollectionIds.isNotEmpty()
    val isSold = listing is DeactivatedListing
    // Only the PROJECT page type maps to the project context; every other type falls to LISTING.
    val context = when (listing.listingPage.type) {
        ListingOrSoldPage.ListingPage.Type.PROJECT -> SaveListingAnalyticsContext.PROJECT
        else -> SaveListingAnalyticsContext.LISTING
    }
    onSave(listingId, isSaved, isSold, context, listing.listingPage)
}

/**
 * Shares exactly as shareFromToolbar does: empty strings for a missing URL or address, then the
 * share is tracked.
 */
private fun shareListing(onShare: (String, String) -> Unit, listing: ListingDetails, shareAnalytics: ShareAnalytics) {
    val url = listing.listingTorlenorUrl
    onShare(url ?: "", listing.address ?: "")
    shareAnalytics.trackShare()
}

/**
 * Builds the same five arguments as saveFromToolbar: id, saved flag, sold flag, analytics context
 * and page.
 */
private fun saveListing(
    onSave: (String, Boolean, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit,
    listing: ListingDetails,
) {
    val listingId = listing.listingId
    val isSaved = listing.listingCollectionIds.isNotEmpty()
    val isSold = listing is DeactivatedListing
    val context = when (listing.listingPage.type) {
        ListingOrSoldPage.ListingPage.Type.PROJECT -> SaveListingAnalyticsContext.PROJECT
        else -> SaveListingAnalyticsContext.LISTING
    }
    onSave(listingId, isSaved, isSold, context, listing.listingPage)
}

/**
 * Tracks and opens the contact form with the STICKY_BROKER_SECTION origin, passing the listing's
 * id and page.
 */
private fun contactStickyBroker(
    brokerAnalytics: BrokerContactAnalytics,
    onContactBroker: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
    listing: ListingDetails,
) {
    val origin = BrokerContactOrigin.ListingBrokerContactOrigin.STICKY_BROKER_SECTION
    brokerAnalytics.trackContactForm(origin)
    onContactBroker(listing.listingId, listing.listingPage, origin)
}

/**
 * Tracks the SMS with the given origin, then sends the broker's number and the listing URL, each
 * as an empty string when missing, with the listing title between them.
 */
private fun listingScreenLambda59_55_0(tracker: BrokerContactTracker2, origin: BrokerContactOrigin.ListingBrokerContactOrigin, onSmsBroker: (String, String, String) -> Unit, model: ListingViewModel.ListingUiState): Unit {
    tracker.trackSms(origin)
    onSmsBroker(model.listing.broker.phoneNumber().orEmpty(), model.listing.title, model.listing.listingTorlenorUrl.orEmpty())
    return Unit
}

/**
 * Tracks the contact form with the listing origin and opens it with the listing's id, page and
 * that same origin.
 */
private fun listingScreenLambda59_56_0(tracker: BrokerContactTracker2, origin: BrokerContactOrigin.ListingBrokerContactOrigin, onBrokerContactClick: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit, model: ListingViewModel.ListingUiState, origin1: BrokerContactOrigin.SoldListingBrokerContactOrigin): Unit {
    tracker.trackContactForm(origin)
    onBrokerContactClick(model.listing.listingId, model.listing.listingPage, origin)
    return Unit
}

/**
 * Tracks the banner click, then asks for login with the teaser origin: success goes to search,
 * failure shows the message in a snackbar.
 */
private fun listingScreenLambda59_57_0(tracker: ListingTracker, loginWithAction: (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit, navigateToSearch: () -> Unit, scope: CoroutineScope, state: SnackbarHostState, message: String): Unit {
    tracker.trackLoginBannerClicked()
    loginWithAction({ navigateToSearch() }, { showErrorMessage(scope, state, message) }, AuthenticationOrigin.UNLOCK_TEASER_BUTTON_LISTING_SCREEN)
    return Unit
}

/**
 * A new hidden flag; like the other create functions it needs remember around it to persist.
 */
private fun listingScreenLambda59_58_0(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun listingScreenLambda59_59(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Only tracks a modal as opened.
 */
private fun listingScreenLambda59_6_0(tracker: ListingTracker): Unit {
    tracker.trackModalOpened()
    return Unit
}

/**
 * Stores whatever value a visibility callback reports.
 */
private fun listingScreenLambda59_60(state: MutableState<Boolean>, it: Boolean): Unit {
    state.value = it
    return Unit
}

private fun listingScreenLambda59_62_0(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun listingScreenLambda59_63(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun listingScreenLambda59_64(state: MutableState<Boolean>, it: Boolean): Unit {
    state.value = it
    return Unit
}

private fun listingScreenLambda59_7_0(uriHandler: UriHandler, analytics: BrokerLinkTracker, model: ListingViewModel.ListingUiState, url: String, listingId: String?, title: String): Unit {
    // The URL is opened before any tracking, whether or not a listing id exists.
    uriHandler.handleUri(url)
    // Tracked only when a listing id is present, though the id itself is not sent
    if (listingId != null) {
        analytics.trackBrokerReadMoreClick(url, title, listingId)
    }
    return Unit
}

/**
 * Opens a promoted bank's URL, then tracks it as a promoted link with the bank's name.
 */
private fun listingScreenLambda59_8_0(uriHandler: UriHandler, bankTracker: BankLinkTracker, url: String, name: String): Unit {
    uriHandler.handleUri(url)
    bankTracker.trackPromotedBankLink(name, url)
    return Unit
}

/**
 * Same as the promoted case, but tracked as a basic bank link.
 */
private fun listingScreenLambda59_9_0(uriHandler: UriHandler, bankTracker: BankLinkTracker, url: String, name: String): Unit {
    uriHandler.handleUri(url)
    bankTracker.trackBasicBankLink(name, url)
    return Unit
}

private fun listingScreenLambda6_0(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun listingScreenLambda7(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun listingScreenLambda8(state: MutableState<Boolean>, it: Boolean): Unit {
    state.value = it
    return Unit
}

private fun listingScreenLambda9_0(): MutableState<Boolean> {
    return mutableStateOf(false)
}

/**
 * showSnackbar suspends until the snackbar is dismissed, so it runs in a launched coroutine and
 * this function returns at once; several calls wait their turn in the host state.
 */
private fun showErrorMessage(scope: CoroutineScope, state: SnackbarHostState, message: String): Unit {
    scope.launch { state.showSnackbar(message = message) }
    return Unit
}

@ThemesPreview
@Composable private fun ListingScreenPreview(): Unit {
    // Draws the content preview inside NestApp.
    NestApp { ListingScreenContentPreview() }
    return Unit
}

// Registers the listing route with the app's animated composable destination
fun NavGraphBuilder.listingDestination(onNotificationPromptPositiveClick: ((Boolean) -> Unit) -> Unit, onReportErrorClicked: (String, String, String) -> Unit, addToCalendar: (OpenHouse, ListingLike) -> Unit, onNavigateBack: () -> Unit, onShare: (String, String) -> Unit, onListingClick: (String) -> Unit, onFloorplanClick: (String, String, String, String, String, ListingOrSoldPage.ListingPage) -> Unit, onNavigateToSoldPropertyTimeline: (String) -> Unit, onNavigateToBrfDetails: (String, String) -> Unit, onOpenImageGallery: (Int, ListingLike, Boolean) -> Unit, onBrokerClick: (String) -> Unit, onBrokerAgencyClick: (String) -> Unit, onOpenUrl: (String) -> Unit, navigateToMap: (ListingLike) -> Unit, loginWithAction: (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit, navigateToSearch: () -> Unit, onSoldListingClick: (String) -> Unit, onCallBroker: (String) -> Unit, onSmsBroker: (String, String, String) -> Unit, onBrokerContactClick: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit, onBrokerContactFormClick: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit, onShowDirectionsClick: (LatLng) -> Unit, onWaterDistanceClick: () -> Unit, onSaveListing: (String, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit, onWatchSoldPriceClick: (String) -> Unit): Unit {
    // The block is the destination's composable: its animated scope is passed on as this, and the
    // back stack entry scopes the view model. Every callback is forwarded by name, unchanged.
    animatingComposable<ListingDetailRoute> { entry ->
        ListingDestinationContent(this, entry, onNotificationPromptPositiveClick = onNotificationPromptPositiveClick, onReportErrorClicked = onReportErrorClicked, addToCalendar = addToCalendar, onNavigateBack = onNavigateBack, onShare = onShare, onListingClick = onListingClick, onFloorplanClick = onFloorplanClick, onNavigateToSoldPropertyTimeline = onNavigateToSoldPropertyTimeline, onNavigateToBrfDetails = onNavigateToBrfDetails, onOpenImageGallery = onOpenImageGallery, onBrokerClick = onBrokerClick, onBrokerAgencyClick = onBrokerAgencyClick, onOpenUrl = onOpenUrl, navigateToMap = navigateToMap, loginWithAction = loginWithAction, navigateToSearch = navigateToSearch, onSoldListingClick = onSoldListingClick, onCallBroker = onCallBroker, onSmsBroker = onSmsBroker, onBrokerContactClick = onBrokerContactClick, onBrokerContactFormClick = onBrokerContactFormClick, onShowDirectionsClick = onShowDirectionsClick, onWaterDistanceClick = onWaterDistanceClick, onSaveListing = onSaveListing, onWatchSoldPriceClick = onWatchSoldPriceClick)
    }
    return Unit
}

/**
 * The listing route's content: the listing's view model state, shown by ListingScreen under its
 * top bar. Loading shows a spinner, a failure a retry view that loads the listing again, a loaded
 * listing its sections; every action is handed to the callbacks of listingDestination.
 */
@Composable
private fun ListingDestinationContent(
    animatedScope: AnimatedScope,
    entry: NavBackStackEntry,
    onNotificationPromptPositiveClick: ((Boolean) -> Unit) -> Unit,
    onReportErrorClicked: (String, String, String) -> Unit,
    addToCalendar: (OpenHouse, ListingLike) -> Unit,
    onNavigateBack: () -> Unit,
    onShare: (String, String) -> Unit,
    onListingClick: (String) -> Unit,
    onFloorplanClick: (String, String, String, String, String, ListingOrSoldPage.ListingPage) -> Unit,
    onNavigateToSoldPropertyTimeline: (String) -> Unit,
    onNavigateToBrfDetails: (String, String) -> Unit,
    onOpenImageGallery: (Int, ListingLike, Boolean) -> Unit,
    onBrokerClick: (String) -> Unit,
    onBrokerAgencyClick: (String) -> Unit,
    onOpenUrl: (String) -> Unit,
    navigateToMap: (ListingLike) -> Unit,
    loginWithAction: (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit,
    navigateToSearch: () -> Unit,
    onSoldListingClick: (String) -> Unit,
    onCallBroker: (String) -> Unit,
    onSmsBroker: (String, String, String) -> Unit,
    onBrokerContactClick: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
    onBrokerContactFormClick: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
    onShowDirectionsClick: (LatLng) -> Unit,
    onWaterDistanceClick: () -> Unit,
    onSaveListing: (String, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit,
    onWatchSoldPriceClick: (String) -> Unit,
) {
    // Scoped to this back stack entry, so the view model and its loaded listing outlive
    // recompositions and configuration changes while the entry stays on the back stack; each
    // listing entry gets its own.
    val model = hiltViewModel<ListingViewModel>(entry)
    // Collection pauses while the lifecycle is below STARTED, so a screen sitting in the back
    // stack stops reading updates.
    val uiStateState = model.listingUiState.collectAsStateWithLifecycle()
    val uiState = listingUiStateValue(uiStateState)

    // The notification prompt: a yes hands the toggle to the caller, which asks for the system
    // permission first; a no turns notifications off. Either answer closes it for this screen.
    val showNotificationsDialogState = model.showNotificationsDialog.collectAsStateWithLifecycle()
    // Saveable, so an answer survives rotation and process recreation, and the prompt stays closed
    // even while the view model still asks for it.
    val notificationsPromptAnswered = rememberSaveable { mutableStateOf(false) }
    // Both must hold: the view model wants the dialog, and no answer has been given on this screen
    // yet.
    if (showNotificationsDialogValue(showNotificationsDialogState) && !notificationsPromptAnswered.value) {
        EnableNotificationsComposeDialog(
            onConfirm = {
                notificationsPromptAnswered.value = true
                requestNotificationsToggle(onNotificationPromptPositiveClick, model)
            },
            onDismiss = {
                notificationsPromptAnswered.value = true
                toggleNotifications(model, false)
            },
        )
    }

    // A deep link that asks for the broker contact opens the contact form once, after the listing
    // has loaded.
    if (uiState is Result.Success) {
        // Built inside the Success branch because it needs the loaded listing's page.
        val brokerContactTracker = rememberListingBrokerContactTracker(LocalAppConfig.current, uiState.data.listing.listingPage)
        // Kept saveable so that after a rotation, when the effect runs again, the once-only
        // opening of the contact form still holds.
        val deeplinkBrokerContactHandled = rememberSaveable { mutableStateOf(false) }
        // Keyed on the state, so each new state value cancels the running effect and launches it
        // again with the latest data.
        LaunchedEffect(uiState) {
            sendDeeplinkBrokerContact(
                model.shouldOpenContactBroker,
                brokerContactTracker,
                onBrokerContactFormClick,
                uiState,
                deeplinkBrokerContactHandled,
            )
        }
    }

    // The more action's recipient is the broker's email, else the agency's, else an empty string.
    // Inside the scaffold, Loading shows the spinner, Failure a retry view that calls the view
    // model's retry, and Success the sections, with timeline, sold-in-area, project unit and
    // teaser login actions routed through the helpers below.
    ListingScreen(
        listingDetails = uiState,
        sharedTransitionScope = LocalSharedTransitionScope.current,
        onClickBack = onNavigateBack,
        onClickShare = { listing, tracker ->
            // A missing URL or address is passed on as an empty string.
            onShare(listing.listingTorlenorUrl.orEmpty(), listing.address.orEmpty())
            tracker.trackShare()
        },
        onClickSave = { listing ->
            // A listing in no collection is saved; one in a collection opens the save request to
            // change that. The project page type is tracked under its own context.
            val context = when (listing.listingPage.type) {
                // Only the PROJECT type gets its own context; any other page type is tracked as
                // LISTING. The null passed after the saved flag leaves the save tooltip untouched.
                ListingOrSoldPage.ListingPage.Type.PROJECT -> SaveListingAnalyticsContext.PROJECT
                else -> SaveListingAnalyticsContext.LISTING
            }
            saveListingAndDismissTooltip(
                onSaveListing,
                model,
                listing.listingId,
                listing.listingCollectionIds.isNotEmpty(),
                null,
                context,
                listing.listingPage,
            )
        },
        onClickMore = { listing ->
            // The more action reports an error in the listing by email to its broker.
            onReportErrorClicked(
                listing.broker.brokerSection?.email ?: listing.broker.brokerAgencySection?.email.orEmpty(),
                listing.address.orEmpty(),
                listing.listingTorlenorUrl.orEmpty(),
            )
        },
    ) { innerPadding ->
        when (uiState) {
            is Result.Loading -> CircularLoadingIndicator(isLoading = true)
            is Result.Failure -> ErrorRetryView(onRetry = { retryListing(model) })
            is Result.Success -> ListingSections(
                uiState.data,
                innerPadding,
                onOpenImageGallery = onOpenImageGallery,
                navigateToMap = navigateToMap,
                onShowDirectionsClick = onShowDirectionsClick,
                onWaterDistanceClick = onWaterDistanceClick,
                onNavigateToSoldPropertyTimeline = { id ->
                    openSoldPropertyTimeline(model, onNavigateToSoldPropertyTimeline, id)
                },
                onWatchSoldPriceClick = onWatchSoldPriceClick,
                onOpenUrl = onOpenUrl,
                onListingClick = onListingClick,
                onSoldListingClick = onSoldListingClick,
                onBrokerClick = onBrokerClick,
                onBrokerAgencyClick = onBrokerAgencyClick,
                onCallBroker = onCallBroker,
                onSmsBroker = onSmsBroker,
                onBrokerContactClick = onBrokerContactClick,
                onBrokerContactFormClick = onBrokerContactFormClick,
                onReportErrorClicked = onReportErrorClicked,
                onShowSoldInArea = { district, housingForm ->
                    showSoldInArea(model, navigateToSearch, district, housingForm)
                },
                onSaveListing = { listingId, isSaved, context, page ->
                    saveListingAndDismissTooltip(onSaveListing, model, listingId, isSaved, null, context, page)
                },
                addToCalendar = addToCalendar,
                onNavigateToBrfDetails = onNavigateToBrfDetails,
                onFilterProjectUnits = { rooms -> filterProjectUnitsByRooms(model, rooms) },
                onRequestAllProjectUnits = { listingId, total -> fetchAllProjectUnits(model, listingId, total) },
                onTeaserLogin = {
                    loginWithOrigin(loginWithAction, AuthenticationOrigin.UNLOCK_TEASER_BUTTON_LISTING_SCREEN, navigateToSearch, {})
                },
                onRestyleIntroSeen = model::markRestyleIntroSeen,
                onRestyleRoomSelected = model::setRestyleSelectedRoomIndex,
                onRestyleFeedback = model::submitRestyleFeedback,
                onRestyleFeedbackHandled = model::consumeRestyleFeedbackEvent,
            )
        }
    }
}

/**
 * The sections of a loaded listing, each built from its data state by the listing mappers and
 * shown by the listing composable that the sold listing shares.
 */
@Composable
private fun ListingSections(
    state: ListingViewModel.ListingUiState,
    innerPadding: PaddingValues,
    onOpenImageGallery: (Int, ListingLike, Boolean) -> Unit,
    navigateToMap: (ListingLike) -> Unit,
    onShowDirectionsClick: (LatLng) -> Unit,
    onWaterDistanceClick: () -> Unit,
    onNavigateToSoldPropertyTimeline: (String) -> Unit,
    onWatchSoldPriceClick: (String) -> Unit,
    onOpenUrl: (String) -> Unit,
    onListingClick: (String) -> Unit,
    onSoldListingClick: (String) -> Unit,
    onBrokerClick: (String) -> Unit,
    onBrokerAgencyClick: (String) -> Unit,
    onCallBroker: (String) -> Unit,
    onSmsBroker: (String, String, String) -> Unit,
    onBrokerContactClick: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
    onBrokerContactFormClick: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
    onReportErrorClicked: (String, String, String) -> Unit,
    onShowSoldInArea: (District, ListingHousingForm) -> Unit,
    onSaveListing: (String, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit,
    addToCalendar: (OpenHouse, ListingLike) -> Unit,
    onNavigateToBrfDetails: (String, String) -> Unit,
    onFilterProjectUnits: (Double) -> Unit,
    onRequestAllProjectUnits: (String, Int) -> Unit,
    onTeaserLogin: () -> Unit,
    onRestyleIntroSeen: () -> Unit,
    onRestyleRoomSelected: (Int) -> Unit,
    onRestyleFeedback: (String, Boolean) -> Unit,
    onRestyleFeedbackHandled: () -> Unit,
) {
    val listing = state.listing
    // One tracker per listing page serves the screen view and the restyle events below.
    val listingTracker = rememberListingTracker(LocalAppConfig.current, listing.listingPage)
    // Screen-view tracking runs through ScreenViewEffect, with the listing page as its key.
    ScreenViewEffect(listing.listingPage) {
        listingTracker.trackScreenViewed()
    }
    // One nullable item drives the shared summary sheet: any non-null value shows it, setting
    // another replaces it, and the controller's dismiss sets it back to null. Upcoming, the info
    // table, the info row actions and the association sheets all write here.
    val selectedItem = remember { mutableStateOf<BottomSheetItem?>(null) }
    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-height stop.
    val summaryBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    selectedItem.value?.let { item ->
        SummaryBottomSheetController(summaryBottomSheetState, item) { selectedItem.value = null }
    }
    // Info row actions pick their sheet item through onInfoItemAction and show it by writing
    // selectedItem.
    val onItemAction: (ListingInfoState.ItemAction) -> Unit = { action ->
        onInfoItemAction({ item -> selectedItem.value = item }, action)
    }

    // Contacts from the broker card are tracked with the broker section as their origin.
    val brokerContactTracker = rememberListingBrokerContactTracker(LocalAppConfig.current, listing.listingPage)
    // Shared by the broker card's call, SMS and email actions and by the gallery's fallback
    // contact.
    val brokerSectionOrigin = BrokerContactOrigin.ListingBrokerContactOrigin.BROKER_SECTION
    val imageGalleryTracker = rememberImageGalleryTracker(LocalAppConfig.current, listing.listingPage)
    // A removed listing's button goes where its label says: the area's sales, the home's own sale,
    // or else the broker contact form that the broker card opens.
    val galleryUiState = state.imageGalleryState?.toUiState(
        onImageClick = { startIndex -> onOpenImageGallery(startIndex, listing, false) },
        onThumbnailClick = onOpenUrl,
        onContactBrokerPromoClick = {
            val origin = BrokerContactOrigin.ListingBrokerContactOrigin.IMAGE_GALLERY_HQ_PROMO
            brokerContactTracker.trackContactForm(origin)
            onBrokerContactClick(listing.listingId, listing.listingPage, origin)
        },
        onImageGallerySwipe = { imageGalleryTracker.trackImageGallerySwiped() },
        onSwipeToBrokerContactPromo = { imageGalleryTracker.trackHqPromoImpression() },
        onShowSoldListingClick = { district, _, housingForm, soldPropertyId ->
            when {
                // Checked in order: a district wins even when a sold property id is also present,
                // and an id counts only when non-empty, so "" falls through to the contact form.
                // The second value is ignored.
                district != null -> onShowSoldInArea(district, housingForm)
                !soldPropertyId.isNullOrEmpty() -> onSoldListingClick(soldPropertyId)
                else -> {
                    brokerContactTracker.trackContactForm(brokerSectionOrigin)
                    onBrokerContactFormClick(listing.listingId, listing.listingPage, brokerSectionOrigin)
                }
            }
        },
    )
    // The title's price button asks a locked teaser's reader to log in, and otherwise opens the
    // price-on-request sheet, whose button contacts the broker.
    val priceOnRequestVisible = remember { createPriceOnRequestVisibleState() }
    // The flag is remembered, so it survives recomposition; the title's price button sets it and
    // either sheet action clears it.
    if (isPriceOnRequestVisible(priceOnRequestVisible)) {
        // The first lambda only hides the sheet; the trailing one hides it and then contacts the
        // broker.
        PriceOnRequestBottomSheet({ dismissPriceOnRequest(priceOnRequestVisible) }) {
            contactBrokerForPrice(brokerContactTracker, onBrokerContactFormClick, listing, priceOnRequestVisible)
        }
    }
    val titleState = state.titleState?.let { title ->
        title.toTitleState({ selectedItem.value = BottomSheetItem.Upcoming }) {
            // isTeaserLocked is read from the title data captured when this state was built.
            if (title.isTeaserLocked) onTeaserLogin() else setPriceOnRequestVisible(priceOnRequestVisible, true)
        }
    }
    // Content and visibility are kept apart: dismissing clears only the flag, so the last Restyle
    // content stays stored until the next tap replaces it.
    val summarySheetContent = remember { mutableStateOf<SummarySheetContent?>(null) }
    val summarySheetVisible = remember { mutableStateOf(false) }
    // Actions matched by else do nothing on this screen. The floor plan opens the gallery at index
    // 0 with its last flag true, while image taps pass false.
    val quickActionsState = state.quickActionsState?.toQuickActionsState { action ->
        when (action) {
            is ListingQuickActionsData.OpenMap -> navigateToMap(listing)
            is ListingQuickActionsData.Floorplan -> onOpenImageGallery(0, listing, true)
            is ListingQuickActionsData.SoldTimeline -> onNavigateToSoldPropertyTimeline(action.listingId)
            is ListingQuickActionsData.WatchSoldPrice -> onWatchSoldPriceClick(listing.listingId)
            is ListingQuickActionsData.ThreeD -> onOpenUrl(action.url)
            is ListingQuickActionsData.Video -> onOpenUrl(action.url)
            // Restyle opens the restyle sheet on the listing's images that have a file, with the
            // view model's restyle state as it is at the tap.
            is ListingQuickActionsData.Restyle -> {
                // The click is tracked before the sheet opens.
                listingTracker.trackReimagineButtonClicked()
                // The empty onOverviewShown would not run anyway, since the content is Restyle.
                // Images with an empty fileName are dropped: of five images with two empty names,
                // three reach the sheet.
                showSummarySheet({}, summarySheetContent, summarySheetVisible, SummarySheetContent.Restyle(
                    listing.images.filter { it.fileName.isNotEmpty() },
                    state.restyleState.hasSeenIntro,
                    state.restyleState.selectedRoomIndex,
                    onRestyleIntroSeen,
                    onRestyleRoomSelected,
                    onRestyleFeedback,
                    listingTracker::trackReimagineSplashImageClicked,
                    listingTracker::trackReimagineStyleClicked,
                ))
            }
            else -> Unit
        }
    }
    // The sheet is placed as the gallery places it: it hides, and only then leaves the composition.
    val restyle = getSummarySheetContent(summarySheetContent) as? SummarySheetContent.Restyle
    // Both are needed: a visible flag without Restyle content, or stored content after dismissal,
    // shows nothing.
    if (summarySheetVisible.value && restyle != null) {
        // Created inside the branch, so a fresh sheet state and coroutine scope exist only while
        // the sheet is in the composition.
        val restyleSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val restyleScope = rememberCoroutineScope()
        // The intro step and room index come from the content stored at the tap, while selectedIds
        // and the feedback event are read from the current state on each recomposition; choosing a
        // room updates the view model but not restyle.selectedRoomIndex until the next tap.
        RestyleBottomSheet(
            images = restyle.images,
            isDetailStep = restyle.hasSeenIntro,
            selectedIds = state.restyleState.feedbackGivenIds,
            selectedIndex = restyle.selectedRoomIndex,
            onIntroLaunched = restyle.onIntroSeen,
            onDismiss = { restyleScope.launch { restyleSheetState.hide(); dismissSummarySheet({}, summarySheetVisible) } },
            onImageSelected = restyle.onRoomSelected,
            onDetailSelectionChange = restyle.onAiDisclaimerFeedback,
            onIntroImageClick = restyle.onSplashImageClicked,
            onDetailStyleChange = restyle.onStyleClicked,
            sheetState = restyleSheetState,
            state = state.restyleState.feedbackEvent,
            onDetailBack = onRestyleFeedbackHandled,
        )
    }
    // The full table gets the same row action handler, so a row in the table sheet opens the same
    // info sheet as in the section; the section's trailing action shows the table itself.
    val infoTableSectionState = state.infoState?.let { info ->
        val infoTableState = info.toInfoTableState(onItemActionClick = onItemAction)
        info.toInfoTableSectionState(onItemAction) {
            selectedItem.value = BottomSheetItem.InfoTable(infoTableState)
        }
    }
    val photoAttrState = state.photoAttributionDataState?.toPhotoAttributionState { url -> onOpenUrl(url) }
    // Broker and agency taps do nothing when their section or id is null. A call is tracked even
    // when phoneNumber() is null, but the dialer callback runs only with a number; SMS sends an
    // empty number instead. Email opens the contact form with the broker section origin.
    val brokerCardState = state.brokerCardDataState?.toBrokerCardState(
        onBrokerClick = { listing.broker.brokerSection?.id?.let(onBrokerClick) },
        onAgencyClick = { listing.broker.brokerAgencySection?.id?.let(onBrokerAgencyClick) },
        onCallBrokerClick = {
            brokerContactTracker.trackCall(brokerSectionOrigin)
            listing.broker.phoneNumber()?.let(onCallBroker)
        },
        onSmsBrokerClick = {
            brokerContactTracker.trackSms(brokerSectionOrigin)
            onSmsBroker(
                listing.broker.phoneNumber().orEmpty(),
                listing.title,
                listing.listingTorlenorUrl.orEmpty(),
            )
        },
        onEmailBrokerClick = {
            brokerContactTracker.trackContactForm(brokerSectionOrigin)
            onBrokerContactFormClick(
                listing.listingId,
                listing.listingPage,
                brokerSectionOrigin,
            )
        },
    )
    // Tapping the map opens the full map for this listing; directions and water distance go
    // straight to their callbacks.
    val mapState = state.mapDataState?.toMapState(
        { navigateToMap(listing) },
        onShowDirectionsClick,
        onWaterDistanceClick,
    )
    // A similar listing opens by card id. Saving needs a listingId, so a card without one ignores
    // the tap; a save is tracked under SIMILAR_LISTING with the current listing's page.
    val similarListingsState = state.similarListingsDataState?.toSimilarListingsState(
        { card, _ -> onListingClick(card.id) },
        { card ->
            card.listingId?.let { listingId ->
                onSaveListing(listingId, card.isSaved, SaveListingAnalyticsContext.SIMILAR_LISTING, listing.listingPage)
            }
        },
    )
    // Sold cards open by id, and the second value is ignored.
    val similarSoldState = state.similarSoldListingsDataState?.toSimilarSoldListingsState { card, _ ->
        onSoldListingClick(card.id)
    }

    // Bidding links open as URLs.
    val biddingState = state.biddingDataState?.let { bidding -> toBiddingSectionState(bidding, onOpenUrl) }
    // A project is saved under the PROJECT context but with the current listing's page, and the
    // third value is ignored.
    val discoverProjectState = state.discoverProjectDataState?.toDiscoverProjectSectionState(
        onListingClick,
    ) { projectId, projectIsSaved, _ ->
        onSaveListing(projectId, projectIsSaved, SaveListingAnalyticsContext.PROJECT, listing.listingPage)
    }
    // Adding a showing to the calendar passes the listing along with the open house.
    val showingsState = state.showingsDataState?.toShowingsSectionState { openHouse -> addToCalendar(openHouse, listing) }
    // Each bank opens its calculator's page: the bank list hands on the bank's URL first.
    val bankCalculatorState = state.bankCalculatorDataState?.toBankCalculatorState(
        { url, _ -> onOpenUrl(url) },
        { url, _ -> onOpenUrl(url) },
        { url, _, _ -> onOpenUrl(url) },
    )
    // The association's links (more info, the analysis to buy, the board's subscription; the
    // section hands on only the button's label) and annual report open their pages, its status
    // and ownership their info sheets, and an error report is mailed to the support address; its
    // highlighted section and rating info have no sheet on this screen.
    val cooperative = (state.associationDataState as? HousingCooperativeAvailability.Available)?.housingCooperative
    // stringResource must run in composition, so the report texts are resolved here rather than in
    // the click lambda. With no Available association the name is empty, and subject and body
    // carry an empty name.
    val reportSubject = stringResource(R.string.association_report_email_subject, cooperative?.name.orEmpty())
    val reportBody = stringResource(R.string.association_report_email_message, cooperative?.name.orEmpty(), listing.listingId)
    val reportRecipient = stringResource(R.string.association_report_error_support_email)
    // Status and ownership sheets open only when cooperative is non-null, ownership also only when
    // ownsProperty is known; the subscription and the annual report open only when their URL
    // exists.
    val associationState = state.associationDataState?.toAssociationState(
        { _, available -> onOpenUrl(available.allabrfUrl) },
        { _, available -> onOpenUrl(available.allabrfAnalysisUrl) },
        { _, available -> available.allabrfPlusSubscriptionUrl?.let(onOpenUrl) },
        { available -> available.allabrfAnnualReport?.url?.let(onOpenUrl) },
        { cooperative?.let { selectedItem.value = BottomSheetItem.PureAssociation(it.name, it.isPure) } },
        { cooperative?.let { it.ownsProperty?.let { owns -> selectedItem.value = BottomSheetItem.OwnsProperty(it.name, owns) } } },
        {},
        {},
        { onReportErrorClicked(reportRecipient, reportSubject, reportBody) },
    )
    // The first callback does nothing; a broker link opens its URL, and the other two values are
    // ignored.
    val descriptionState = state.descriptionState?.toDescriptionState({}) { brokerLink, _, _ -> onOpenUrl(brokerLink) }
    // Every BRF action opens the association's own page.
    val openBrfDetails = { onNavigateToBrfDetails(listing.listingId, listing.listingPage.toJsonString()) }
    // The first action opens a URL; the other three all open the BRF details, with the page
    // serialized by toJsonString.
    val brfState = state.brfDataState?.toBrfState(onOpenUrl, { openBrfDetails() }, { openBrfDetails() }, openBrfDetails)
    // The price trend takes no callbacks.
    val priceTrendState = state.priceTrendDataState?.toPriceTrendState()
    // A null room count does not filter. Both a unit tap and its floor plan open the unit's
    // listing URL, and do nothing when it is missing; item impressions are not handled.
    val projectUnitsState = state.projectUnitListDataState?.toProjectUnitListState(
        onFilterClick = { rooms -> rooms?.let(onFilterProjectUnits) },
        onItemShown = { _, _ -> },
        onItemClick = { unit, _ -> unit.listingTorlenorUrl?.let(onOpenUrl) },
        onItemFloorPlanClick = { unit, _ -> unit.listingTorlenorUrl?.let(onOpenUrl) },
        onRegisterInterestClick = onOpenUrl,
        onRequestAllProjectUnits = onRequestAllProjectUnits,
    )
    // USP links open their URL, and the other two values are ignored.
    val uspState = state.uspDataState?.toUspState { url, _, _ -> onOpenUrl(url) }
    val articlesState = state.articlesDataState?.toArticlesState { article -> onOpenUrl(article.absoluteUrl) }
    // A teaser listing opens by its id.
    val teaserListingsState = state.teaserListingsDataState?.toTeaserListingsState({ teaser -> onListingClick(teaser.id) })
    // The banner's login reuses the teaser login, with its navigateToSearch success path.
    val teaserInfoBannerState = state.teaserInfoBannerDataState?.toTeaserInfoBannerState(onTeaserLogin)
    // Seller info opens links, and its other two actions do nothing. The Listing call below uses
    // only the scaffold's bottom padding, so the sections start at the top edge rather than below
    // the top bar.
    val sellerInfoState = state.sellerInfoDataState?.toSellerInfoSectionState(onOpenUrl, {}, {})

    // The arguments are positional, in the order of the shared listing composable's sections;
    // null is passed for the sold info, which only a sold listing has.
    Listing(
        Modifier.padding(top = 0.dp, bottom = innerPadding.calculateBottomPadding()),
        listing.listingId,
        galleryUiState,
        state.brandingState,
        titleState,
        null,
        biddingState,
        discoverProjectState,
        quickActionsState,
        infoTableSectionState,
        showingsState,
        descriptionState,
        photoAttrState,
        brokerCardState,
        bankCalculatorState,
        associationState,
        brfState,
        mapState,
        priceTrendState,
        similarListingsState,
        similarSoldState,
        projectUnitsState,
        uspState,
        articlesState,
        teaserListingsState,
        teaserInfoBannerState,
        sellerInfoState,
    )
}

private fun showNotificationsDialogValue(state: State<Boolean>): Boolean {
    return state.value
}

private fun listingUiStateValue(state: State<Result<ListingViewModel.ListingUiState, AbstractBase>>): Result<ListingViewModel.ListingUiState, AbstractBase> {
    return state.value
}

/**
 * The caller gets a callback rather than a value: it decides whether and when to call it, and the
 * view model toggles notifications with whatever Boolean it passes.
 */
private fun requestNotificationsToggle(onToggle: ((Boolean) -> Unit) -> Unit, model: ListingViewModel): Unit {
    onToggle { it1 ->
        model.toggleNotifications(it1)
        return@onToggle
    }
    return Unit
}

/**
 * Swaps the order: a request for listing "a" with total 40 calls fetchProjectUnits(40, "a").
 */
private fun fetchAllProjectUnits(model: ListingViewModel, it: String, it1: Int): Unit {
    model.fetchProjectUnits(it1, it)
    return Unit
}

/**
 * Forwards the room count, for example 3.0, unchanged.
 */
private fun filterProjectUnitsByRooms(model: ListingViewModel, it: Double): Unit {
    model.filterProjectUnitsByNumberOfRooms(it)
    return Unit
}

/**
 * The impression is recorded on the view model before the navigation callback runs.
 */
private fun openSoldPropertyTimeline(model: ListingViewModel, onTimeline: (String) -> Unit, it: String): Unit {
    model.addSoldPropertyTimelineImpression()
    onTimeline(it)
    return Unit
}

/**
 * Reorders the arguments so the origin goes last; the teaser login passes navigateToSearch as
 * success and an empty error handler.
 */
private fun loginWithOrigin(loginWithAction: (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit, authOrigin: AuthenticationOrigin, onLoggedIn: () -> Unit, onError: () -> Unit): Unit {
    loginWithAction(onLoggedIn, onError, authOrigin)
    return Unit
}

/**
 * The saved search is set on the view model before onSaved runs; at its call site onSaved is
 * navigateToSearch.
 */
private fun showSoldInArea(model: ListingViewModel, onSaved: () -> Unit, searchType: District, housingForm: ListingHousingForm): Unit {
    model.setSavedSearch(searchType, housingForm)
    onSaved()
    return Unit
}

private fun retryListing(model: ListingViewModel): Unit {
    // Asks the view model to load the listing again after a failure.
    model.retry()
    return Unit
}

private fun listingDestinationLambda0_2(state: State<Boolean>): Boolean {
    return state.value
}

private fun listingDestinationLambda0_20_0(model: FollowSellingPriceViewModel): Unit {
    // Resets the follow-selling-price input state.
    model.resetInputState()
    return Unit
}

private fun listingDestinationLambda0_21_0(model: FollowSellingPriceViewModel): Unit {
    // Starts the follow-selling-price view model through its init.
    model.init()
    return Unit
}

private fun toggleNotifications(model: ListingViewModel, newState: Boolean): Unit {
    model.toggleNotifications(newState)
    return Unit
}

/**
 * A listing with no broker or no agency passes nulls for those fields rather than failing.
 * listing.address is sent as the form's street address.
 */
private fun listingDestinationLambda0_23_0(model: FollowSellingPriceViewModel, listing: ListingLike): Unit {
    val listingId = listing.listingId
    val brokerId = listing.broker.brokerSection?.id
    val brokerName = listing.broker.brokerSection?.name
    val brokerAgencyId = listing.broker.brokerAgencySection?.id
    val brokerAgencyName = listing.broker.brokerAgencySection?.name
    val brokerAgencyLogoUrl = listing.broker.brokerAgencyLogoUrl
    val brokerAgencyUrl = listing.broker.brokerAgencySection?.url

    // Arguments go in the order id, broker id and name, null, agency id and name, logo URL,
    // address, agency URL; the fourth is always null here.
    model.setFormData(listingId, brokerId,
        brokerName, null, brokerAgencyId,
        brokerAgencyName, brokerAgencyLogoUrl, listing.address, brokerAgencyUrl)
    return Unit
}

private fun listingDestinationLambda0_24_0(model: FollowSellingPriceViewModel, email: String): Unit {
    // Submits the form with the email as given.
    model.handleFollowSellingPriceFormSubmit(email)
    return Unit
}

private fun listingDestinationLambda0_25_0(model: FollowSellingPriceViewModel, action: FollowSellingPriceAction): Unit {
    // Passes each form action to the view model unchanged.
    model.handleFollowSellingPriceFormUpdate(action)
    return Unit
}

private fun listingDestinationLambda0_26_0(model: FollowSellingPriceViewModel, isChecked: Boolean): Unit {
    // The checkbox value goes straight to the phone number state.
    model.updatePhoneNumberState(isChecked)
    return Unit
}

/**
 * onSaveListing always runs; the tooltip is dismissed only for a non-null value, which is then
 * passed on. Both callers here pass null, so the tooltip is left as it is.
 */
private fun saveListingAndDismissTooltip(onSaveListing: (String, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit, model: ListingViewModel, listingId: String, isSave: Boolean, dismissSaveTooltipToValue: Boolean?, analyticsContext: SaveListingAnalyticsContext, page: ListingOrSoldPage.ListingPage): Unit {
    onSaveListing(listingId, isSave, analyticsContext, page)
    if (dismissSaveTooltipToValue != null) {
        model.dismissSaveTooltip(dismissSaveTooltipToValue)
        return Unit
    }
    return Unit
}

private fun listingDestinationLambda0_28_0(model: ListingViewModel, it: Boolean): Unit {
    // Dismisses the save tooltip with the given value.
    model.dismissSaveTooltip(it)
    return Unit
}

private fun listingDestinationLambda0_3(state: State<Boolean>): Boolean {
    return state.value
}

private fun listingDestinationLambda0_4(state: State<ContactFormState>): ContactFormState {
    return state.value
}

private fun listingDestinationLambda0_5(state: State<ContactForm>): ContactForm {
    return state.value
}

private fun listingDestinationLambda0_6(state: State<Boolean>): Boolean {
    return state.value
}
