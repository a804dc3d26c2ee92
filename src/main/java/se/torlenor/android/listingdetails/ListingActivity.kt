/*
 * Hosts the listing detail screen as an Android activity that receives a listing id, gets its
 * trackers, config and login services from Hilt, and hands three activity-scoped view models plus
 * navigation callbacks to the PropertyDetailsApp composable. Compose UI calls back into the
 * activity's internal methods to open the image gallery, the seller page, a price search in
 * MainActivity, the bidding dialog or another listing, and to start login. Login runs through
 * result launchers registered at construction, and the shared onError field carries the failure
 * callback of whichever click launched it. A collector bound to the lifecycle keeps listingPage in
 * step with the view model's Data state. Four sealed classes name the bottom sheets that the
 * nested controller composables render.
 */
package se.torlenor.android.listingdetails

import unnamed.BaseActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import au.AllaBrfBottomSheetHandler
import se.torlenor.android.R.string as FilterStringResources
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.core.browser.OpenWebContent
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ValueFormatter
import ns.housingFormDisplayName
import se.torlenor.android.domain.imagescaler.ImageScaler
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker as ga4Local
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.common.analytics.snowplow.SnowplowTrackerLocal as snowplowLocal
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.domain.extensions.toDtoHousingFormGroup
import se.torlenor.android.extensions.addToCalendar
import se.torlenor.android.extensions.launchEmailIntent
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfEconomyBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfOwnershipStatusBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfPlusHighlightedBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfPlusHighlightedRatingBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfPromotionBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfReportErrorBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfStatusInfoBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.ContactFormBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.FollowSellingPriceBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.OnlineShowingAddToCalendarBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.ShowingAddToCalendarBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.ShowingInfoBottomSheet
import se.torlenor.android.listingdetails.listing.viewmodel.FollowSellingPriceViewModel
import se.torlenor.android.listingdetails.listing.viewmodel.ListingContactFormViewModel
import se.torlenor.android.listingdetails.viewmodel.ListingUiState
import se.torlenor.android.listingdetails.viewmodel.ListingViewModel
import se.torlenor.android.main.MainActivity
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.theme.NestTheme
import xs.ActiveListing
import xs.Listing
import xs.ListingHousingForm
import se.torlenor.android.corelisting.model.ProjectListing
import xs.UpcomingListing
import se.torlenor.android.ui.components.scaffold.LocalImageScaler as ImageScalerLocals
import ys.AssociationActions
import ys.ListingGa4Tracker
import ys.ListingSnowplowTracker
import zo.LiveStream

@AndroidEntryPoint
class ListingActivity : BaseActivity() {

    /**
     * Holds the intent extra keys and the entry point other screens use to open a listing.
     */
    companion object {
        /**
         * Key under which start stores the listing id; anything reading this activity's intent
         * must use the same string.
         */
        const val LISTING_ID_KEY = "listingId"
        /**
         * Key read from the gallery's result intent to learn which image was showing when it
         * closed.
         */
        const val SELECTED_IMAGE_KEY = "selectedImage"

        /**
         * Builds an explicit intent that carries only the listing id and starts it with the
         * caller's context. openPropertyDetailPage goes through here too, so one listing can open
         * another instance of this screen.
         */
        fun start(context: Context, listingId: String) {
            val intent = Intent(context, ListingActivity::class.java)
            intent.putExtra(LISTING_ID_KEY, listingId)
            context.startActivity(intent)
        }
    }

    /**
     * Supplies baseUrl, the first argument of the seller page link format in onSellerInfoClick.
     */
    @Inject
    lateinit var appConfiguration: TorlenorAppConfiguration

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var consentsRepository: ConsentsRepository

    /**
     * Generic GA4 tracker, published to Compose through ga4Local; the listing-specific ga4tracker
     * below is the one used for the seller page click.
     */
    @Inject
    lateinit var ga4: Ga4Tracker

    @Inject
    lateinit var ga4tracker: ListingGa4Tracker

    @Inject
    lateinit var imageScaler: ImageScaler

    @Inject
    lateinit var loginUseCase: LoginUseCase

