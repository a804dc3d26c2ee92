/*
 * Shows the listing details screen by switching on the activity's content state: a loading
 * spinner, a retry view that asks the view model to load again, or the full listing. On success it
 * collects the project-unit and index flows, records page-view tracking on every resume, builds
 * two web URLs and wires each user action of the Listing composable to activity navigation, in-app
 * web content, one of four bottom-sheet openers, or a view model call. The class keeps no state of
 * its own and reads everything from the activity it is given. After the listing is composed, a
 * one-time effect passes the AllaBrf sheet opener back to the activity.
 */
package se.torlenor.android.listingdetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import models.AssociationCallbacks
import models.ListingHousingForm
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import se.torlenor.android.broker.BrokerAgencyActivity
import se.torlenor.android.broker.BrokerProfileActivity
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.resources.extensions.createGoogleMapsIntent
import se.torlenor.android.common.resources.extensions.withExtra
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.extensions.callBroker
import se.torlenor.android.extensions.smsBroker
import se.torlenor.android.listingdetails.ListingActivity.AllaBrfSheet
import se.torlenor.android.listingdetails.ListingActivity.ListingBottomSheetState
import se.torlenor.android.listingdetails.ListingActivity.ShowingSheetState
import se.torlenor.android.listingdetails.ListingActivity.SummarySheetState
import se.torlenor.android.listingdetails.listing.data.ListingService
import se.torlenor.android.listingdetails.listing.model.ListingPagePublicationType
import se.torlenor.android.listingdetails.listing.ui.Listing
import se.torlenor.android.listingdetails.live.LiveStreamActivity
import se.torlenor.android.listingdetails.map.PropertyDetailsMapActivity
import se.torlenor.android.listingdetails.viewmodel.ListingViewModel
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.common.ErrorRetryView
import java.util.Locale

/**
 * Holds the activity and the four sheet-opening lambdas so the screen body can be called as a
 * function; the sheet lambdas are the only way this code changes which bottom sheet is shown. The
 * constructor reads nothing from resultState, so the screen follows the current value on each
 * composition.
 */
