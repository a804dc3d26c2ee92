/*
 * Builds the navigation destination and the Compose screen for one sold listing. The destination
 * reads the listing id from its route, gets a Hilt view model through an assisted factory,
 * collects its UI state and passes that state, together with the caller's navigation and contact
 * callbacks, to SoldListingDetailScreen. The screen branches on Loading, Error and Success. Only
 * Success builds the top bar, the sticky broker bar, the bottom sheets and the section states that
 * Listing renders. Each user action is tracked first and then passed to the matching callback, and
 * the screen's own state is limited to which bottom sheet is open.
 */
package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.common.analytics.feature.rememberCardsTracker
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.listingdetails.listing.ListingQuickActionsData
import se.torlenor.android.listingdetails.listing.tracking.rememberImageGalleryTracker
import se.torlenor.android.listingdetails.listing.tracking.rememberSoldListingBrokerContactTracker
import se.torlenor.android.listingdetails.listing.tracking.rememberSoldListingTracker
import se.torlenor.android.listingdetails.listing.ui.Listing
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.BottomSheetItem
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.SummaryBottomSheetController
import se.torlenor.android.listingdetails.listing.ui.imagegallery.toUiState
import se.torlenor.android.listingdetails.listing.ui.toBrokerCardState
import se.torlenor.android.listingdetails.listing.ui.toInfoTableSectionState
import se.torlenor.android.listingdetails.listing.ui.toInfoTableState
import se.torlenor.android.listingdetails.listing.ui.toMapState
import se.torlenor.android.listingdetails.listing.ui.toPhotoAttributionState
import se.torlenor.android.listingdetails.listing.ui.toQuickActionsState
import se.torlenor.android.listingdetails.listing.ui.toSimilarListingsState
import se.torlenor.android.listingdetails.listing.ui.toSimilarSoldListingsState
import se.torlenor.android.listingdetails.listing.ui.toSoldInfoSectionState
import se.torlenor.android.listingdetails.listing.ui.toTitleState
import se.torlenor.android.listingdetails.listing.viewmodel.soldlisting.SoldListingUiState
import se.torlenor.android.ui.components.broker.BrokerStickyBarSection
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.components.progressbar.CircularLoadingIndicator
import se.torlenor.android.ui.components.scaffold.ScaffoldWithTheming
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.overlaybutton.NestOverlayButton
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonSize
import se.torlenor.android.ui.nest.components.overlaybutton.OverlayButtonVariant
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.animatingComposable
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong
import unnamed.RecommendationState
import unnamed.LocalAppConfig
import unnamed.LocalSharedTransitionScope
import unnamed.PreviewTheme
import unnamed.SoldListing
import unnamed.SoldListingDetailRoute
import unnamed.SoldListingEvent
import unnamed.SoldListingViewModel
import unnamed.StringResources
import unnamed.createPageTracker

/**
 * Registers the sold-listing route on the graph. Every navigation, sharing and contact action is
 * passed in by the caller, so this destination only starts them and never does the navigation
 * itself.
 */
