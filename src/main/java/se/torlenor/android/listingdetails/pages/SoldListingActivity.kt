/*
 * Shows the page for a sold listing: it renders the view model's uiState as a spinner, an error
 * view with retry, or the listing content, and turns taps on that content into analytics events
 * plus navigation. The top bar, bottom bar, contact sheet and main screen all read the same
 * uiState, and they act on the listing only once it is Success. Tapping the bottom bar opens a
 * modal contact sheet. Choices made there, or in the screen's contact section, go through
 * handleAction to the SMS, call or email helpers. The image gallery is started for a result, and
 * the index it returns flows back through selectedImageState into the screen.
 */
package se.torlenor.android.listingdetails.pages

import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import se.torlenor.android.core.config.AnalyticsHelper
import se.torlenor.android.core.config.RemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R.dimen as Dimens
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.common.resources.extensions.withExtra
import se.torlenor.android.common.extensions.callBroker
import se.torlenor.android.common.extensions.emailBroker
import se.torlenor.android.extensions.smsBroker
import se.torlenor.android.common.extensions.sharePropertyIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.SoldListing
import se.torlenor.android.ui.components.progressbar.CircularLoadingIndicator
import se.torlenor.android.common.analytics.ga4.model.toJsonString
import se.torlenor.android.main.MainActivity
import se.torlenor.android.v2.brokerprofile.BrokerProfileActivity
import se.torlenor.android.v2.brokerprofile.BrokerProfileConfiguration
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity
import se.torlenor.android.core.models.ResultState
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity
import se.torlenor.android.v2.PropertyDetailsActivityV2
import se.torlenor.android.v2.sections.floorplan.FloorPlanActivity
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.core.browser.OpenWebContent
import javax.inject.Inject

@AndroidEntryPoint
class SoldListingActivity : ComponentActivity() {
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var ga4tracker: Ga4Tracker

    @Inject
    lateinit var snowplowTracker: SnowplowTracker

