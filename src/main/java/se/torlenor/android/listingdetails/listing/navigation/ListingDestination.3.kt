package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.listingdetails.listing.ListingViewModel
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
import unnamed.ListingTracker
import unnamed.LoadResult
import unnamed.NestApp
import unnamed.UriHandler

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
    NestApp(ComposableSingletonsListingDestinationKt.lambda_433073276_feature_listingdetails)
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