fun NavGraphBuilder.soldListingDestination(
    onNavigateBack: () -> Unit,
    navigateToMap: (soldListing: SoldListing) -> Unit,
    sharePropertyIntent: (shareUrl: String, shareTitle: String) -> Unit,
    onNavigateBrokerProfile: (id: String) -> Unit,
    onNavigateBrokerAgency: (id: String) -> Unit,
    onNavigateSaleListing: (id: String) -> Unit,
    onNavigateListing: (id: String) -> Unit,
    onOpenImageGallery: (initialIndex: Int, soldListing: SoldListing, isUserLoggedIn: Boolean) -> Unit,
    onCallBroker: (phoneNumber: String?) -> Unit,
    onSmsBroker: (phoneNumber: String?, address: String?, shareUrl: String?) -> Unit,
    onEmailBroker: (soldPropertyId: String, listingPage: ListingOrSoldPage.SoldListingPage, origin: BrokerContactOrigin.SoldListingBrokerContactOrigin) -> Unit,
    onShowDirectionsClick: (destination: LatLng) -> Unit,
    onBrokerContactClick: (soldPropertyId: String, listingPage: ListingOrSoldPage.SoldListingPage, origin: BrokerContactOrigin.SoldListingBrokerContactOrigin) -> Unit,
    onSaveListing: (
        id: String,
        isSaved: Boolean,
        saveListingAnalyticsContext: SaveListingAnalyticsContext,
        listingPage: ListingOrSoldPage.SoldListingPage,
    ) -> Unit,
    onNavigateToSoldPropertyTimeline: (soldPropertyId: String) -> Unit,
) {
    // Runs for each back stack entry of SoldListingDetailRoute, and the route object is decoded
    // again from that entry's arguments.
    animatingComposable<SoldListingDetailRoute> { backStackEntry ->
        val route = backStackEntry.toRoute<SoldListingDetailRoute>()
        // The creation callback runs only when no view model exists yet for this entry. On later
        // recompositions the existing instance is reused, so route.id and the saved-state registry
        // are used only once.
        val viewModel = hiltViewModel<SoldListingViewModel, SoldListingViewModel.Factory>(
            creationCallback = { factory ->
                factory.create(route.id, backStackEntry.savedStateRegistry)
            },
        )
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the screen receives no new states while it is in the background.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Adapts the view model to the screen. onDisplay is used only as the error view's retry
        // action, so the Load event is sent from here only when the user retries.
        SoldListingDetailScreen(
            state = state,
            onNavigateBack = onNavigateBack,
            navigateToMap = navigateToMap,
            sharePropertyIntent = sharePropertyIntent,
            onNavigateBrokerProfile = onNavigateBrokerProfile,
            onNavigateBrokerAgency = onNavigateBrokerAgency,
            onNavigateSaleListing = onNavigateSaleListing,
            onNavigateListing = onNavigateListing,
            onOpenImageGallery = onOpenImageGallery,
            onCallBroker = onCallBroker,
            onSmsBroker = onSmsBroker,
            onEmailBroker = onEmailBroker,
            onDisplay = { viewModel.onEvent(SoldListingEvent.Load) },
            onShowDirectionsClick = onShowDirectionsClick,
            onBrokerContactClick = onBrokerContactClick,
            onSaveListing = { soldPropertyId, isSaved, _, saveContext, listingPage ->
                onSaveListing(
                    soldPropertyId,
                    isSaved,
                    saveContext,
                    listingPage,
                )
            },
            onNavigateToSoldPropertyTimeline = { soldPropertyId ->
                viewModel.addSoldPropertyTimelineImpression()
                onNavigateToSoldPropertyTimeline(soldPropertyId)
            },
        )
    }
}