    /**
     * Queried through the areNotificationsEnabled lambda in onCreate, so each call reads the
     * current system setting rather than a value captured once.
     */
    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Raw Snowplow tracker, published to composables via snowplowLocal and handed to
     * BrokerBottomSheetHandler on contact clicks; snowplowTracker below is the listing-specific
     * one given to PropertyDetailsApp.
     */
    @Inject
    lateinit var snowplow: SnowplowTracker

    @Inject
    lateinit var snowplowTracker: ListingSnowplowTracker

    /**
     * viewModels() makes this activity-scoped: it is created lazily on first access and kept
     * across configuration changes, so the launchers, the collector and the UI all share one
     * instance.
     */
    internal val viewModel: ListingViewModel by viewModels()

    /**
     * Backs the follow-selling-price sheet; followSellingPriceLoginLauncher calls its
     * updateContactFormAfterLogin when that sheet's login succeeds.
     */
    internal val followSellingPriceViewModel by viewModels<FollowSellingPriceViewModel>()

    /**
     * Backs the broker contact form sheet; contactFormLoginLauncher refreshes it after a
     * successful login.
     */
    internal val listingContactFormViewModel by viewModels<ListingContactFormViewModel>()

    /**
     * Must be assigned before AllaBrfBottomSheetController first composes, because that controller
     * reads it when building AssociationActions. Reading a lateinit that has not been assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listingPage: ListingPage

    /**
     * Assigned in onFavoriteClick and in the form login clicks, just before login is launched.
     * The launchers call whichever callback was stored last, so loginLauncher reports failures to
     * the click that started that login.
     */
    internal var onError: () -> Unit = {}

    /**
     * Built during construction. Its listener forwards the user's enabled choice to
     * viewModel.toggleNotifications, and because viewModel is lazy it is resolved only when the
     * listener fires.
     */
    internal val notificationSettingsHandler: AllaBrfBottomSheetHandler<Unit> = createNotificationSettingsHandler()

    /**
     * Pairs this activity with a callback that receives the new notification setting.
     */
    private fun createNotificationSettingsHandler(): AllaBrfBottomSheetHandler<Unit> =
        AllaBrfBottomSheetHandler(
            activity = this,
            listener = { enabled -> viewModel.toggleNotifications(enabled) }
        )

