package se.torlenor.android.listingdetails.pages

import analytics.Ga4Tracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import android.content.Context
import android.content.Intent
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import bottombar.ContactBottomBar
import config.AnalyticsHelper
import config.RemoteConfigManager
import contact.ContactEvent
import contactsheet.ContactBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.R.dimen as Dimens
import errorstate.ErrorScreen
import extras.withExtras
import intents.callPhoneNumber
import intents.sendEmail
import intents.sendSms
import intents.share
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import listing.ListingPage
import listing.toTrackingContact
import loading.LoadingScreen
import maptracking.toSaleListingMapPage
import se.torlenor.android.brokeragency.presentation.brokeragency.BrokerAgencyActivity
import se.torlenor.android.brokerprofile.presentation.brokerprofile.BrokerProfileActivity
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity
import se.torlenor.android.core.models.ResultState
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity
import se.torlenor.android.listingdetails.PropertyDetailsActivityV2
import se.torlenor.android.listingdetails.sections.floorplan.FloorPlanActivity
import soldlisting.SoldListingScreen
import soldlisting.SoldListingTopBar
import text.joinLocations
import theme.AppTheme
import web.WebContentOpener
import javax.inject.Inject

@AndroidEntryPoint
class SoldListingActivity : ComponentActivity() {
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var openWebContent: WebContentOpener

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var ga4tracker: Ga4Tracker

    @Inject
    lateinit var snowplowTracker: SnowplowTracker