/**
 * Stateless screen for one SoldListingUiState. Loading shows a spinner, Error shows a retry view
 * wired to onDisplay, and Success builds every section's state from the loaded data. Its
 * onSaveListing takes a saveStatus argument that this screen always passes as null.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun SoldListingDetailScreen(
    state: SoldListingUiState,
    onNavigateBack: () -> Unit,
    navigateToMap: (soldListing: SoldListing) -> Unit,
    sharePropertyIntent: (shareUrl: String, shareTitle: String) -> Unit,
    onNavigateBrokerProfile: (id: String) -> Unit,
    onNavigateBrokerAgency: (id: String) -> Unit,
    onNavigateSaleListing: (id: String) -> Unit,
    onNavigateListing: (id: String) -> Unit,
    onOpenImageGallery: (initialIndex: Int, soldListing: SoldListing, isUserLoggedIn: Boolean) -> Unit,
    onCallBroker: (phoneNumber: String?) -> Unit,
    onSmsBroker: (phoneNumber: String?, address: String?, shareUrl: String?) -> Unit,
    onEmailBroker: (soldPropertyId: String, listingPage: ListingOrSoldPage.SoldListingPage, origin: BrokerContactOrigin.SoldListingBrokerContactOrigin) -> Unit,
    onDisplay: () -> Unit,
    onShowDirectionsClick: (destination: LatLng) -> Unit,
    onBrokerContactClick: (soldPropertyId: String, listingPage: ListingOrSoldPage.SoldListingPage, origin: BrokerContactOrigin.SoldListingBrokerContactOrigin) -> Unit,
    onSaveListing: (
        id: String,
        isSaved: Boolean,
        saveStatus: Boolean?,
        saveListingAnalyticsContext: SaveListingAnalyticsContext,
        listingPage: ListingOrSoldPage.SoldListingPage,
    ) -> Unit,
    onNavigateToSoldPropertyTimeline: (soldPropertyId: String) -> Unit,
) {
    // Can be null, for example when no shared transition scope is provided. The top bar then stays
    // visible instead of waiting for a transition.
    val scope = LocalSharedTransitionScope.current
    // Scope for the suspending hide() of the images-info sheet. It is tied to this composition, so
    // a pending hide is cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes each sheet open fully, with no half-open resting state.
    val summaryBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val imagesInfoBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Saveable, so an open images-info sheet is shown again after a configuration change.
    // selectedItem below uses plain remember, so an open summary sheet is not restored.
    var showImagesInfoDialog by rememberSaveable { mutableStateOf(false) }
    // A null value means no summary sheet is shown. Setting a different item replaces the sheet's
    // content rather than stacking a second sheet.
    var selectedItem by remember { mutableStateOf<BottomSheetItem?>(null) }

    // This is the only entry point that opens summary sheets, and the item actions and the info
    // table's expand action both use it.
    val onShowBottomSheet: (BottomSheetItem) -> Unit = { item -> selectedItem = item }
    // Clears the selection, which removes SummaryBottomSheetController from composition on the
    // next recomposition.
    val onDismissBottomSheet = { selectedItem = null }

    // Turns info table row actions into bottom sheets: ServiceCost opens ServiceCostsInfo,
    // EnergyClass opens EnergyInfo and TimesViewed opens TimesViewedInfo.
    val onItemAction: (action: ListingInfoState.ItemAction) -> Unit = { action ->
        when (action) {
            ListingInfoState.ItemAction.ServiceCost -> onShowBottomSheet(BottomSheetItem.ServiceCostsInfo)
            ListingInfoState.ItemAction.EnergyClass -> onShowBottomSheet(BottomSheetItem.EnergyInfo)
            ListingInfoState.ItemAction.TimesViewed -> onShowBottomSheet(BottomSheetItem.TimesViewedInfo)
        }
    }

    // Sheets are composed only in Success. If the state leaves Success, selectedItem and the
    // dialog flag keep their values, so the same sheet appears again when Success returns.
    if (state is SoldListingUiState.Success) {
        // The controller gets the shared sheet state, the chosen item and the dismiss lambda.
        // Closing it is expected to go through onDismissBottomSheet, which resets selectedItem.
        selectedItem?.let { item ->
            SummaryBottomSheetController(
                summaryBottomSheetState,
                item,
                onDismissBottomSheet,
            )
        }

        if (showImagesInfoDialog) {
            // Uses its own sheet state, so it can open and close without affecting the summary
            // sheet.
            NestBottomSheet(
                showDragHandle = false,
                sheetState = imagesInfoBottomSheetState,
                title = stringResource(StringResources.no_images_info_dialog_title),
                dismissAction = {
                    coroutineScope.launch {
                        // hide() suspends until the close animation ends. Clearing the flag first
                        // would remove the sheet at once, with no animation.
                        imagesInfoBottomSheetState.hide()
                        // Runs only after the hide finishes. If the coroutine is cancelled during
                        // the hide, the flag stays true.
                        showImagesInfoDialog = false
                    }
                },
            ) {
                // The sheet's body is only the explanatory text defined below.
                ImagesInfoBottomSheetContent()
            }
        }
    }

    // The scaffold supplies padding for both bars. The content only uses the bottom inset and
    // ignores the top one.
    ScaffoldWithTheming(
        topBar = {
            if (state is SoldListingUiState.Success) {
                // Remembered for the share action, and built from the current app config and this
                // listing's page.
                val soldListingTracker = rememberSoldListingTracker(
                    LocalAppConfig.current,
                    state.listing.listingPage,
                )
                // The top bar is hidden while a shared element transition is running.
                AnimatedVisibility(
                    visible = scope == null || !scope.isTransitionActive,
                    enter = fadeIn(animationSpec = tween()),
                    exit = fadeOut(animationSpec = tween()),
                ) {
                    // The container is transparent so the gallery shows behind the buttons. With
                    // scrollBehavior set to null, nothing here moves the bar into its scrolled
                    // state.
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            NestOverlayButton(
                                Modifier.padding(start = NestTheme.size.edgePadding),
                                OverlayButtonVariant.Elevated,
                                OverlayButtonSize.Small,
                                IconType.ArrowLeft,
                                onNavigateBack,
                                stringResource(StringResources.common_go_back),
                            )
                        },
                        actions = {
                            NestOverlayButton(
                                Modifier.padding(end = NestTheme.size.edgePadding),
                                OverlayButtonVariant.Elevated,
                                OverlayButtonSize.Small,
                                IconType.ShareAndroid,
                                {
                                    // Reads the listing from the Success state captured by this
                                    // composition, so a share uses the data that was on screen
                                    // when the bar was last composed.
                                    val listing = state.listing
                                    // A null URL or address becomes an empty string, so the share
                                    // callback is still called when either value is missing.
                                    sharePropertyIntent(
                                        listing.listingTorlenorUrl.orEmpty(),
                                        listing.address.orEmpty(),
                                    )
                                    // The click is tracked after sharePropertyIntent returns, so a
                                    // failure thrown by the share callback skips the tracking.
                                    soldListingTracker.trackShareClick()
                                },
                                stringResource(StringResources.common_share),
                            )
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.Transparent,
                            scrolledContainerColor = NestTheme.colors.background.topAppBar,
                            navigationIconContentColor = NestTheme.colors.icon.primary,
                            titleContentColor = NestTheme.colors.text.primary,
                            actionIconContentColor = NestTheme.colors.icon.primary,
                        ),
                        scrollBehavior = null,
                    )
                }
            }
        },
        bottomBar = {
            // The sticky broker bar is only shown for a loaded listing that has a broker.
            if (state is SoldListingUiState.Success) {
                // No bottom bar is shown when the broker is null, so the scaffold's bottom padding
                // then adds no room for a sticky bar.
                state.listing.broker.brokerSection?.let { broker ->
                    val tracker = rememberSoldListingBrokerContactTracker(
                        LocalAppConfig.current,
                        state.listing.listingPage,
                    )

                    // The arguments are positional: agency name, broker name, broker URL, the
                    // contact-click action and the page. A missing agency, name or URL becomes an
                    // empty string rather than hiding the bar.
                    BrokerStickyBarSection(
                        state.listing.broker.brokerAgencySection?.name.orEmpty(),
                        broker.name.orEmpty(),
                        broker.url.orEmpty(),
                        {
                            // A single origin value is used for both tracking and the callback, so
                            // the analytics event and the contact form always report the sticky
                            // bar as the source.
                            val origin = BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_BROKER_SECTION
                            tracker.trackContactForm(origin)
                            // The sold listing's id and page are sent with the origin, so the
                            // contact form can be linked to this listing.
                            onBrokerContactClick(
                                state.listing.soldListingId,
                                state.listing.listingPage,
                                origin,
                            )
                        },
                        state.listing.listingPage,
                    )
                }
            }
        },
    ) { paddingValues ->
        when (state) {
            is SoldListingUiState.Loading -> CircularLoadingIndicator(isLoading = true)
            is SoldListingUiState.Error -> ErrorRetryView(onRetry = onDisplay)
            is SoldListingUiState.Success -> {
                // Every callback below reads this snapshot of the listing rather than the wider
                // state.
                val soldListing = state.listing
                // A second tracker built from the same inputs as the top bar's. This one sends the
                // screen view and the timeline clicks.
                val soldListingTracker = rememberSoldListingTracker(
                    LocalAppConfig.current,
                    soldListing.listingPage,
                )
                val brokerContactTracker = rememberSoldListingBrokerContactTracker(
                    LocalAppConfig.current,
                    soldListing.listingPage,
                )
                // Used only for the map's directions action. Unlike the other trackers, it is
                // created again on every recomposition instead of being remembered.
                val listingMapTracker = LocalAppConfig.current.createPageTracker(soldListing.listingPage)
                // Tracks clicks on both similar-listing carousels, which share this one instance.
                val cardsTracker = rememberCardsTracker(LocalAppConfig.current)
                val imageGalleryTracker = rememberImageGalleryTracker(
                    LocalAppConfig.current,
                    soldListing.listingPage,
                )
                // Opens the photo attribution links, handing each URL to the platform handler.
                val uriHandler = LocalUriHandler.current

                // The listing page is the effect's key, and trackScreenView is the action it runs.
                // When that action runs is decided inside ScreenViewEffect.
                ScreenViewEffect(soldListing.listingPage) {
                    soldListingTracker.trackScreenView()
                }

                // Tapping an image opens the full gallery at the tapped index with false as the
                // last argument, while the floorplan quick action opens it at index 0 with true.
                // The rights-info action opens the images-info sheet.
                val galleryUiState = state.imageGallery.toUiState(
                    onImageClick = { startIndex -> onOpenImageGallery(startIndex, soldListing, false) },
                    onImageRightsInfo = { showImagesInfoDialog = true },
                    onImageGallerySwipe = { imageGalleryTracker.trackImageGallerySwiped() },
                )

                // Both title callbacks are empty lambdas, so the title's actions do nothing on
                // this screen.
                val titleState = state.titleData.toTitleState({}, {})

                // The sold-info section gets no callbacks and only shows data.
                val soldInfoSectionState = state.soldInfo.toSoldInfoSectionState()

                // Only OpenMap, Floorplan and SoldTimeline do something here. Any other quick
                // action falls into the else branch and is ignored.
                val quickActionsState = state.quickActions.toQuickActionsState { action ->
                    when (action) {
                        is ListingQuickActionsData.OpenMap -> navigateToMap(soldListing)
                        is ListingQuickActionsData.Floorplan -> onOpenImageGallery(0, soldListing, true)
                        is ListingQuickActionsData.SoldTimeline -> {
                            // The click is tracked before the navigation callback. In the
                            // destination, that callback records the view model's timeline
                            // impression before it navigates.
                            soldListingTracker.trackTimelineClick()
                            onNavigateToSoldPropertyTimeline(action.listingId)
                        }
                        else -> Unit
                    }
                }

                // Built first so that the section's expand action can show the same table inside a
                // summary sheet.
                val infoTableState = state.listingInfo.toInfoTableState(onItemActionClick = onItemAction)

                // Rows use onItemAction for their info sheets. The trailing lambda opens an
                // InfoTable sheet holding the table state built above.
                val infoTableSectionState = state.listingInfo.toInfoTableSectionState(onItemAction) {
                    onShowBottomSheet(BottomSheetItem.InfoTable(infoTableState))
                }

                // With no photo attribution, this is null and the attribution section gets no
                // state.
                val photoAttrState = state.photoAttribution?.toPhotoAttributionState { url ->
                    uriHandler.openUri(url)
                }

                // Profile and agency navigation happen only when the id is non-null. A null phone
                // number is still passed to onCallBroker and onSmsBroker. Call and email track the
                // origin that the card reports, while SMS always tracks BROKER_SECTION.
                val brokerCardState = state.brokerCard.toBrokerCardState(
                    onBrokerClick = {
                        soldListing.broker.brokerSection?.id?.let { onNavigateBrokerProfile(it) }
                    },
                    onAgencyClick = {
                        soldListing.broker.brokerAgencySection?.id?.let { onNavigateBrokerAgency(it) }
                    },
                    onCallBrokerClick = { origin ->
                        brokerContactTracker.trackCall(origin)
                        onCallBroker(soldListing.broker.brokerSection?.phoneNumber)
                    },
                    onSmsBrokerClick = {
                        brokerContactTracker.trackSms(BrokerContactOrigin.SoldListingBrokerContactOrigin.BROKER_SECTION)
                        onSmsBroker(
                            soldListing.broker.brokerSection?.phoneNumber,
                            soldListing.address,
                            soldListing.listingTorlenorUrl,
                        )
                    },
                    onEmailBrokerClick = { origin ->
                        brokerContactTracker.trackContactForm(origin)
                        onEmailBroker(
                            soldListing.soldListingId,
                            soldListing.listingPage,
                            origin,
                        )
                    },
                )

                // Without map data, mapState is null. Otherwise the first action opens the map for
                // the listing, the second tracks directions and then opens them, and the third
                // does nothing.
                val mapState = state.map?.let { map ->
                    map.toMapState(
                        { navigateToMap(state.listing) },
                        { latLng ->
                            listingMapTracker.trackDirectionsAndTravelTimes()
                            // The tracking call comes before onShowDirectionsClick, so the event
                            // is sent even if the directions callback fails.
                            onShowDirectionsClick(latLng)
                        },
                        {},
                    )
                }

                // The tracker reads similarListings.items[position], so position must index into
                // that same list; navigation uses the card passed in. Saving is skipped when the
                // card has no listingId, and saveStatus is always passed as null here.
                val similarListingsState = state.similarListings?.let { similarListings ->
                    similarListings.toSimilarListingsState(
                        { card, position ->
                            cardsTracker.trackListingCardClick(
                                similarListings.items[position],
                                position,
                                ListingCardContext.SIMILAR_LISTINGS,
                                RecommendationState.HasNoRecommendation,
                                soldListing.listingPage,
                            )
                            // Navigates with card.id, while saving in the next lambda uses
                            // card.listingId, so the two actions read different fields of the
                            // card.
                            onNavigateListing(card.id)
                        },
                        { card ->
                            card.listingId?.let { listingId ->
                                onSaveListing(
                                    listingId,
                                    card.isSaved,
                                    null,
                                    SaveListingAnalyticsContext.SIMILAR_LISTING,
                                    state.listing.listingPage,
                                )
                            }
                        },
                    )
                }

                // As with similar listings, position must index into similarSoldListings.items for
                // the tracker; navigation uses the clicked card's id.
                val similarSoldState = state.similarSoldListings?.let { similarSoldListings ->
                    similarSoldListings.toSimilarSoldListingsState { card, position ->
                        cardsTracker.trackSaleCardClick(
                            similarSoldListings.items[position],
                            position,
                            ListingCardContext.SIMILAR_SALES,
                            soldListing.listingPage,
                        )
                        // Opens the sale listing by the clicked card's id, after the card click
                        // has been tracked.
                        onNavigateSaleListing(card.id)
                    }
                }

                // Top padding is set to 0 so the content starts under the transparent top bar, and
                // the bottom uses the scaffold's inset. The slots passed as null receive no state
                // from this screen.
                Listing(
                    Modifier.padding(top = 0.dp, bottom = paddingValues.calculateBottomPadding()),
                    soldListing.soldListingId,
                    galleryUiState,
                    state.branding,
                    titleState,
                    soldInfoSectionState,
                    null,
                    null,
                    quickActionsState,
                    infoTableSectionState,
                    null,
                    null,
                    photoAttrState,
                    brokerCardState,
                    null,
                    null,
                    null,
                    mapState,
                    null,
                    similarListingsState,
                    similarSoldState,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                )
            }
        }
    }
}

/** The text of the sheet that tells why the sold listing shows no images. */
@Composable
private fun ImagesInfoBottomSheetContent() {
    // Uses the same edge padding as the top bar buttons so the text lines up with the screen
    // edges.
    Text(
        text = stringResource(StringResources.no_images_info_dialog_text),
        modifier = Modifier.padding(horizontal = NestTheme.size.edgePadding),
        style = NestTheme.typography.body,
        color = NestTheme.colors.text.primary,
    )
}

/**
 * Previews only the Loading state with no-op callbacks. Neither bar is built and only the loading
 * indicator is shown.
 */
@ThemesPreviewLong
@Composable
internal fun SoldListingDetailScreenPreview() {
    // Wraps the screen in the preview theme, because the screen reads NestTheme values and locals
    // such as the app config and the shared transition scope.
    PreviewTheme {
        SoldListingDetailScreen(
            state = SoldListingUiState.Loading,
            onNavigateBack = {},
            navigateToMap = { _ -> },
            sharePropertyIntent = { _, _ -> },
            onNavigateBrokerProfile = {},
            onNavigateBrokerAgency = {},
            onNavigateSaleListing = {},
            onNavigateListing = {},
            onOpenImageGallery = { _, _, _ -> },
            onCallBroker = {},
            onSmsBroker = { _, _, _ -> },
            onEmailBroker = { _, _, _ -> },
            onDisplay = {},
            onShowDirectionsClick = {},
            onBrokerContactClick = { _, _, _ -> },
            onSaveListing = { _, _, _, _, _ -> },
            onNavigateToSoldPropertyTimeline = {},
        )
    }
}