    /**
     * Image index the UI should start the gallery on; it stays 0 until the gallery reports a
     * different one through requestLauncher.
     */
    internal val initialIndex: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Registered as a field so registration happens before the activity reaches STARTED, as the
     * Activity Result API requires. A result without data or without the extra resets the index to
     * 0. For example, a gallery result carrying selectedImage = 4 sets 4, while a result with no
     * intent sets 0.
     */
    private val requestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        initialIndex.value = result.data?.getIntExtra(SELECTED_IMAGE_KEY, 0) ?: 0
    }

    /**
     * Receives the result of the login started from the favourite button; on success the view
     * model saves the listing.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A null result intent is treated as failure straight away, without consulting
            // loginUseCase.
            if (data != null) {
                // Delegates parsing to loginUseCase with the PROPERTY_DETAILS origin, the save
                // action for success and the currently stored onError for failure.
                loginUseCase.handleLauncherResult(
                    data,
                    Ga4TrackingAuthenticateOrigin.PROPERTY_DETAILS,
                    { viewModel.saveListing() },
                    onError
                )
            } else {
                // The lambda reads the onError field when the result arrives, so it calls the
                // callback stored by the click that launched this login, not one captured at
                // registration.
                onError()
            }
        }

    /**
     * Same flow as loginLauncher, but for the broker contact form: success refreshes the contact
     * form state for the now logged-in user.
     */
    private val contactFormLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                loginUseCase.handleLauncherResult(
                    data,
                    Ga4TrackingAuthenticateOrigin.BROKER_CONTACT_FORM,
                    { listingContactFormViewModel.updateContactFormAfterLogin() },
                    onError
                )
            } else {
                onError()
            }
        }

    /**
     * Same flow for the follow-selling-price form, with its own tracking origin and its own view
     * model refresh.
     */
    private val followSellingPriceLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                loginUseCase.handleLauncherResult(
                    data,
                    Ga4TrackingAuthenticateOrigin.WATCH_SELLING_PRICE_FORM,
                    { followSellingPriceViewModel.updateContactFormAfterLogin() },
                    onError
                )
            } else {
                onError()
            }
        }

    // Saves the listing once the login flow reports one of these result codes
    private val afterLoginContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            1 -> viewModel.saveListing()
            500 -> viewModel.saveListing()
        }
    }

    /**
     * The lint suppression covers the portrait lock set below on phones.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is configured edge to edge before any content
        // is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Tablets are left unlocked here; phones are forced to portrait.
        if (!isRunningOnTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        lifecycleScope.launch {
            // With CREATED the collector runs from creation until the lifecycle is destroyed, so
            // listingPage keeps updating while the screen is stopped in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.listingUiState.collect { listingUiState ->
                    if (listingUiState is ListingUiState.Data) {
                        // Other states leave the last assigned page unchanged.
                        listingPage = listingUiState.listing.listingPage
                    }
                }
            }
        }

        setContent {
            // Publishes the three injected services as composition locals, so any composable in
            // the tree can read them via .current without extra parameters. The sheet controllers
            // in this class rely on this.
            CompositionLocalProvider(
                ga4Local provides ga4,
                snowplowLocal provides snowplow,
                ImageScalerLocals provides imageScaler
            ) {
                NestTheme {
                    // Each action that leaves the Compose tree goes through the callbacks below,
                    // which route to the activity's internal methods.
                    PropertyDetailsApp(
                        areNotificationsEnabled = { notificationManagerCompat.areNotificationsEnabled() },
                        notificationSettingsHandler = notificationSettingsHandler,
                        buildConfigProvider = buildConfigProvider,
                        followSellingPriceViewModel = followSellingPriceViewModel,
                        initialIndex = initialIndex,
                        listingContactFormViewModel = listingContactFormViewModel,
                        remoteConfigManager = remoteConfigManager,
                        viewModel = viewModel,
                        snowplowTracker = snowplowTracker,
                        openSellerInfoPage = ::onSellerInfoClick,
                        openGallery = { selectedImageIndex, listing ->
                            openImageGallery(selectedImageIndex, listing)
                        },
                        showPlaceBid = { housingFormGroup, location ->
                            navigateToSalesPriceSearch(housingFormGroup, location)
                        },
                        onVerifiedBiddingInfo = { message ->
                            showVerifiedBiddingInfo(message)
                        },
                        onAddFavoritesClick = { onError: () -> Unit, listingId: String, isSaved: Boolean ->
                            onFavoriteClick(onError, listingId, isSaved)
                        },
                        openPropertyDetailPage = { listingId ->
                            openPropertyDetailPage(listingId)
                        }
                    )
                }
            }
        }
    }

    /**
     * Handles the three listing subtypes that have a thumbnail; any other Listing yields null,
     * which is passed to the gallery as is.
     */
    private fun getListingThumbnailUrl(listing: Listing): String? {
        return when (listing) {
            is ActiveListing ->
                listing.thumbnailUrl
            is UpcomingListing ->
                listing.thumbnailUrl
            is ProjectListing ->
                listing.thumbnailUrl
            else -> null
        }
    }

    /**
     * Same subtype split as the thumbnail lookup, reading each listing's video url; other listing
     * types give null.
     */
    private fun getListingVideoUrl(listing: Listing): String? = when (listing) {
        is ActiveListing -> listing.video.url
        is UpcomingListing -> listing.video.url
        is ProjectListing -> listing.video.url
        else -> null
    }

    /**
     * A live stream carries no all-day flag here, so only its start and end times are forwarded.
     */
    private fun addOnlineShowingToCalendar(stream: LiveStream, listing: Listing) {
        // This call resolves to the imported addToCalendar extension, whose parameter list differs
        // from these private overloads.
        addToCalendar(listing, stream.startTime, stream.endTime)
    }

    private fun addToCalendar(openHouse: OpenHouse, listing: Listing) {
        // Four arguments match no private overload, so this reaches the imported extension rather
        // than recursing.
        addToCalendar(listing, openHouse.startTime, openHouse.endTime, openHouse.isAllDay)
    }

    /**
     * Opens MainActivity with a search seeded from this listing's housing form group and location,
     * which the UI uses for its place-bid action.
     */
    internal fun navigateToSalesPriceSearch(
        housingFormGroup: ListingHousingForm,
        location: Location
    ) {
        val intent = Intent(this, MainActivity::class.java)
        val propertyTypes = listOf(housingFormGroup.group.toDtoHousingFormGroup())
        val locations = listOf(location)
        // The business area list reuses the location's id. For example, a location with id 42
        // yields locations = [that location] and businessAreas = [42].
        val businessAreas = listOf(location.id)

        val search = ListingSearch(
            pathHousingForm = propertyTypes,
            locations = locations,
            businessAreas = businessAreas
        )
        // MainActivity must read the search under this same "similarSearch" key.
        intent.putExtra("similarSearch", search)
        // This is an assignment, so it replaces any flags already on the intent and leaves only
        // NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_VIEW
        startActivity(intent)
    }

    /**
     * A logged-in user toggles the favourite at once; anyone else must log in first, and
     * loginLauncher finishes the save.
     */
    internal fun onFavoriteClick(onError: () -> Unit, listingId: String, isSaved: Boolean) {
        if (viewModel.isUserLoggedIn()) {
            viewModel.toggleFavorite(listingId, isSaved)
        } else {
            // Records the listing id and saved flag in the view model before login, so they are in
            // place when loginLauncher calls saveListing on success.
            viewModel.setSavedListing(listingId, isSaved)
            // Stored on the activity because loginLauncher reads this field, not the parameter,
            // when the result comes back.
            this.onError = onError
            loginUseCase.launchAuthIntent(
                intentLauncher = loginLauncher,
                origin = Ga4TrackingAuthenticateOrigin.PROPERTY_DETAILS,
                onError = onError
            )
        }
    }

    /**
     * Builds the seller page URL from a string resource format, records the click, then opens the
     * URL through openWebContent.
     */
    internal fun onSellerInfoClick(propertyId: String, sellerPageButtonText: String, listingPage: ListingPage) {
        // Locale.US keeps the formatting independent of the device locale. The format takes the
        // base URL as its first argument and the property id as its second.
        val areaSellerInfoLink = String.format(
            Locale.US,
            resources.getString(FilterStringResources.sellers_page_url_format),
            appConfiguration.baseUrl,
            propertyId
        )

        // Tracking runs first, with exactly the link that is then opened.
        trackOpenSellerPage(areaSellerInfoLink, sellerPageButtonText, listingPage)

        openWebContent.openUrl(
            context = this@ListingActivity,
            url = areaSellerInfoLink
        )
    }

    /**
     * Packs the listing's id, type, media URLs and a title into the gallery intent; the index the
     * gallery reports back becomes initialIndex.
     */
    internal fun openImageGallery(imageIndex: Int, listing: Listing) {
        val propertyId = listing.id
        val propertyType = listing.propertyType
        // The street address is used when present; the title is the fallback when it is null.
        val title = listing.streetAddress ?: listing.title
        val listingPage = listing.listingPage
        val intent = ImageGalleryActivity.createIntent(
            context = this,
            initialIndex = imageIndex,
            propertyId = propertyId,
            propertyType = propertyType,
            thumbnailUrl = getListingThumbnailUrl(listing),
            videoUrl = getListingVideoUrl(listing),
            title = title,
            listingPage = listingPage
        )
        // Launched through requestLauncher rather than startActivity so the gallery's result
        // reaches initialIndex.
        requestLauncher.launch(intent)
    }

    /**
     * Reuses the companion start, so the target listing opens in a new ListingActivity.
     */
    internal fun openPropertyDetailPage(listingId: String) {
        start(this, listingId)
    }

    /**
     * Sends the link, button text and page to the listing GA4 tracker.
     */
    private fun trackOpenSellerPage(
        linkUrl: String,
        sellerPageButtonText: String,
        listingPage: ListingPage
    ) {
        ga4tracker.trackSellerPageClick(
            link = linkUrl,
            text = sellerPageButtonText,
            listingPage = listingPage
        )
    }

    /**
     * Shows a cancelable dialog about verified bidding. The negative button only dismisses it, and
     * the positive one opens a link taken from string resources.
     */
    internal fun showVerifiedBiddingInfo(message: String) {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setMessage(message)
            .setTitle(getString(FilterStringResources.bidding_card_dialog_title))
            .setNegativeButton(FilterStringResources.common_cancel) { _, _ ->
            }
            .setPositiveButton(FilterStringResources.bidding_card_dialog_button_text) { _, _ ->
                openWebContent.openUrl(
                    this,
                    getString(FilterStringResources.bidding_card_dialog_button_link)
                )
            }
            .show()
    }

    /**
     * Picks the showing sheet for the current state. The calendar sheets take their event from the
     * state object itself, so each add click adds exactly the event that sheet shows.
     */
    @Composable
    fun ShowingBottomSheetController(
        currentScreen: ShowingSheetState,
        listing: Listing,
        closeSheet: () -> Unit
    ) {
        // Read at the top of composition, because composition locals can be read only inside a
        // composable and not inside the click lambdas.
        val uriHandler = LocalUriHandler.current

        when (currentScreen) {
            is ShowingSheetState.ShowingInfo -> {
                ShowingInfoBottomSheet(closeSheet)
            }
            is ShowingSheetState.AddToCalendarShowing -> {
                ShowingAddToCalendarBottomSheet(
                    brokerLogoUrl = listing.broker.logoUrl,
                    openHouse = currentScreen.openHouse,
                    onAddToCalendarClick = { addToCalendar(currentScreen.openHouse, listing) },
                    onWebUrlClick = { brokerUrl -> uriHandler.openUri(brokerUrl) },
                    onClose = closeSheet
                )
            }
            is ShowingSheetState.AddToCalendarLiveShowing -> {
                OnlineShowingAddToCalendarBottomSheet(
                    brokerLogoUrl = listing.broker.logoUrl,
                    activeStream = currentScreen.activeStream,
                    onAddToCalendarClick = { addOnlineShowingToCalendar(currentScreen.activeStream, listing) },
                    onAddWebUrlClick = { brokerUrl -> uriHandler.openUri(brokerUrl) },
                    onClose = closeSheet
                )
            }
        }
    }

    /**
     * Both summary sheets are fixed info sheets built from a title, an illustration and a text
     * resource.
     */
    @Composable
    fun SummaryBottomSheetController(
        currentScreen: SummarySheetState,
        closeSheet: () -> Unit
    ) {
        when (currentScreen) {
            is SummarySheetState.EnergyInfo -> NestBottomSheet(
                false,
                title = stringResource(id = FilterStringResources.property_details_energy_class_dialog_title),
                artwork = NestArtwork.Illustration(illustration = NestTheme.illustrations.energyClass),
                content = {
                    Text(text = stringResource(id = FilterStringResources.property_details_energy_class_dialog_text))
                },
                onClose = closeSheet
            )
            is SummarySheetState.ServiceCostsInfo -> NestBottomSheet(
                false,
                title = stringResource(id = FilterStringResources.property_details_services_cost_dialog_title),
                artwork = NestArtwork.Illustration(illustration = NestTheme.illustrations.servicesCost),
                content = {
                    Text(text = stringResource(id = FilterStringResources.property_details_services_cost_dialog_text))
                },
                onClose = closeSheet
            )
        }
    }

    /**
     * Renders the contact-related sheet for currentScreen. openSheet lets one sheet switch to
     * another, which the broker contact chooser does when the form is picked.
     */
    @Composable
    fun ListingBottomSheetController(
        currentScreen: ContactFormSheet,
        listing: Listing,
        onLoginError: () -> Unit,
        openSheet: (ContactFormSheet) -> Unit,
        closeSheet: () -> Unit
    ) {
        // The phone and URL choices each build a new BrokerBottomSheetHandler per click, using the
        // shared openWebContent and the raw Snowplow tracker.
        when (currentScreen) {
            is ContactFormSheet.ContactBroker ->
                NestBottomSheet(
                    false,
                    title = stringResource(FilterStringResources.broker_contact_form_sheet_title),
                    content = {
                        ContactBrokerContent(
                            listing = listing,
                            onContactBrokerClick = { destination ->
                                when (destination) {
                                    // Choosing the form option swaps this sheet for the
                                    // ContactForm sheet instead of handling the contact here.
                                    ContactBrokerContacts.Contact ->
                                        openSheet(ContactFormSheet.ContactForm)

                                    is ContactBrokerContacts.PhoneCall ->
                                        BrokerBottomSheetHandler(
                                            openWebContent = openWebContent,
                                            snowplow = snowplow,
                                        ).contactBrokerClick(owner = this@ListingActivity, content = destination)

                                    is ContactBrokerContacts.Url ->
                                        BrokerBottomSheetHandler(
                                            openWebContent = openWebContent,
                                            snowplow = snowplow,
                                        ).contactBrokerClick(owner = this@ListingActivity, content = destination)
                                }
                            }
                        )
                    },
                    onClose = closeSheet
                )
            is ContactFormSheet.ContactForm -> {
                // Each flow is collected with collectAsStateWithLifecycle, so it is read only
                // while this sheet is composed and the lifecycle is at least STARTED. Their
                // current values are passed to the sheet on every recomposition.
                val contactFormState =
                    listingContactFormViewModel.contactFormUiState.collectAsStateWithLifecycle()
                val contactFormInputState =
                    listingContactFormViewModel.contactFormState.collectAsStateWithLifecycle()
                val userInfo = listingContactFormViewModel.userInfo.collectAsStateWithLifecycle()
                val isAuthenticated =
                    listingContactFormViewModel.isAuthenticated.collectAsStateWithLifecycle()
                val isPhoneNumberShownOnUserAccount =
                    listingContactFormViewModel
                        .isPhoneNumberAvailableOnUserAccount
                        .collectAsStateWithLifecycle()
                // The room count becomes a formatted value with the rooms unit from resources, or
                // null when the listing has none, and the housing form name is lowercased.
                // onLoginClick stores onLoginError on the activity before launching, so a failed
                // login reports back to this sheet.
                ContactFormBottomSheet(
                    objectAddress = listing.streetAddress,
                    objectRooms = listing.numberOfRooms?.let { numberOfRooms ->
                        ValueFormatter.formatWithUnit(
                            numberOfRooms,
                            resources.getString(FilterStringResources.rooms)
                        )
                    },
                    objectSize = listing.livingArea,
                    objectType = housingFormDisplayName(listing.housingForm)?.lowercase(),
                    contactFormData = contactFormState.value,
                    contactFormFormState = contactFormInputState.value,
                    userInfo = userInfo.value,
                    isAuthenticated = isAuthenticated.value,
                    isPhoneNumberOnUserAccount = isPhoneNumberShownOnUserAccount.value,
                    listingContactFormViewModel::handleListingContactFormSubmit,
                    listingContactFormViewModel::handleListingContactFormUpdate,
                    listingContactFormViewModel::trackContactFormInfoChangeClick,
                    onPhoneNumberStateValueUpdate = { isEnabled ->
                        listingContactFormViewModel.updatePhoneNumberState(isEnabled)
                    },
                    onLoginClick = {
                        this@ListingActivity.onError = onLoginError
                        loginUseCase.launchAuthIntent(
                            intentLauncher = contactFormLoginLauncher,
                            origin = Ga4TrackingAuthenticateOrigin.BROKER_CONTACT_FORM,
                            onError = onLoginError
                        )
                    },
                    onClose = closeSheet
                )
            }
            is ContactFormSheet.FollowSellingPrice -> {
                // Uses the same collection pattern as the contact form, without user info.
                val contactFormUiState =
                    followSellingPriceViewModel.contactFormUiState.collectAsStateWithLifecycle()
                val contactFormInputState =
                    followSellingPriceViewModel.contactFormState.collectAsStateWithLifecycle()
                val isAuthenticated =
                    followSellingPriceViewModel.isAuthenticated.collectAsStateWithLifecycle()
                val isPhoneNumberShownOnUserAccount =
                    followSellingPriceViewModel
                        .isPhoneNumberAvailableOnUserAccount
                        .collectAsStateWithLifecycle()
                // A null address or broker logo is replaced with an empty string here. As with the
                // contact form, onLoginClick stores onLoginError before launching
                // followSellingPriceLoginLauncher.
                FollowSellingPriceBottomSheet(
                    objectAddress = listing.streetAddress ?: "",
                    imageUrl = listing.broker.logoUrl ?: "",
                    contactFormUiState = contactFormUiState.value,
                    contactFormState = contactFormInputState.value,
                    isAuthenticated = isAuthenticated.value,
                    isPhoneNumberOnUserAccount = isPhoneNumberShownOnUserAccount.value,
                    onPhoneNumberStateValueUpdate = { isEnabled ->
                        followSellingPriceViewModel.updatePhoneNumberState(isEnabled)
                    },
                    onLoginClick = {
                        this@ListingActivity.onError = onLoginError
                        loginUseCase.launchAuthIntent(
                            intentLauncher = followSellingPriceLoginLauncher,
                            origin = Ga4TrackingAuthenticateOrigin.WATCH_SELLING_PRICE_FORM,
                            onError = onLoginError
                        )
                    },
                    onError = followSellingPriceViewModel::handleContactFormSubmit,
                    onSubmittingForm = { event ->
                        followSellingPriceViewModel.handleContactFormUpdate(event)
                    },
                    onClose = closeSheet
                )
            }

            is ContactFormSheet.ImageRightsInfo -> NestBottomSheet(
                false,
                title = stringResource(id = FilterStringResources.no_images_info_dialog_title),
                content = { },
                onClose = closeSheet
            )
        }
    }

    /**
     * Renders the housing cooperative sheets. Nothing is shown when the listing has no cooperative
     * or the cooperative's name is empty, and a sheet is skipped when the data it needs is null.
     */
    @Composable
    fun AllaBrfBottomSheetController(
        currentScreen: AllaBrfSheet,
        listing: Listing,
        openSheet: (AllaBrfSheet) -> Unit,
        closeSheet: () -> Unit
    ) {
        /** Take housing cooperative from listing */
        val housingCooperative = when (listing) {
            is ActiveListing -> listing.housingCooperative
            is UpcomingListing -> listing.housingCooperative
            else -> null
        }

        // Only active and upcoming listings yield a cooperative; every other type leaves it null
        // and this controller renders nothing.
        housingCooperative?.let { hc ->
            if (hc.name.isNotEmpty()) {
                // Reads the composition local published in onCreate, which is the injected ga4.
                val ga4Tracker = ga4Local.current
                // remember keeps one AssociationActions while this call stays in composition. It
                // therefore holds the tracker and listingPage seen on first composition and does
                // not pick up later changes.
                val associationAction by remember {
                    mutableStateOf(
                        AssociationActions(ga4Tracker, listingPage)
                    )
                }

                val uriHandler = LocalUriHandler.current

                when (currentScreen) {
                    is AllaBrfSheet.AllaBrfOwnershipStatus -> {
                        // With no ownership status, this state shows nothing.
                        hc.ownershipStatus?.let {
                            AllaBrfOwnershipStatusBottomSheet(
                                associationName = hc.name,
                                status = it,
                                onClose = closeSheet
                            )
                        }
                    }

                    is AllaBrfSheet.AllaBrfEconomy -> {
                        AllaBrfEconomyBottomSheet(
                            associationName = hc.name,
                            onClose = closeSheet
                        )
                    }

                    is AllaBrfSheet.AllaBrfStatusInfo -> {
                        AllaBrfStatusInfoBottomSheet(
                            associationName = hc.name,
                            analysis = hc.statusAnalysis,
                            onClose = closeSheet
                        )
                    }

                    is AllaBrfSheet.AllaBrfReportError -> {
                        val associationName = hc.name
                        // Resolved during composition so the click lambda only passes finished
                        // strings. The subject takes the association name; the body takes the name
                        // and the listing id.
                        val emailWarningTitle = stringResource(
                            FilterStringResources.association_report_email_subject,
                            associationName
                        )

                        val emailWarningMessage = stringResource(
                            id = FilterStringResources.association_report_email_message,
                            associationName,
                            listing.id
                        )

                        // The sheet supplies the support address, and launchEmailIntent receives
                        // it together with the prepared subject and body.
                        AllaBrfReportErrorBottomSheet(
                            associationName = associationName,
                            onReportEmail = { allabrfSupportEmail ->
                                this@ListingActivity.launchEmailIntent(
                                    allabrfSupportEmail,
                                    emailWarningTitle,
                                    emailWarningMessage
                                )
                            },
                            onClose = closeSheet
                        )
                    }

                    is AllaBrfSheet.AllaBrfPromotion -> AllaBrfPromotionBottomSheet(onDone = closeSheet)
                    is AllaBrfSheet.AllaBrfPlusHighlightedRating -> {
                        // A cooperative without a rating shows no rating sheet.
                        val rating = hc.rating

                        // Missing highlighted sections become an empty list, and the sheet
                        // receives the enum name of the rating value.
                        rating?.let { ratingValue ->
                            val highlightedSections = hc.highlightedSection?.sections ?: emptyList()

                            val changesPerYearValue = hc.feeChanges?.changesPerYear

                            // Each more-info tap is tracked before moreInfoUrl is opened; the
                            // rating link switches to the report-error sheet.
                            AllaBrfPlusHighlightedRatingBottomSheet(
                                sections = highlightedSections,
                                rating = ratingValue.value.name,
                                changesPerYear = changesPerYearValue,
                                openMoreInfo = { label ->
                                    associationAction.trackRatingMoreInfoClick(hc.moreInfoUrl, label)
                                    uriHandler.openUri(hc.moreInfoUrl)
                                },
                                openMoreOnRating = {
                                    openSheet(AllaBrfSheet.AllaBrfReportError)
                                },
                                onClose = closeSheet
                            )
                        }
                    }

                    is AllaBrfSheet.AllaBrfPlusHighlighted -> {
                        // A rating is passed only for a HIGH_RATING section, and only when the
                        // cooperative has one. Every other section type gets null, and with no
                        // highlighted section nothing is shown.
                        hc.highlightedSection?.let { highlightedSection ->
                            val rating =
                                when (highlightedSection.type) {
                                    HousingCooperativeHighlightedSectionType.HIGH_RATING ->
                                        hc.rating?.value?.name
                                    else -> null
                                }

                            val changesPerYearValue = hc.feeChanges?.changesPerYear
                            AllaBrfPlusHighlightedBottomSheet(
                                rating = rating,
                                section = highlightedSection,
                                changesPerYear = changesPerYearValue,
                                openMoreInfo = { label ->
                                    associationAction.trackHighlightedMoreInfoClick(hc.moreInfoUrl, label)
                                    uriHandler.openUri(hc.moreInfoUrl)
                                },
                                openMoreOnRating = {
                                    openSheet(AllaBrfSheet.AllaBrfReportError)
                                },
                                onClose = closeSheet
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Cooperative sheets AllaBrfBottomSheetController can show; being sealed keeps its when
     * exhaustive.
     */
    sealed class AllaBrfSheet {
        data object AllaBrfEconomy : AllaBrfSheet()

        data object AllaBrfOwnershipStatus : AllaBrfSheet()

        data object AllaBrfPlusHighlighted : AllaBrfSheet()

        data object AllaBrfPlusHighlightedRating : AllaBrfSheet()

        data object AllaBrfPromotion : AllaBrfSheet()

        data object AllaBrfReportError : AllaBrfSheet()

        data object AllaBrfStatusInfo : AllaBrfSheet()
    }

    /**
     * Contact-related sheets rendered by ListingBottomSheetController.
     */
    sealed class ContactFormSheet {
        data object ContactBroker : ContactFormSheet()

        data object ContactForm : ContactFormSheet()

        data object FollowSellingPrice : ContactFormSheet()

        data object ImageRightsInfo : ContactFormSheet()
    }

    /**
     * Showing sheets; the two calendar states carry the stream or open house that they add.
     */
    sealed class ShowingSheetState {
        data class AddToCalendarLiveShowing(val activeStream: LiveStream) : ShowingSheetState()

        data class AddToCalendarShowing(val openHouse: OpenHouse) : ShowingSheetState()

        data object ShowingInfo : ShowingSheetState()
    }

    /**
     * Info sheets rendered by SummaryBottomSheetController.
     */
    sealed class SummarySheetState {
        data object EnergyInfo : SummarySheetState()

        data object ServiceCostsInfo : SummarySheetState()
    }
}
