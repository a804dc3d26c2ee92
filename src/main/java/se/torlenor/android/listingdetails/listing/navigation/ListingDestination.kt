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
import se.torlenor.android.listingdetails.listing.ListingViewModel
import se.torlenor.android.listingdetails.listing.tracking.rememberListingTracker
import se.torlenor.android.listingdetails.listing.ui.LegacyListingToolbar
import se.torlenor.android.listingdetails.listing.ui.ListingToolbar
import unnamed.ListingDetailsDomain
import unnamed.ListingTracker
import unnamed.LocalAppConfig
import unnamed.Result
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.listingdetails.listing.ListingViewModel.ListingUiState
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.BottomSheetItem
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.LegacySummarySheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.SummarySheetContent
import unnamed.BrokerContactAnalytics
import unnamed.LinkOpener
import unnamed.ListingDetails
import unnamed.ShareAnalytics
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
import unnamed.BrokerContactTracker2
import unnamed.BrokerLinkTracker
import unnamed.ContactForm
import unnamed.ContactFormState
import unnamed.District
import unnamed.ListingAnalyticsTracker
import unnamed.ListingDetailRoute
import unnamed.ListingError
import unnamed.ListingHousingForm
import unnamed.ListingLike
import unnamed.LoadResult
import unnamed.NestApp
import unnamed.UriHandler

/**
 * Renders the listing's top bar and hands the scaffold's inner padding to content. A toolbar is
 * shown only for Result.Success; every other state leaves topBar empty.
 */