    /**
     * Created lazily and scoped to this activity, so the same view model and its uiState outlive
     * configuration changes.
     */
    private val viewModel: SoldListingViewModel by viewModels()
    /**
     * Index of the image the screen should show. It starts at 0 and is changed only by the gallery
     * result callback. It lives in the activity rather than the view model, so it goes back to 0
     * when the activity is recreated.
     */
    private val selectedImageState: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * registerForActivityResult has to be called before the activity reaches STARTED. A property
     * initializer runs during construction, which satisfies that.
     */
    private val imageGalleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Falls back to 0 when the gallery returns no intent or no "selectedImage" extra. For
            // example, a gallery closed without a result shows the first image again.
            selectedImageState.value = data?.getIntExtra(
                "selectedImage",
                0
            ) ?: 0
        }

    /**
     * ModalBottomSheetLayout and rememberModalBottomSheetState come from the Material library's
     * experimental API, hence the opt-in.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TorlenorApp3 {
                // Every new emission of uiState recomposes this whole tree, so each branch below
                // re-evaluates the current Loading, Failure or Success state.
                val listingState by viewModel.uiState.collectAsState()
                val scope = rememberCoroutineScope()
                // The sheet starts hidden. Because skipHalfExpanded is true, show() opens it fully
                // instead of stopping halfway.
                val sheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true,
                )

                // The sheet body is empty unless the listing has loaded, so showing it before
                // Success would reveal an empty sheet.
                ModalBottomSheetLayout(
                    sheetContent = {
                        when (val state = listingState) {
                            is ResultState.Loading -> {}
                            is ResultState.Failure -> {}
                            is ResultState.Success -> {
                                val listing = state.data
                                // Missing broker or agency names become empty strings, while the
                                // phone number and email stay nullable. Each choice first performs
                                // the action through handleAction and then sends the GA4
                                // sticky-contact event and the Snowplow event.
                                ContactBottomSheet(
                                    listing.broker.brokerAgencyLogoUrl,
                                    listing.broker.brokerSection?.name ?: "",
                                    listing.broker.brokerAgencySection?.name ?: "",
                                    listing.broker.brokerSection?.phoneNumber,
                                    null,
                                    listing.broker.brokerSection?.email,
                                ) { event ->
                                    handleAction(event, listing)
                                    ga4tracker.trackStickyContactClick(
                                        event,
                                        listing.broker.brokerSection?.id,
                                        listing.broker.brokerAgencySection?.id,
                                        listing.broker.brokerAgencySection?.name,
                                        listing.listingPage,
                                    )
                                    // The Snowplow event also carries the sold listing id.
                                    snowplowTracker.trackContactClick(
                                        listing.broker.brokerSection?.id,
                                        listing.broker.brokerAgencySection?.id,
                                        listing.soldListingId,
                                        event,
                                    )
                                }
                            }
                        }
                    },
                    modifier = Modifier.wrapContentHeight(),
                    sheetState = sheetState,
                    sheetShape = RoundedCornerShape(
                        topStart = dimensionResource(Dimens.cornerRadius),
                        topEnd = dimensionResource(Dimens.cornerRadius),
                    ),
                ) {
                    Scaffold(
                        topBar = {
                            SoldListingTopBar(
                                { onBackPressedDispatcher.onBackPressed() },
                                {
                                    // Share does nothing until the listing has loaded, because the
                                    // cast yields null for Loading and Failure.
                                    val listing = (listingState as? ResultState.Success)?.data
                                    if (listing != null) {
                                        // A null listing URL or address is shared as an empty
                                        // string rather than skipped.
                                        sharePropertyIntent(
                                            listing.listingTorlenorUrl ?: "",
                                            listing.address ?: "",
                                        )
                                        ga4tracker.trackShareClick(listing.listingPage)
                                    }
                                },
                                (listingState as? ResultState.Success)?.data,
                            )
                        },
                        bottomBar = {
                            val listing = (listingState as? ResultState.Success)?.data
                            if (listing != null) {
                                // The bar appears only once the listing has loaded. A tap here
                                // does not contact anyone: it records the event and opens the
                                // contact sheet, where the actual choice is made.
                                ContactBottomBar(
                                    listing.broker.brokerAgencySection?.name ?: "",
                                    listing.broker.brokerSection?.name ?: "",
                                    listing.broker.brokerAgencyLogoUrl ?: "",
                                ) { event ->
                                    ga4tracker.trackStickyContactClick(
                                        event,
                                        listing.broker.brokerSection?.id,
                                        listing.broker.brokerAgencySection?.id,
                                        listing.broker.brokerAgencySection?.name,
                                        listing.listingPage,
                                    )
                                    // show() is a suspend function, so it runs in the coroutine
                                    // scope remembered by this composition.
                                    scope.launch { sheetState.show() }
                                }
                            }
                        },
                        containerColor = MaterialTheme.colorScheme.surface,
                    ) { innerPadding ->
                        when (val state = listingState) {
                            is ResultState.Loading -> CircularLoadingIndicator(isLoading = true)
                            is ResultState.Failure -> ErrorRetryView(onRetry = { viewModel.retry() })
                            is ResultState.Success -> {
                                val listing = state.data
                                // Tracked once per loaded listing, not on every recomposition.
                                LaunchedEffect(listing) {
                                    // Keyed on the listing, so the effect runs again only when a
                                    // different listing value arrives, such as after a retry, and
                                    // not on ordinary recompositions.
                                    viewModel.trackPageView(listing.listingPage)
                                }
                                // Reading the flow here recomposes the screen whenever the gallery
                                // callback writes a new index.
                                val selectedImage by selectedImageState.collectAsState()

                                // Back closes the contact sheet while it is open
                                BackHandler(sheetState.isVisible) {
                                    scope.launch { sheetState.hide() }
                                }

                                // The arguments are positional: selected image, gallery, broker,
                                // agency, contact, map, floor plan, photo attribution, similar
                                // property, sold property, show more and a flag. Their order must
                                // match SoldListingScreen's parameters.
                                SoldListingScreen(
                                    listing,
                                    innerPadding,
                                    selectedImage,
                                    { index -> openImageGallery(index, listing) },
                                    { brokerId, brokerName ->
                                        if (brokerName != null) {
                                            // Tracking and navigation are checked separately: a
                                            // broker tap with a name but no id is tracked but
                                            // opens nothing, and an id with no name navigates
                                            // untracked.
                                            ga4tracker.trackBrokerClick(
                                                listing.broker.toTrackingContact(),
                                                listing.listingPage,
                                            )
                                        }
                                        // The broker id, the null second argument and the broker
                                        // name are passed to BrokerProfileConfiguration in that
                                        // order.
                                        if (brokerId != null) {
                                            startActivity(
                                                BrokerProfileActivity.createIntent(this@SoldListingActivity, BrokerProfileConfiguration(brokerId, null, brokerName))
                                            )
                                        }
                                    },
                                    { agencyId, agencyName ->
                                        if (agencyName != null) {
                                            ga4tracker.trackAgencyClick(
                                                listing.broker.toTrackingContact(),
                                                listing.listingPage,
                                            )
                                        }
                                        // The agency page is opened as a view intent with the
                                        // agency id in the URI, addressed explicitly to
                                        // MainActivity so that the app handles it instead of an
                                        // outside app.
                                        if (agencyId != null) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://www.listings.test/maklare/$agencyId"),
                                                    this@SoldListingActivity,
                                                    MainActivity::class.java,
                                                )
                                            )
                                        }
                                    },
                                    { event ->
                                        ga4tracker.trackContactClick(
                                            event,
                                            listing.broker.brokerSection?.id,
                                            listing.broker.brokerAgencySection?.id,
                                            listing.broker.brokerAgencySection?.name,
                                            listing.listingPage,
                                        )
                                        // Unlike the GA4 call above, this event carries the sold
                                        // listing id, and the order of its arguments differs from
                                        // the GA4 call.
                                        snowplowTracker.trackContactClick(
                                            listing.broker.brokerSection?.id,
                                            listing.broker.brokerAgencySection?.id,
                                            listing.soldListingId,
                                            event,
                                        )
                                        // Here the action runs after both tracking calls, the
                                        // reverse of the sheet, where handleAction comes first.
                                        handleAction(event, listing)
                                    },
                                    {
                                        ga4tracker.trackMapClick(listing.listingPage)
                                        // The map activity gets its data only through the extras
                                        // built below.
                                        val intent = Intent(
                                            this@SoldListingActivity,
                                            PropertyDetailsMapActivity::class.java,
                                        )
                                        // mapNotNull drops every pair whose value is null, so the
                                        // map activity never receives a key with a null value. For
                                        // example, a listing without coordinates sends neither
                                        // "lat" nor "long", and "locations" holds only the area
                                        // and municipality that are present.
                                        startActivity(
                                            intent.withExtra(
                                                listOf(
                                                    "lat" to listing.coordinates?.lat,
                                                    "long" to listing.coordinates?.long,
                                                    "housingForm" to listing.housingForm?.symbol?.name,
                                                    "address" to listing.address,
                                                    "locations" to listOfNotNull(listing.area, listing.municipality).joinNotNull(),
                                                    "propertyId" to listing.soldListingId,
                                                    "saleListingMapPage" to listing.listingPage.toJsonString(),
                                                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                                            )
                                        )
                                    },
                                    {
                                        // The floor plan screen is identified only by the sold
                                        // listing id.
                                        ga4tracker.trackFloorPlanClick(listing.listingPage)
                                        startActivity(
                                            FloorPlanActivity.getIntent(
                                                this@SoldListingActivity,
                                                listing.soldListingId,
                                            )
                                        )
                                    },
                                    {
                                        // Nothing is tracked or opened unless both the attribution
                                        // and its website URL are present.
                                        val attribution = listing.photoAttribution
                                        if (attribution != null) {
                                            val url = attribution.websiteUrl
                                            if (url != null) {
                                                ga4tracker.trackPhotoAttributionClick(url, listing.listingPage)
                                                openWebContent.openUrl(this@SoldListingActivity, url)
                                            }
                                        }
                                    },
                                    { item, index ->
                                        ga4tracker.trackSimilarPropertyClick(item, index, listing.listingPage)
                                        // Similar properties are always opened as ACTIVE_PROPERTY,
                                        // even though they are shown on a sold listing.
                                        openSimilarProperty(item.id, ListingPageType.ACTIVE_PROPERTY)
                                    },
                                    { item, index ->
                                        ga4tracker.trackSoldPropertyClick(item, index, listing.listingPage)
                                        // A sold property opens another instance of this same
                                        // activity on top of the current one.
                                        SoldListingLauncher.start(this@SoldListingActivity, item.id)
                                    },
                                    { ga4tracker.trackShowMoreClick(listing.listingPage) },
                                    false,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Launching through imageGalleryLauncher, rather than startActivity, is what makes the
     * gallery's chosen index come back into selectedImageState.
     */
    private fun openImageGallery(index: Int, listingPage: SoldListing) {
        val id = listingPage.soldListingId
        val intent = ImageGalleryActivity.getCallingIntent(this@SoldListingActivity, index, id)
        imageGalleryLauncher.launch(intent)
    }

    private fun openSimilarProperty(listingId: String, type: ListingPageType) {
        // A remote-config flag picks the destination. When it is true, the listing id goes into a
        // view URI handled by MainActivity and the type argument is unused. When it is false,
        // PropertyDetailsActivityV2 receives the id, the type and SIMILAR_PROPERTY as the source.
        if (remoteConfigManager.useNewListingPage())
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/bostad/$listingId"), this, MainActivity::class.java),
            )
        else
            startActivity(
                PropertyDetailsActivityV2.getCallingIntent(
                    this,
                    PropertyDetailsSource.SIMILAR_PROPERTY,
                    listingId,
                    type,
                ),
            )
    }

    /**
     * The broker may be null; a null phone number or email is passed straight to the intent
     * helpers. ShowPhoneNumber, ShowEmail and Website trigger no intent here.
     */
    private fun handleAction(event: ContactEvent, listingPage: SoldListing) {
        when (event) {
            is ContactEvent.Sms -> {
                val broker = listingPage.broker.brokerSection
                // Besides the phone number, the SMS and email helpers receive the listing address
                // and URL, and either of those may also be null.
                smsBroker(
                    broker?.phoneNumber,
                    listingPage.address,
                    listingPage.listingTorlenorUrl
                )
            }
            is ContactEvent.Call -> {
                val broker = listingPage.broker.brokerSection
                // Only the phone number is passed to the call helper, so a missing broker section
                // reaches it as null.
                callBroker(broker?.phoneNumber)
            }
            is ContactEvent.Email -> {
                val broker = listingPage.broker.brokerSection

                emailBroker(
                    broker?.email,
                    listingPage.address,
                    listingPage.listingTorlenorUrl
                )
            }
            is ContactEvent.ShowPhoneNumber -> {}
            is ContactEvent.ShowEmail -> {}
            is ContactEvent.Website -> {}
        }
    }

    /**
     * Because the companion is named, callers can write either SoldListingActivity.start or
     * SoldListingLauncher.start.
     */
    companion object SoldListingLauncher {
        fun start(context: Context, listingId: String) {
            val intent = Intent(context, SoldListingActivity::class.java).apply {
                // The listing id travels only as the "listingId" string extra, so anything reading
                // it must use that exact key.
                putExtra("listingId", listingId)
            }

            context.startActivity(intent)
        }
    }
}