    private val viewModel: SoldListingViewModel by viewModels()
    /**
     * Index of the image shown in the listing pager. It starts at the first image and is updated
     * only by the gallery result.
     */
    private val selectedImageState: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED; registerForActivityResult throws if it is first called after that.
     */
    private val imageGalleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // The result code is not checked. A result with no data, or with no "selectedImage"
            // extra, resets the pager to image 0 rather than keeping the current index.
            selectedImageState.value = data?.getIntExtra(
                "selectedImage",
                0
            ) ?: 0
        }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val listingState by viewModel.uiState.collectAsState()
                val scope = rememberCoroutineScope()
                // With half-expanded skipped, the sheet moves only between Hidden and Expanded.
                val sheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true,
                )

                // The sheet content is empty unless the listing is loaded. It can only be opened
                // from the bottom bar, which exists only in the Success state.
                ModalBottomSheetLayout(
                    sheetContent = {
                        when (val state = listingState) {
                            is ResultState.Loading -> {}
                            is ResultState.Failure -> {}
                            is ResultState.Success -> {
                                val listing = state.data
                                ContactBottomSheet(
                                    listing.contactInfo.imageUrl,
                                    listing.contactInfo.broker?.name ?: "",
                                    listing.contactInfo.agency?.name ?: "",
                                    listing.contactInfo.broker?.phoneNumber,
                                    listing.contactInfo.broker?.title,
                                    listing.contactInfo.broker?.email,
                                ) { event ->
                                    handleAction(event, listing)
                                    // The broker and agency ids may be null and are tracked as
                                    // they are.
                                    ga4tracker.trackStickyContactClick(
                                        event,
                                        listing.contactInfo.broker?.id,
                                        listing.contactInfo.agency?.id,
                                        listing.contactInfo.agency?.name,
                                        listing.trackingData,
                                    )
                                    // The Snowplow event also carries the listing category and id.
                                    snowplowTracker.trackContactClick(
                                        listing.contactInfo.broker?.id,
                                        listing.contactInfo.agency?.id,
                                        listing.trackingData.listing.category,
                                        listing.id,
                                        event,
                                    )
                                }
                            }
                        }
                    },
                    modifier = Modifier.wrapContentHeight(),
                    sheetState = sheetState,
                    sheetShape = RoundedCornerShape(
                        topStart = Dimens.cornerRadius,
                        topEnd = Dimens.cornerRadius,
                    ),
                ) {
                    Scaffold(
                        topBar = {
                            SoldListingTopBar(
                                { onBackPressedDispatcher.onBackPressed() },
                                {
                                    // The top bar is shown in every state, so share does nothing
                                    // until the listing is loaded. A missing url or address is
                                    // passed on as an empty string.
                                    val listing = (listingState as? ResultState.Success)?.data
                                    if (listing != null) {
                                        share(
                                            this@SoldListingActivity,
                                            listing.url ?: "",
                                            listing.streetAddress ?: "",
                                        )
                                        ga4tracker.trackShareClick(listing.trackingData)
                                    }
                                },
                                (listingState as? ResultState.Success)?.data,
                            )
                        },
                        bottomBar = {
                            val listing = (listingState as? ResultState.Success)?.data
                            if (listing != null) {
                                ContactBottomBar(
                                    listing.contactInfo.agency?.name ?: "",
                                    listing.contactInfo.broker?.name ?: "",
                                    listing.contactInfo.imageUrl ?: "",
                                ) { event ->
                                    ga4tracker.trackStickyContactClick(
                                        event,
                                        listing.contactInfo.broker?.id,
                                        listing.contactInfo.agency?.id,
                                        listing.contactInfo.agency?.name,
                                        listing.trackingData,
                                    )
                                    // The bottom bar only records the sticky click and opens the
                                    // sheet. The call, SMS or email action is chosen inside the
                                    // sheet. show() suspends, so it needs the composition scope.
                                    scope.launch { sheetState.show() }
                                }
                            }
                        },
                        containerColor = MaterialTheme.colorScheme.surface,
                    ) { innerPadding ->
                        when (val state = listingState) {
                            is ResultState.Loading -> LoadingScreen()
                            is ResultState.Failure -> ErrorScreen(onRetry = { viewModel.retry() })
                            is ResultState.Success -> {
                                val listing = state.data
                                // This is called during composition, so it runs every time the
                                // Success branch recomposes, not just once per load.
                                viewModel.onListingLoaded(listing.trackingData)
                                val selectedImage by selectedImageState.collectAsState()

                                // Back closes the contact sheet while it is open
                                BackHandler(sheetState.isVisible) {
                                    scope.launch { sheetState.hide() }
                                }

                                SoldListingScreen(
                                    listing,
                                    innerPadding,
                                    selectedImage,
                                    { index -> openImageGallery(index, listing) },
                                    { brokerId, brokerName ->
                                        if (brokerName != null) {
                                            ga4tracker.trackBrokerClick(
                                                listing.contactInfo.toTrackingContact(),
                                                listing.trackingData,
                                            )
                                        }
                                        if (brokerId != null) {
                                            startActivity(
                                                BrokerProfileActivity.newIntent(this@SoldListingActivity, brokerId)
                                            )
                                        }
                                    },
                                    { agencyId, agencyName ->
                                        if (agencyName != null) {
                                            ga4tracker.trackAgencyClick(
                                                listing.contactInfo.toTrackingContact(),
                                                listing.trackingData,
                                            )
                                        }
                                        if (agencyId != null) {
                                            startActivity(
                                                BrokerAgencyActivity.newIntent(this@SoldListingActivity, agencyId)
                                            )
                                        }
                                    },
                                    { event ->
                                        ga4tracker.trackContactClick(
                                            event,
                                            listing.contactInfo.broker?.id,
                                            listing.contactInfo.agency?.id,
                                            listing.contactInfo.agency?.name,
                                            listing.trackingData,
                                        )
                                        snowplowTracker.trackContactClick(
                                            listing.contactInfo.broker?.id,
                                            listing.contactInfo.agency?.id,
                                            listing.trackingData.listing.category,
                                            listing.id,
                                            event,
                                        )
                                        handleAction(event, listing)
                                    },
                                    {
                                        ga4tracker.trackMapClick(listing.trackingData)
                                        val intent = Intent(
                                            this@SoldListingActivity,
                                            PropertyDetailsMapActivity::class.java,
                                        )
                                        startActivity(
                                            intent.withExtras(
                                                listOf(
                                                    "lat" to listing.coordinates?.latitude,
                                                    "long" to listing.coordinates?.longitude,
                                                    "housingForm" to listing.housingForm?.type?.name,
                                                    "address" to listing.streetAddress,
                                                    "locations" to joinLocations(
                                                        listOfNotNull(listing.district, listing.municipality)
                                                    ),
                                                    "propertyId" to listing.id,
                                                    "saleListingMapPage" to listing.trackingData.toSaleListingMapPage(),
                                                ).toMap()
                                            )
                                        )
                                    },
                                    {
                                        ga4tracker.trackFloorPlanClick(listing.trackingData)
                                        startActivity(
                                            FloorPlanActivity.newIntent(
                                                this@SoldListingActivity,
                                                listing.id,
                                                listing.trackingData,
                                            )
                                        )
                                    },
                                    {
                                        val attribution = listing.photoAttribution
                                        // Nothing is tracked or opened unless both the attribution
                                        // and its url are present.
                                        if (attribution != null) {
                                            val url = attribution.url
                                            if (url != null) {
                                                ga4tracker.trackPhotoAttributionClick(url, listing.trackingData)
                                                openWebContent.open(this@SoldListingActivity, url)
                                            }
                                        }
                                    },
                                    { item, index ->
                                        ga4tracker.trackSimilarPropertyClick(item, index, listing.trackingData)
                                        openSimilarProperty(item.id, item.listingPageType)
                                    },
                                    { item, index ->
                                        ga4tracker.trackSoldPropertyClick(item, index, listing.trackingData)
                                        // This starts another instance of this activity on top of
                                        // the current one, so each sold-property tap adds a
                                        // back-stack entry.
                                        SoldListingLauncher.start(this@SoldListingActivity, item.id)
                                    },
                                    { ga4tracker.trackShowMoreClick(listing.trackingData) },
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
     * Goes through the result launcher, not startActivity, so the index the gallery returns moves
     * this screen's pager to the image last viewed.
     */
    private fun openImageGallery(index: Int, listingPage: ListingPage) {
        val id = listingPage.id
        val type = listingPage.trackingData
        val intent = ImageGalleryActivity.newIntent(this@SoldListingActivity, index, id, type)
        imageGalleryLauncher.launch(intent)
    }

    private fun openSimilarProperty(listingId: String, type: ListingPageType) {
        // A remote-config flag decides whether a similar listing opens in the new listing page or
        // in PropertyDetailsActivityV2 with source SIMILAR_PROPERTY.
        if (remoteConfigManager.useNewListingPage())
            ListingActivity.launcher.start(this, listingId)
        else
            startActivity(
                PropertyDetailsActivityV2.newIntent(
                    this,
                    PropertyDetailsSource.SIMILAR_PROPERTY,
                    listingId,
                    type,
                ),
            )
    }

    /**
     * The broker may be null; a null phone number or email is passed straight to the intent
     * helpers. ShowPhoneNumber and ShowEmail trigger no intent here.
     */
    private fun handleAction(event: ContactEvent, listingPage: ListingPage) {
        when (event) {
            is ContactEvent.Sms -> {
                val broker = listingPage.contactInfo.broker
                // The message is built from the street address and the listing url.
                sendSms(
                    this,
                    broker?.phoneNumber,
                    listingPage.streetAddress,
                    listingPage.url
                )
            }
            is ContactEvent.Call -> {
                val broker = listingPage.contactInfo.broker
                callPhoneNumber(this, broker?.phoneNumber)
            }
            is ContactEvent.Email -> {
                val broker = listingPage.contactInfo.broker

                // The email uses the same address and url as the SMS.
                sendEmail(
                    this,
                    broker?.email,
                    listingPage.streetAddress,
                    listingPage.url
                )
            }
            is ContactEvent.ShowPhoneNumber -> {}
            is ContactEvent.ShowEmail -> {}
        }
    }

    companion object SoldListingLauncher {
        fun start(context: Context, listingId: String) {
            val intent = Intent(context, SoldListingActivity::class.java).apply {
                // The only input this screen receives is the listing id, passed as a string extra
                // under "listingId".
                putExtra("listingId", listingId)
            }

            // The intent carries no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity;
            // starting from a non-activity context without that flag throws.
            context.startActivity(intent)
        }
    }
}