@Composable
internal fun ListingScreen(
    listingDetails: Result<ListingViewModel.ListingData>,
    sharedTransitionScope: SharedTransitionScope?,
    onClickBack: () -> Unit,
    onClickShare: (ListingDetailsDomain, ListingTracker) -> Unit,
    onClickSave: (ListingDetailsDomain) -> Unit,
    onClickMore: (ListingDetailsDomain) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // While no toolbar is shown, innerPadding carries no top-bar height, so content should apply
    // it rather than assume a fixed offset.
    Scaffold(
        topBar = {
            if (listingDetails is Result.Success) {
                val data = listingDetails.data
                val listing = data.listing
                // Remembered per listingId, so a new listing gets a fresh tracker. The same
                // instance is passed to every share callback for that listing.
                val tracker = rememberListingTracker(LocalAppConfig.current, listing.listingId)
                Column {
                    // This flag picks between the animated toolbar and the legacy one. Only the
                    // animated branch reacts to shared-element transitions and offers the More
                    // action.
                    if (data.isFeatureSupported) {
                        // The toolbar stays hidden while a shared element transition is running.
                        AnimatedVisibility(
                            visible = sharedTransitionScope == null || !sharedTransitionScope.isTransitionActive,
                            enter = fadeIn(animationSpec = tween()),
                            exit = fadeOut(animationSpec = tween()),
                        ) {
                            // The callbacks capture listing and tracker from this composition. A
                            // later Success with different data recomposes them with the new
                            // values.
                            ListingToolbar(
                                listingData = data,
                                onClickBack = onClickBack,
                                onClickShare = { onClickShare(listing, tracker) },
                                onClickSave = { onClickSave(listing) },
                                onClickMore = { onClickMore(listing) },
                            )
                        }
                    } else {
                        // Arguments are positional, so their order (back, share, save, listing)
                        // must match the legacy toolbar's parameters. No onClickMore is passed
                        // here.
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
 * Setting isFeatureSupported to false makes this preview render the legacy toolbar. The null
 * sharedTransitionScope means no transition can hide anything.
 */
@Composable
private fun ListingScreenContentPreview() {
    PreviewTheme {
        val listingPage = ListingViewModel.ListingPage(
            id = 133252445,
            answer1 = ListingAnswer(id = 1, title = "We cannot provide this information", subtitle = "Question us directly"),
            answer2 = ListingAnswer(id = 2, title = "We cannot provide this information", subtitle = "Question us directly"),
            question = ListingQuestions(id = 156295127, title = "Which month can I get possession?"),
            expectedDownPaymentPages = PagesListing(slug = PagedListing.expected_down_payments_tracking_slug),
            expectedLoanPages = PagesListing(slug = PagedListing.expected_loan_tracking_slug),
            expectedLoanToGetPages = PagesListing(slug = PagedListing.expected_loan_to_get_tracking_slug),
            monthlyFeePages = PagesListing(slug = PagedListing.expected_monthly_fee_tracking_slug),
            monthlyCostPages = PagesListing(slug = PagedListing.expected_management_costs_tracking_slug),
            address = "Exempelgatan 1",
        )
        // Optional fields are null or empty so the preview depends only on the address, images,
        // price and type shown here.
        val previewListingDetails = ListingDetailsDomain(
            address = ListingAddressDomain(
                streetAddress = "Kungligt slott",
                administrativeArea = "Stockholm"
            ),
            bodyText = null,
            deviation = null,
            housingCooperative = null,
            listingId = 123456789,
            numberOfBaths = 2,
            isHqBrandingEnabled = false,
            isTranslated = false,
            listingImages = listOf(
                ListingImageDomain(
                    bytes = NewApiImageType(
                        aspectRatio = 1.81,
                        url = "https://picsum.photos/id/96" +
                                "/900" +
                                "/660"
                    ),
                    isVisible = false
                )
            ),
            listingMetaData = ListingMetadata(
                origin = "Exempelmäklaren"
            ),
            listingPrice = null,
            listingStatusLabel = ListingStatusLabel.Active,
            lotSize = null,
            listPrice = 125000000,
            listingRooms = null,
            listingUrl = "",
            lxLocation = null,
            listingSqrMeterPrice = null,
            listingType = ListingType.PromotedListing,
            loanToGet = null,
            monthlyCost = null,
            monthlyPayment = null,
            objectPage = null,
            objectPeriod = null,
            objectType = "Villa",
            organization = null,
            pricePerSquaredMeter = null,
            listingPageDomain = listingPage,
            showEmailQuestionSection = false,
            similarListings = listOf(),
            tag = "tag",
            verifiedPages = ListingVerificationDomain(DdbVerificationStatus.ALL_CLEAR, true),
            zipMosaicPages = listOf()
        )
        ListingScreen(
            listingDetails = Result.Success(ListingViewModel.ListingData(
                allowedListingQuestionsDomain = ListingViewModel.AllowedListingQuestionsDomain(
                    displayMessageCardHeader = false, displayMessageCardWarningText = false
                ),
                isFeatureSupported = false,
                listing = previewListingDetails,
                messageCardContent = "messageCardContent",
            )),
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

/**
 * The arguments are ignored.
 */
private fun emptyIndexCallback(index: Int) = Unit

private fun emptyTextCallback(text: String, checked: Boolean) = Unit

private fun emptyCallbackAfterText() = Unit

private fun emptyTrailingCallback() = Unit

// Visibility flags of the sheets and dialogs.
private fun isLegacySheetVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setLegacySheetVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Every sheet and dialog flag starts as false, so nothing is shown until a show call sets it.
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

private fun dismissSummarySheet(onDismiss: () -> Unit, showSummarySheet: MutableState<Boolean>) {
    // The visibility flag is cleared before onDismiss runs, so the callback already sees the sheet
    // as hidden.
    setFlagState(showSummarySheet, false)
    onDismiss()
}

private fun showSummarySheet(
    onOverviewShown: () -> Unit,
    contentState: MutableState<SummarySheetContent?>,
    visibleState: MutableState<Boolean>,
    content: SummarySheetContent,
) {
    // The content is stored before the sheet is made visible, so the sheet never shows with stale
    // content. onOverviewShown fires only for Overview content, not for other kinds.
    setSummarySheetContent(contentState, content)
    setFlagState(visibleState, true)
    if (getSummarySheetContent(contentState) is SummarySheetContent.Overview) {
        onOverviewShown()
    }
}

private fun showLegacySheet(
    legacyState: MutableState<LegacySummarySheet?>,
    visibleState: MutableState<Boolean>,
    legacy: LegacySummarySheet,
) {
    // The sheet model is set before the flag, so the sheet opens with the new value rather than
    // the previous one.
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
    // The item is set before the flag, so the sheet opens with the new item rather than the
    // previous one.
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
    // The open house is set before the flag, so the sheet opens with it rather than the previous
    // one.
    setOpenHouse(openHouseState, house)
    setOpenHouseSheetVisible(visibleState, true)
}

private fun hideOpenHouseSheet(visibleState: MutableState<Boolean>) {
    setOpenHouseSheetVisible(visibleState, false)
}

// Maps an info row action to the bottom sheet item it opens.
private fun onInfoItemAction(onItemClick: (BottomSheetItem) -> Unit, action: ListingInfoState.ItemAction) {
    // Each info row action opens the bottom sheet item of the same name.
    when (action) {
        ListingInfoState.ItemAction.ServiceCost -> onItemClick(BottomSheetItem.ServiceCost)
        ListingInfoState.ItemAction.EnergyClass -> onItemClick(BottomSheetItem.EnergyClass)
        ListingInfoState.ItemAction.TimesViewed -> onItemClick(BottomSheetItem.TimesViewed)
    }
}

/**
 * Always reports the hidden state, false.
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
    // The open house callback runs before the tracker records the action for this listing id.
    onOpenHouse(openHouse, listing)
    tracker.onOpenHouseAction(listing.listingId)
}

private fun onLinkClick(
    linkOpener: LinkOpener,
    tracker: ListingTracker,
    listing: ListingDetails,
    link: String,
) {
    // The link is opened first, then tracked together with the listing id.
    linkOpener.open(link)
    tracker.onLinkOpened(listing.listingId, link)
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
    // The price-on-request dialog is closed before analytics and the contact callback run.
    setPriceOnRequestVisible(visibleState, false)
    val origin = BrokerContactOrigin.ListingBrokerContactOrigin.PRICE_ON_REQUEST
    brokerAnalytics.onContactBroker(origin)
    onContactBroker(listing.listingId, listing.listingPage, origin)
}

@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheetAndDismiss(scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit) {
    // hide() suspends until the sheet has finished animating out, so onDismiss runs only after it
    // is gone. If the scope is cancelled first, hide() throws and onDismiss is never called.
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
    // The order is hide, then dismiss, then open. onOpen receives the listing only after the sheet
    // has left the screen and the dismiss callback has run.
    scope.launch {
        sheetState.hide()
        onDismiss()
        onOpen(listing)
    }
}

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
    // The sold state shows only when the UI state asks for it and the listing is actually sold.
    val showSoldState = uiState.showSoldState && listing.isSold
    val showCollectionTooltip = uiState.showCollectionTooltip
    // The click lambdas are remembered with their inputs as keys. They are rebuilt only when a key
    // changes, not on every recomposition.
    val onShareClick = remember(onShare, listing, shareAnalytics) {
        { shareFromToolbar(onShare, listing, shareAnalytics) }
    }
    val onSaveClick = remember(onSave, listing) {
        { saveFromToolbar(onSave, listing) }
    }
    ListingToolbar(
        onBack,
        onShareClick,
        onSaveClick,
        listing,
        showSoldState,
        showCollectionTooltip,
        onVisibilityChange,
    )
}

private fun shareFromToolbar(onShare: (String, String) -> Unit, listing: ListingDetails, shareAnalytics: ShareAnalytics) {
    val url = listing.shareUrl
    // A missing share URL or address is passed on as an empty string, never as null.
    onShare(url ?: "", listing.address ?: "")
    shareAnalytics.onShare()
}

// Projects are tracked with their own save context, everything else as a listing.
private fun saveFromToolbar(
    onSave: (String, Boolean, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit,
    listing: ListingDetails,
) {
    val listingId = listing.listingId
    // A listing counts as saved when it belongs to at least one collection. An empty id list means
    // not saved.
    val isSaved = listing.listingCollectionIds.isNotEmpty()
    val isSold = listing.isSold
    // Only the PROJECT page type uses the project context. Every other type is tracked as a
    // listing.
    val context = when (listing.listingPage.type) {
        ListingOrSoldPage.ListingPage.Type.PROJECT -> SaveListingAnalyticsContext.PROJECT
        else -> SaveListingAnalyticsContext.LISTING
    }
    onSave(listingId, isSaved, isSold, context, listing.listingPage)
}

/**
 * Behaves exactly like shareFromToolbar.
 */
private fun shareListing(onShare: (String, String) -> Unit, listing: ListingDetails, shareAnalytics: ShareAnalytics) {
    val url = listing.shareUrl
    onShare(url ?: "", listing.address ?: "")
    shareAnalytics.onShare()
}

/**
 * Behaves exactly like saveFromToolbar.
 */
private fun saveListing(
    onSave: (String, Boolean, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit,
    listing: ListingDetails,
) {
    val listingId = listing.listingId
    val isSaved = listing.listingCollectionIds.isNotEmpty()
    val isSold = listing.isSold
    val context = when (listing.listingPage.type) {
        ListingOrSoldPage.ListingPage.Type.PROJECT -> SaveListingAnalyticsContext.PROJECT
        else -> SaveListingAnalyticsContext.LISTING
    }
    onSave(listingId, isSaved, isSold, context, listing.listingPage)
}

private fun contactStickyBroker(
    brokerAnalytics: BrokerContactAnalytics,
    onContactBroker: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
    listing: ListingDetails,
) {
    // The sticky broker section origin is sent to analytics and to the contact callback alike.
    val origin = BrokerContactOrigin.ListingBrokerContactOrigin.STICKY_BROKER_SECTION
    brokerAnalytics.onContactBroker(origin)
    onContactBroker(listing.listingId, listing.listingPage, origin)
}

/**
 * The arguments go in the order phone number, title, listing URL, which is what onSmsBroker
 * expects. The SMS is tracked first.
 */
private fun listingScreenLambda59_55_0(tracker: BrokerContactTracker2, origin: BrokerContactOrigin.ListingBrokerContactOrigin, onSmsBroker: (String, String, String) -> Unit, model: ListingViewModel.ListingUiState): Unit {
    tracker.trackSms(origin)
    onSmsBroker(model.listing.details.phoneNumber(), model.listing.title, model.listing.listingUrl)
    return Unit
}

/**
 * The tap is tracked before the contact callback runs. The ListingBrokerContactOrigin is used for
 * both the tracking and the navigation.
 */
private fun listingScreenLambda59_56_0(tracker: BrokerContactTracker2, origin: BrokerContactOrigin.ListingBrokerContactOrigin, onBrokerContactClick: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit, model: ListingViewModel.ListingUiState, origin1: BrokerContactOrigin.SoldListingBrokerContactOrigin): Unit {
    tracker.trackContactForm(origin)
    onBrokerContactClick(model.listing.listingId, model.listing.listingPage, origin)
    return Unit
}

private fun listingScreenLambda59_57_0(tracker: ListingTracker, loginWithAction: (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit, navigateToSearch: () -> Unit, scope: CoroutineScope, state: SnackbarHostState, message: String): Unit {
    tracker.trackLoginBannerClicked()
    // The arguments are the success action, then the failure action, then the origin. A successful
    // login goes to search, and a failed one shows the message as a snackbar.
    loginWithAction(AuthenticationOrigin.UNLOCK_TEASER_BUTTON_LISTING_SCREEN, { navigateToSearch() }, { showErrorMessage(scope, state, message) })
    return Unit
}

/**
 * Each call makes a new, separate flag that starts as false. Callers are expected to remember it
 * so the value survives recomposition.
 */
private fun listingScreenLambda59_58_0(): MutableState<Boolean> {
    val result = mutableStateOf(false)
    return result
}

private fun listingScreenLambda59_59(state: MutableState<Boolean>): Boolean {
    val result = state.value
    return result
}

private fun listingScreenLambda59_6_0(tracker: ListingAnalyticsTracker): Unit {
    tracker.trackModalOpened()
    return Unit
}

/**
 * This writes the new value straight into the state, which triggers recomposition of readers.
 */
private fun listingScreenLambda59_60(state: MutableState<Boolean>, it: Boolean): Unit {
    state.value = it
    return Unit
}

/**
 * This is a separate flag that starts as false, independent of the others.
 */
private fun listingScreenLambda59_62_0(): MutableState<Boolean> {
    val result = mutableStateOf(false)
    return result
}

private fun listingScreenLambda59_63(state: MutableState<Boolean>): Boolean {
    val result = state.value
    return result
}

private fun listingScreenLambda59_64(state: MutableState<Boolean>, it: Boolean): Unit {
    state.value = it
    return Unit
}

/**
 * The URL opens whether or not tracking happens.
 */
private fun listingScreenLambda59_7_0(uriHandler: UriHandler, analytics: BrokerLinkTracker, model: ListingViewModel.ListingUiState, url: String, listingId: String?, title: String): Unit {
    uriHandler.handleUri(url)
    // Tracked only when a listing id is present, though the id itself is not sent
    if (listingId != null) {
        analytics.trackBrokerReadMoreClick(url, title, model.brokerCardDataState.trackingInfo)
    }
    return Unit
}

/**
 * Promoted bank links are tracked apart from basic ones in the next function. The URL opens first
 * in both.
 */
private fun listingScreenLambda59_8_0(uriHandler: UriHandler, bankTracker: BankLinkTracker, url: String, name: String): Unit {
    uriHandler.handleUri(url)
    bankTracker.trackPromotedBankLink(name, url)
    return Unit
}

private fun listingScreenLambda59_9_0(uriHandler: UriHandler, bankTracker: BankLinkTracker, url: String, name: String): Unit {
    uriHandler.handleUri(url)
    bankTracker.trackBasicBankLink(name, url)
    return Unit
}

/**
 * This is a separate flag that starts as false, independent of the others.
 */
private fun listingScreenLambda6_0(): MutableState<Boolean> {
    val result = mutableStateOf(false)
    return result
}

private fun listingScreenLambda7(state: MutableState<Boolean>): Boolean {
    val result = state.value
    return result
}

private fun listingScreenLambda8(state: MutableState<Boolean>, it: Boolean): Unit {
    state.value = it
    return Unit
}

/**
 * This is a separate flag that starts as false, independent of the others.
 */
private fun listingScreenLambda9_0(): MutableState<Boolean> {
    val result = mutableStateOf(false)
    return result
}

private fun showErrorMessage(scope: CoroutineScope, state: SnackbarHostState, message: String): Unit {
    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own coroutine and
    // the caller returns at once. If the scope is cancelled, the snackbar goes with it.
    scope.launch { state.showSnackbar(message = message) }
    return Unit
}

@ThemesPreview
@Composable private fun ListingScreenPreview(): Unit {
    // This preview renders the listing content inside NestApp for each theme.
    NestApp { ListingScreenContentPreview() }
    return Unit
}

// Registers the listing route with the app's animated composable destination
fun NavGraphBuilder.listingDestination(onNotificationPromptPositiveClick: ((Boolean) -> Unit) -> Unit, onReportErrorClicked: (String, String, String) -> Unit, addToCalendar: (OpenHouse, ListingLike) -> Unit, onNavigateBack: () -> Unit, onShare: (String, String) -> Unit, onListingClick: (String) -> Unit, onFloorplanClick: (String, String, String, String, String, ListingOrSoldPage.ListingPage) -> Unit, onNavigateToSoldPropertyTimeline: (String) -> Unit, onNavigateToBrfDetails: (String, String) -> Unit, onOpenImageGallery: (Int, ListingLike, Boolean) -> Unit, onBrokerClick: (String) -> Unit, onBrokerAgencyClick: (String) -> Unit, onOpenUrl: (String) -> Unit, navigateToMap: (ListingLike) -> Unit, loginWithAction: (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit, navigateToSearch: () -> Unit, onSoldListingClick: (String) -> Unit, onCallBroker: (String) -> Unit, onSmsBroker: (String, String, String) -> Unit, onBrokerContactClick: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit, onBrokerContactFormClick: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit, onShowDirectionsClick: (LatLng) -> Unit, onWaterDistanceClick: () -> Unit, onSaveListing: (String, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit, onWatchSoldPriceClick: (String) -> Unit): Unit {
    // Both the composable's receiver scope and the back stack entry are forwarded, so the content
    // can read the ListingDetailRoute arguments.
    animatingComposable<ListingDetailRoute> { entry ->
        ListingDestinationContent(this, entry, onNotificationPromptPositiveClick = onNotificationPromptPositiveClick, onReportErrorClicked = onReportErrorClicked, addToCalendar = addToCalendar, onNavigateBack = onNavigateBack, onShare = onShare, onListingClick = onListingClick, onFloorplanClick = onFloorplanClick, onNavigateToSoldPropertyTimeline = onNavigateToSoldPropertyTimeline, onNavigateToBrfDetails = onNavigateToBrfDetails, onOpenImageGallery = onOpenImageGallery, onBrokerClick = onBrokerClick, onBrokerAgencyClick = onBrokerAgencyClick, onOpenUrl = onOpenUrl, navigateToMap = navigateToMap, loginWithAction = loginWithAction, navigateToSearch = navigateToSearch, onSoldListingClick = onSoldListingClick, onCallBroker = onCallBroker, onSmsBroker = onSmsBroker, onBrokerContactClick = onBrokerContactClick, onBrokerContactFormClick = onBrokerContactFormClick, onShowDirectionsClick = onShowDirectionsClick, onWaterDistanceClick = onWaterDistanceClick, onSaveListing = onSaveListing, onWatchSoldPriceClick = onWatchSoldPriceClick)
    }
    return Unit
}

private fun listingDestinationLambda0_0(state: State<Boolean>): Boolean {
    val result = state.value
    return result
}

private fun listingDestinationLambda0_1(state: State<LoadResult<ListingViewModel.ListingUiState, ListingError>>): LoadResult<ListingViewModel.ListingUiState, ListingError> {
    val result = state.value
    return result
}

/**
 * onToggle decides when, and whether, to call back with a value. The notification setting changes
 * only when that callback runs, so a dismissed prompt leaves it as it was.
 */
private fun listingDestinationLambda0_13_0(onToggle: ((Boolean) -> Unit) -> Unit, model: ListingViewModel): Unit {
    onToggle { it1 ->
        model.toggleNotifications(it1)
        return@onToggle
    }
    return Unit
}

/**
 * The callback gives the String first and the Int second, but fetchProjectUnits takes them the
 * other way round, so the arguments are swapped here on purpose.
 */
private fun listingDestinationLambda0_14_0(model: ListingViewModel, it: String, it1: Int): Unit {
    model.fetchProjectUnits(it1, it)
    return Unit
}

private fun listingDestinationLambda0_15_0(model: ListingViewModel, it: Double): Unit {
    model.filterProjectUnitsByNumberOfRooms(it)
    return Unit
}

/**
 * The impression is recorded before navigating, so it is counted even if the timeline screen
 * replaces this one straight away.
 */
private fun listingDestinationLambda0_16_0(model: ListingViewModel, onTimeline: (String) -> Unit, it: String): Unit {
    model.addSoldPropertyTimelineImpression()
    onTimeline(it)
    return Unit
}

/**
 * This only reorders arguments. The screen supplies (origin, onLoggedIn, onError), and
 * loginWithAction expects the origin last.
 */
private fun listingDestinationLambda0_17_0(loginWithAction: (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit, authOrigin: AuthenticationOrigin, onLoggedIn: () -> Unit, onError: () -> Unit): Unit {
    loginWithAction(onLoggedIn, onError, authOrigin)
    return Unit
}

/**
 * The saved search is stored before onSaved runs, so the callback can rely on the request having
 * been made.
 */
private fun listingDestinationLambda0_18_0(model: ListingViewModel, onSaved: () -> Unit, searchType: District, housingForm: ListingHousingForm): Unit {
    model.setSavedSearch(searchType, housingForm)
    onSaved()
    return Unit
}

private fun listingDestinationLambda0_19_0(model: ListingViewModel): Unit {
    model.retry()
    return Unit
}

private fun listingDestinationLambda0_2(state: State<Boolean>): Boolean {
    val result = state.value
    return result
}

private fun listingDestinationLambda0_20_0(model: FollowSellingPriceViewModel): Unit {
    // This clears the input state but keeps the form data, which stays as the listing last set it.
    model.resetInputState()
    return Unit
}

private fun listingDestinationLambda0_21_0(model: FollowSellingPriceViewModel): Unit {
    model.init()
    return Unit
}

private fun listingDestinationLambda0_22_0(model: ListingViewModel, newState: Boolean): Unit {
    model.toggleNotifications(newState)
    return Unit
}

/**
 * A listing with no location or no project passes nulls for those fields rather than failing.
 * listing.address is sent separately from the location's street address.
 */
private fun listingDestinationLambda0_23_0(model: FollowSellingPriceViewModel, listing: ListingLike): Unit {
    val listingId = listing.listingId
    val streetAddress = listing.details.location?.streetAddress
    val locationName = listing.details.location?.locationName
    val postCode = listing.details.location?.postCode
    val projectId = listing.details.project?.projectId
    val projectName = listing.details.project?.projectName
    val lotId = listing.details.project?.lotId
    val housingType = listing.details.project?.housingType

    model.setFormData(listingId, streetAddress,
        locationName, postCode, projectId,
        projectName, lotId, listing.address, housingType)
    return Unit
}

private fun listingDestinationLambda0_24_0(model: FollowSellingPriceViewModel, email: String): Unit {
    model.handleFollowSellingPriceFormSubmit(email)
    // Only the email is passed on. Everything else comes from the form data set earlier through
    // setFormData.
    return Unit
}

private fun listingDestinationLambda0_25_0(model: FollowSellingPriceViewModel, action: FollowSellingPriceAction): Unit {
    model.handleFollowSellingPriceFormUpdate(action)
    return Unit
}

private fun listingDestinationLambda0_26_0(model: FollowSellingPriceViewModel, isChecked: Boolean): Unit {
    model.updatePhoneNumberState(isChecked)
    return Unit
}

/**
 * The save is always passed on. The tooltip is touched only when a value is given, so null leaves
 * its state alone.
 */
private fun listingDestinationLambda0_27_0(onSaveListing: (String, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit, model: ListingViewModel, listingId: String, isSave: Boolean, dismissSaveTooltipToValue: Boolean?, analyticsContext: SaveListingAnalyticsContext, page: ListingOrSoldPage.ListingPage): Unit {
    onSaveListing(listingId, isSave, analyticsContext, page)
    if (dismissSaveTooltipToValue != null) {
        model.dismissSaveTooltip(dismissSaveTooltipToValue)
        return Unit
    }
    return Unit
}

private fun listingDestinationLambda0_28_0(model: ListingViewModel, it: Boolean): Unit {
    model.dismissSaveTooltip(it)
    return Unit
}

private fun listingDestinationLambda0_3(state: State<Boolean>): Boolean {
    val result = state.value
    return result
}

private fun listingDestinationLambda0_4(state: State<ContactFormState>): ContactFormState {
    val result = state.value
    return result
}

private fun listingDestinationLambda0_5(state: State<ContactForm>): ContactForm {
    val result = state.value
    return result
}

private fun listingDestinationLambda0_6(state: State<Boolean>): Boolean {
    val result = state.value
    return result
}