internal class ListingScreenContent(
    private val listingActivity: ListingActivity,
    private val openAllabrfSheet: (AllaBrfSheet) -> Unit,
    private val openListingSheet: (ListingBottomSheetState) -> Unit,
    private val openShowingSheet: (ShowingSheetState) -> Unit,
    private val openSummarySheet: (SummarySheetState) -> Unit,
    private val resultState: State<ContentState<ListingViewModel.ListingUiState, ListingService.Error>>,
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * Reading resultState.value inside composition subscribes this function to the state, so any
     * change from the view model recomposes the screen and picks a new branch.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The three branches cover Loading, Error and Success; the Error branch drops the error
        // details and offers only a retry.
        when (val result = resultState.value) {
            is ContentState.Loading -> LoadingProgress()

            is ContentState.Error -> ErrorRetryView { listingActivity.viewModel.retry() }

            is ContentState.Success -> {
                // Everything below reads from this one listing object, so lambdas created here
                // capture the listing of the current Success value and are rebuilt when a new one
                // arrives.
                val listing = result.data.listing
                // These flows are collected only while the activity lifecycle is at least STARTED,
                // and each new value recomposes the Listing call below.
                val projectUnits = listingActivity.viewModel.projectUnits.collectAsStateWithLifecycle()
                val initialIndex = listingActivity.initialIndex.collectAsStateWithLifecycle()
                val projectUnitFilters = listingActivity.viewModel.projectUnitFilters.collectAsStateWithLifecycle()

                // Runs on every ON_RESUME event, not just the first, so returning to the screen
                // sets the activity's listingPage again and sends the GA4 and Snowplow views
                // again; the Snowplow call flags whether the listing is a ListingHousingForm.
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                    listingActivity.apply {
                        listingPage = listing.listingPage
                        ga4tracker.trackListingPageView(listing.listingPage)
                        snowplowTracker.trackListingView(listing.id, listing is ListingHousingForm)
                    }
                }

                // The promotion URL is filled with Locale.US formatting of the base URL and
                // listing id, while the top-listing URL below goes through stringResource, which
                // formats with the current configuration's locale.
                val promotionUrl = String.format(
                    Locale.US,
                    stringResource(id = R.string.packages_promotion_url),
                    listingActivity.appConfiguration.baseUrl, listing.id
                )

                val topListingPageUrl = stringResource(
                    id = R.string.top_listing_page_url_format,
                    listingActivity.appConfiguration.baseUrl, listing.id
                )

                // Maps each AllaBrf fetch outcome to a sheet state: a fetch start opens the
                // loading sheet, success opens the economy sheet, failure opens the error-report
                // sheet and a highlighted success opens the highlighted sheet.
                val allaBrfAssociation = AssociationCallbacks(
                    onFetchStarted = { openAllabrfSheet(AllaBrfSheet.Loading) },
                    onSuccess = { openAllabrfSheet(AllaBrfSheet.Economy) },
                    onStatus = { hasData ->
                        if (hasData) {
                            // A status with data opens StatusWithData; a status with hasData false
                            // opens the plain Status sheet.
                            openAllabrfSheet(AllaBrfSheet.StatusWithData)
                        } else {
                            openAllabrfSheet(AllaBrfSheet.Status)
                        }
                    },
                    onFailed = { openAllabrfSheet(AllaBrfSheet.ReportError) },
                    onHighlightedSuccess = { openAllabrfSheet(AllaBrfSheet.Highlighted) }
                )
                // Remote-config flags are read again on each recomposition of this branch, so a
                // changed value shows up the next time the screen recomposes.
                val showPremiumBankCalculator =
                    listingActivity.remoteConfigManager.showPremiumBankCalculator
                val showAllabrfNoveltyTag = listingActivity.remoteConfigManager.showAllabrfNoveltyTag()
                val showMaxPackageUpdate = listingActivity.remoteConfigManager.showMaxPackageUpdate()
                Listing(
                    listing = listing,
                    innerPadding = innerPadding,
                    projectUnits = projectUnits.value,
                    projectUnitFilters = projectUnitFilters.value,
                    initialIndex = initialIndex.value,
                    promotionUrl = promotionUrl,
                    topListingPageUrl = topListingPageUrl,
                    openImageGallery = { index -> listingActivity.openImageGallery(index, listing) },
                    goToBrokerProfile = { brokerId ->
                        brokerId?.let {
                            // The lambda does nothing when brokerId is null; only a non-null id
                            // opens the broker profile.
                            listingActivity.startActivity(
                                BrokerProfileActivity.createIntent(listingActivity, brokerId)
                            )
                        }
                    },
                    goToAgencyProfile = { agencyId ->
                        agencyId?.let {
                            // As with brokers, a null agencyId is ignored and no activity is
                            // started.
                            listingActivity.startActivity(
                                BrokerAgencyActivity.createIntent(listingActivity, agencyId, false)
                            )
                        }
                    },
                    callBroker = {
                        listingActivity.callBroker(listing.contact.broker?.mobilePhone)
                    },
                    smsBroker = {
                        listingActivity.smsBroker(
                            listing.contact.broker?.mobilePhone,
                            listing.title,
                            listing.bidding
                        )
                    },
                    goToBrokerLeadForm = {
                        listingActivity.listingContactFormViewModel.setFormData(
                            listing.id,
                            listing.contact.broker?.name,
                            listing.contact.broker?.phone,
                            listing.contact.email,
                            listing.contact.agency?.name,
                            listing.contact.agency?.address,
                            listing.contact.agency?.logo,
                            listing.address,
                            false,
                            listing.contact.agency?.website,
                            if (listing.upcoming) {
                                // The publication type sent with the contact form follows
                                // listing.upcoming: true gives UPCOMING, false gives FOR_SALE.
                                ListingPagePublicationType.UPCOMING
                            } else {
                                ListingPagePublicationType.FOR_SALE
                            },
                        )
                        openListingSheet(ListingBottomSheetState.ContactForm)
                    },
                    goToSoldListingPrice = { id -> SoldListingActivity.start(listingActivity, id) },
                    onFavoriteClick = { id, isFavorite ->
                        listingActivity.onFavoriteClick(
                            {
                                // The snackbar coroutine runs in the activity's lifecycle scope,
                                // so it is tied to the activity's lifetime rather than to this
                                // composition.
                                listingActivity.lifecycleScope.launch {
                                    SnackbarEffect(snackbarHostState = snackbarHostState, context = listingActivity)
                                }
                            },
                            id,
                            isFavorite
                        )
                    },
                    openPromotion = {
                        listingActivity.openWebContent.openUrl(listingActivity, promotionUrl)
                    },
                    openTopListing = {
                        listingActivity.openWebContent.openUrl(listingActivity, topListingPageUrl)
                    },
                    goToPropertyDetail = { id -> listingActivity.openPropertyDetailPage(id) },
                    openOpenHouse = { openHouse -> openShowingSheet(ShowingSheetState.OpenHouse(openHouse)) },
                    openSaleInfoDemand = { buttonText ->
                        listingActivity.onSellerInfoClick(listing.id, buttonText, listing.listingPage)
                    },
                    followNewSellingPrice = { listingId ->
                        listingActivity.followSellingPriceViewModel.setFollowSellingPriceData(
                            listingId,
                            listing.contact.broker?.name,
                            listing.contact.broker?.phone,
                            listing.contact.email,
                            listing.contact.agency?.name,
                            listing.contact.agency?.address,
                            listing.contact.agency?.logo,
                            listing.address,
                            listing.contact.agency?.website
                        )
                        openListingSheet(ListingBottomSheetState.FollowSellingPrice)
                    },
                    openMapView = {
                        listingActivity.startActivity(
                            Intent(listingActivity, PropertyDetailsMapActivity::class.java).withExtra(
                                buildMap {
                                    // openMapView and openMaps further down build the same extras
                                    // map, so a key added to one should be added to the other for
                                    // the map activity to see it in both paths.
                                    put("lat", listing.map.lat)
                                    put("long", listing.map.long)
                                    put("housingForm", listing.housingForm.type.toString())
                                    put("address", listing.address)
                                    put("locations", listing.locations)
                                    put("propertyId", listing.id)
                                    put("saleListingMapPage", listing.listingPage)
                                }
                            )
                        )
                    },
                    openFileFullScreen = { listingId ->
                        listingActivity.startActivity(
                            ImageGalleryActivity.createIntent(
                                listingActivity,
                                0,
                                listingId,
                                listing.bidding,
                                null,
                                null,
                                listing.address ?: listing.title,
                                listing.listingPage,
                                true
                            )
                        )
                    },
                    onSalesPriceClick = { district, soldListingId, housingForm, phoneNumber ->
                        if (district != null) {
                            // The district is checked first: with a district the sales price
                            // search opens for that housing form and district, whatever
                            // soldListingId holds.
                            listingActivity.navigateToSalesPriceSearch(
                                housingForm,
                                Location(district.id, district.name, "DISTRICT")
                            )
                        } else if (soldListingId.isNotNullNorEmpty()) {
                            // Reached only when district is null and soldListingId is neither null
                            // nor empty, so an empty id falls through to the call branch.
                            SoldListingActivity.start(listingActivity, soldListingId)
                        } else {
                            // With no district and no sold listing id, the call to the broker is
                            // tracked before dialling; the number dialled is the phoneNumber
                            // passed in, not the broker's mobilePhone used by callBroker above.
                            listingActivity.ga4tracker.trackCallBroker(
                                listing.contact.broker?.name,
                                listing.contact.agency?.name,
                                listing.contact.agency?.address,
                                listing.listingPage
                            )
                            // The tracking call above runs before callBroker, so the event is sent
                            // even if the call itself cannot be placed.
                            listingActivity.callBroker(phoneNumber)
                        }
                    },
                    openLiveLink = { activeStream, openDirectly ->
                        if (openDirectly) {
                            // openDirectly true starts the live stream activity with the stream
                            // URL right away; false opens the LiveStream sheet for the same stream
                            // instead.
                            listingActivity.startActivity(
                                LiveStreamActivity.createIntent(listingActivity, activeStream.url)
                            )
                        } else {
                            openShowingSheet(ShowingSheetState.LiveStream(activeStream))
                        }
                    },
                    onShowMoreViewingTimesClick = {
                        openShowingSheet(ShowingSheetState.ViewingTimes)
                    },
                    openLive = { url -> listingActivity.startActivity(LiveStreamActivity.createIntent(listingActivity, url)) },
                    showFreeProvider = { verifiedBiddingProvider ->
                        if (verifiedBiddingProvider == VerifiedBiddingProvider.TRYGGABUD) {
                            // Only the TRYGGABUD provider has its own dialog text; every other
                            // provider value gets the unknown-provider text.
                            listingActivity.showVerifiedBiddingInfo(listingActivity.getString(R.string.bidding_card_dialog_tryggabud))
                        } else {
                            listingActivity.showVerifiedBiddingInfo(listingActivity.getString(R.string.bidding_card_dialog_body_unknown_provider))
                        }
                    },
                    fetchProjectUnits = { listingId, rooms ->
                        listingActivity.viewModel.fetchProjectUnits(rooms, listingId)
                    },
                    openGoogleMaps = { latLng ->
                        try {
                            // The maps URL puts the destination latitude and longitude in daddr
                            // separated by a comma and leaves saddr empty.
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.createGoogleMapsIntent(
                                "http://maps.google.com/maps?saddr=&daddr=" + latLng.latitude + "," + latLng.longitude,
                            )
                            // startActivity throws ActivityNotFoundException when no installed app
                            // can handle the intent, and that case shows a short toast instead of
                            // crashing.
                            listingActivity.startActivity(intent)
                        } catch (
                            ex: ActivityNotFoundException
                        ) {
                            // The toast is the only feedback on failure; the intent is not retried
                            // and no other app is tried.
                            Toast.makeText(
                                listingActivity,
                                R.string.could_not_open_google_maps,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    displayWaterInformationDisclaimer = {
                        Toast.makeText(
                            listingActivity,
                            listingActivity.getString(R.string.water_information_disclaimer),
                            Toast.LENGTH_LONG
                        ).show()
                    },
                    openMaps = {
                        listingActivity.startActivity(
                            Intent(listingActivity, PropertyDetailsMapActivity::class.java).withExtra(
                                buildMap {
                                    // Same extras as openMapView; the map activity receives
                                    // identical data whichever of the two callbacks starts it.
                                    put("lat", listing.map.lat)
                                    put("long", listing.map.long)
                                    put("housingForm", listing.housingForm.type.toString())
                                    put("address", listing.address)
                                    put("locations", listing.locations)
                                    put("propertyId", listing.id)
                                    put("saleListingMapPage", listing.listingPage)
                                }
                            )
                        )
                    },
                    filterProjectUnitsByRooms = { rooms ->
                        listingActivity.viewModel.filterProjectUnitsByNumberOfRooms(rooms)
                    },
                    openBik = { url->
                        listingActivity.openWebContent.openUrl(listingActivity,url)
                    },
                    openBka = { url->
                        listingActivity.openWebContent.openUrl(listingActivity,url)
                    },
                    openSellerInformation = { url->
                        listingActivity.openWebContent.openUrl(listingActivity,url)
                    },
                    openEntryAndExit = { url->
                        listingActivity.openWebContent.openUrl(listingActivity,url)
                    },
                    onSoldListingWebviewOpenClick = { openSummarySheet(SummarySheetState.SoldListingWebview) },
                    onEnergyLabelWebviewOpenClick = { openSummarySheet(SummarySheetState.EnergyLabelWebview) },
                    onImageRightsViewOpenClick = { openListingSheet(ListingBottomSheetState.ImageRights) },
                    associationCallbacks = allaBrfAssociation,
                    showPremiumBankCalculator = showPremiumBankCalculator,
                    showAllabrfNoveltyTag = showAllabrfNoveltyTag,
                    showMaxPackageUpdate = showMaxPackageUpdate
                )

                // Keyed on Unit, this effect runs once each time the Success branch enters
                // composition, not on recompositions, so the activity gets the AllaBrf opener
                // after the listing is first shown and again only if the state leaves Success and
                // returns.
                LaunchedEffect(key1 = Unit) {
                    listingActivity.handleAllabrfSheetRequest(openAllabrfSheet)
                }
            }
        }
    }
}
