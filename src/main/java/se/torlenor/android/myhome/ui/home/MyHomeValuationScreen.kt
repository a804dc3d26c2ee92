/*
 * Shows the valuation screen for one saved home and connects it to tracking, notification
 * settings, feedback, carousels, broker recommendations and edit sheets. The main
 * `MyHomeViewModel` state chooses what is drawn: a loading indicator, the full content, an error
 * view with retry, or a warning that leaves the screen. In the content branch, many view-model
 * flows are collected, and `LaunchedEffect` blocks handle one-shot flags by acting once and then
 * calling the matching consume method so the flag resets. Edits go through
 * `MyHomeNewUpdateViewModel`, whose success flag reloads the main view model. The two private
 * helpers build the analytics page and click parameters for recommended brokers.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.ItemType
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationPage
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters
import se.torlenor.android.common.analytics.model.FeedbackElementType
import se.torlenor.android.common.analytics.model.FeedbackResponse
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.corehome.domain.dto.isHqPartner
import se.torlenor.android.corehome.domain.dto.toListContext
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.corehome.domain.extensions.getLocationIds
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.myhome.tracking.rememberMyHomeBrokerContactTracker
import se.torlenor.android.myhome.tracking.rememberMyHomeTracker
import se.torlenor.android.myhome.ui.details.HomeDetailsContent
import se.torlenor.android.myhome.ui.details.sections.ShowMissingFieldsBottomSheet
import se.torlenor.android.myhome.viewmodel.MyHomeNewUpdateViewModel
import se.torlenor.android.myhome.viewmodel.MyHomeViewModel
import se.torlenor.android.myhome.viewmodel.HomeUiState as RecommendedBrokersUiState
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.FollowHomeIntentSectionParams
import unnamed.ListingCarouselSectionParams
import unnamed.LoginLoadingIndicator
import unnamed.LocalAppConfig
import unnamed.MyHome
import se.torlenor.android.ui.nest.components.nesttoast.NestToastHost as NestSnackbarHost
import unnamed.NotificationSectionParams
import unnamed.R
import unnamed.RecommendedBroker
import unnamed.FollowHomeUiState
import unnamed.UiState2 as UiState
import unnamed.ValuationFeedbackParams

/**
 * `homeId` is passed to the assisted factory, so the default view model is created for that home.
 * Each lambda parameter hands navigation or permission work to the caller instead of handling it
 * here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyHomeValuationScreen(
    homeId: String,
    viewModel: MyHomeViewModel = hiltViewModel<MyHomeViewModel, MyHomeViewModel.Factory>(
        creationCallback = { factory -> factory.create(homeId) },
    ),
    updateViewModel: MyHomeNewUpdateViewModel = hiltViewModel(),
    onLocationIdsSelected: (List<String>) -> Unit,
    onFeedbackGiven: () -> Unit,
    onPushNotificationsToggle: ((Boolean) -> Unit, ItemType) -> Unit,
    onListingClick: (String) -> Unit,
    onSaleClick: (String) -> Unit,
    onCardClick: (Card, MyHomeValuationPage) -> Unit,
    onRequestValuationClick: () -> Unit,
    onRecommendedBrokerClick: (BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Every branch below, and whether the top bar appears, depends on this state alone.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This is kept as a `MutableState` object rather than a delegate because the top-bar actions
    // receive the object itself and can set it. The notification section's close callback sets it
    // back to false.
    val showNotificationSettings = remember { mutableStateOf(false) }
    // This is set true only by a pull and set false by the effect below when the state changes.
    var isRefreshing by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // This is shared with the confirmation dialog, which reads and clears it. The top-bar delete
    // action sets it true.
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Only the open flag survives recreation. If it comes back true while this is null, the `let`
    // below draws no sheet until `openBottomSheet` sets both again.
    var activeSheet by remember { mutableStateOf<ValuationBottomSheetState?>(null) }
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    val hideBottomSheet: () -> Unit = { showBottomSheet = false }
    // The sheet is stored before the flag is set, so the flag never turns true with a stale sheet
    // chosen by this call.
    val openBottomSheet: (ValuationBottomSheetState) -> Unit = { sheet ->
        activeSheet = sheet
        showBottomSheet = true
    }

    // Any new state ends a pull-to-refresh.
    LaunchedEffect(uiState) {
        isRefreshing = false
    }

    // `WindowInsets(0)` keeps the Scaffold from adding system-bar insets, so `padding` covers only
    // the top bar and is passed on to the content.
    Scaffold(
        topBar = {
            if ((uiState as? UiState.SuccessState)?.data as? MyHome != null) {
                NestTopAppBar(
                    title = stringResource(R.string.my_home_title),
                    onNavigationClick = onNavigateBack,
                    actions = {
                        MyHomeTopBarActions(
                            showNotificationSettings,
                            { openBottomSheet(ValuationBottomSheetState.EditBottomSheet) },
                            { showDeleteDialog.value = true },
                        )
                    },
                )
            }
        },
        snackbarHost = { NestSnackbarHost(snackbarHostState) },
        containerColor = NestTheme.colors.background.primary,
        contentWindowInsets = WindowInsets(0),
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                isRefreshing = true
                viewModel.loadMyHomeScreen()
            },
        ) {
            when (uiState) {
                UiState.Loading -> LoginLoadingIndicator(fillMaxSize = true)

                is UiState.SuccessState -> {
                    // Success data is expected to be a `MyHome`, because the unchecked cast throws
                    // for any other type.
                    val home = (uiState as UiState.SuccessState).data as MyHome
                    // These flows are collected only while the content branch is composed, so they
                    // are not read during loading or error states.
                    val similarSales by viewModel.similarSales.collectAsStateWithLifecycle()
                    val similarListings by viewModel.similarListings.collectAsStateWithLifecycle()
                    val recommendedBrokersUiState by viewModel.recommendedBrokersUiState.collectAsStateWithLifecycle()
                    val myHomeValuation by viewModel.myHomeValuation.collectAsStateWithLifecycle()
                    val showValuationFeedback by viewModel.showValuationFeedback.collectAsStateWithLifecycle()
                    val saveError by viewModel.saveError.collectAsStateWithLifecycle()
                    val missingFields by viewModel.showMissingFieldsScreen.collectAsStateWithLifecycle()
                    val followHomeIntentUiState by viewModel.followHomeIntentUiState.collectAsStateWithLifecycle()
                    val valuationPage by viewModel.valuationPage.collectAsStateWithLifecycle()

                    val tracker = rememberMyHomeTracker(LocalAppConfig.current, valuationPage)
                    // The broker page is rebuilt whenever the valuation page or the broker list
                    // context changes. The broker contact tracker is remembered against this page.
                    val recommendedBrokersPage = rememberRecommendedBrokersPage(valuationPage, recommendedBrokersUiState)
                    val brokerContactTracker =
                        rememberMyHomeBrokerContactTracker(LocalAppConfig.current, recommendedBrokersPage)

                    // On confirm, the removal is tracked before the delete call.
                    ShowDeleteMyHomeConfirmationDialog(showDeleteDialog) {
                        tracker.trackRemoveHomeClicked()
                        viewModel.deleteHome()
                    }

                    // `stringResource` is composable, so the text is resolved here and not inside
                    // the effect coroutines below.
                    val errorMessage = stringResource(R.string.error_common_message)
                    val homeUpdated by updateViewModel.success.collectAsStateWithLifecycle()
                    // `resetSuccess` returns the key to false. Without it, the key would stay true
                    // and a later save would not restart this effect or reload the screen.
                    LaunchedEffect(homeUpdated) {
                        if (homeUpdated) {
                            viewModel.loadMyHomeScreen()
                            updateViewModel.resetSuccess()
                        }
                    }

                    // `showSnackbar` suspends until the snackbar is dismissed, so the error flag
                    // stays set until then. It is consumed only afterwards.
                    LaunchedEffect(saveError) {
                        if (saveError) {
                            snackbarHostState.showSnackbar(errorMessage)
                            viewModel.onConsumeSaveError()
                        }
                    }

                    // This uses the same show-then-consume pattern for a failed follow-intent
                    // submission.
                    LaunchedEffect(followHomeIntentUiState.submissionState) {
                        if (followHomeIntentUiState.submissionState == FollowHomeUiState.SubmissionState.ErrorState) {
                            snackbarHostState.showSnackbar(errorMessage)
                            viewModel.consumeFollowHomeIntentError()
                        }
                    }

                    // The submitted intent is tracked once and then cleared, so a recomposition
                    // with the same state does not track it twice.
                    LaunchedEffect(followHomeIntentUiState.submittedEvent) {
                        followHomeIntentUiState.submittedEvent?.let { intent ->
                            tracker.trackFollowIntentSubmitted(intent)
                            viewModel.consumeFollowHomeIntentSubmittedEvent()
                        }
                    }

                    val followSuccessMessage = stringResource(R.string.follow_home_intent_success_toast)
                    // The success toast flag is consumed only after its snackbar finishes.
                    LaunchedEffect(followHomeIntentUiState.showSuccessToast) {
                        if (followHomeIntentUiState.showSuccessToast) {
                            snackbarHostState.showSnackbar(followSuccessMessage)
                            viewModel.consumeFollowHomeIntentSuccessToast()
                        }
                    }

                    // A non-empty list opens the missing-fields sheet with that list and then
                    // clears the event. A null or empty list does nothing, and `orEmpty` only
                    // satisfies the non-null parameter.
                    LaunchedEffect(missingFields) {
                        if (!missingFields.isNullOrEmpty()) {
                            openBottomSheet(ValuationBottomSheetState.MissingFieldsBottomSheet(missingFields.orEmpty()))
                            viewModel.consumeMissingFieldsScreenEvent()
                        }
                    }

                    ScreenViewEffect(null) {
                        tracker.trackScreenOpened()
                    }

                    // This runs again for each new valuation value, so a reload that yields a
                    // different non-null valuation tracks a view again. A null value tracks
                    // nothing.
                    LaunchedEffect(myHomeValuation) {
                        myHomeValuation?.let { tracker.trackValuationViewed() }
                    }

                    // Each flag is treated as true until its flow first emits.
                    val notificationSectionParams = NotificationSectionParams(
                        viewModel.isPushNotificationsEnabled.collectAsState(initial = true).value,
                        viewModel.isEmailNotificationsEnabled.collectAsState(initial = true).value,
                        viewModel.deviceNotificationEnabled.collectAsState(initial = true).value,
                        { enabled, itemType ->
                            if (enabled) {
                                // Turning push on hands the caller a callback, so the caller
                                // settles the permission and reports the granted result back.
                                // Turning it off goes straight to the view model.
                                onPushNotificationsToggle({ granted -> viewModel.togglePushNotifications(granted) }, itemType)
                            } else {
                                viewModel.togglePushNotifications(false)
                            }
                        },
                        { enabled -> viewModel.toggleEmailNotifications(enabled) },
                        { showNotificationSettings.value = false },
                    )

                    // Thumbs up tracks, notifies the view model and calls `onFeedbackGiven`.
                    // Thumbs down does not call `onFeedbackGiven`. A written response calls it
                    // first and then tracks with the feedback element type.
                    val valuationFeedbackParams = ValuationFeedbackParams(
                        showValuationFeedback,
                        { valuationId ->
                            tracker.trackValuationFeedback(FeedbackResponse.THUMBS_UP, FeedbackElementType.MY_HOME_THUMBS)
                            viewModel.onPositiveFeedbackButtonClick(valuationId)
                            onFeedbackGiven()
                        },
                        { valuationId ->
                            tracker.trackValuationFeedback(FeedbackResponse.THUMBS_DOWN, FeedbackElementType.MY_HOME_THUMBS)
                            viewModel.onNegativeFeedbackButtonClick(valuationId)
                        },
                        { response ->
                            onFeedbackGiven()
                            tracker.trackValuationFeedback(response, FeedbackElementType.MY_HOME_FEEDBACK)
                        },
                    )

                    // The click callbacks index the current lists. For example, index 2 tracks the
                    // third sale or listing, so the index must be within the list shown.
                    val listingCarouselSectionParams = ListingCarouselSectionParams(
                        similarListings,
                        similarSales,
                        { data, index ->
                            tracker.trackSaleCardClicked(similarSales[index], index)
                            onSaleClick(data.id)
                        },
                        { data, index ->
                            tracker.trackCardClicked(similarListings[index], index)
                            onListingClick(data.id)
                        },
                        { card -> onCardClick(card, valuationPage) },
                    )

                    val followHomeIntentSectionParams = FollowHomeIntentSectionParams(
                        followHomeIntentUiState,
                        viewModel::onFollowHomeIntentSelected,
                        viewModel::onSubmitFollowHomeIntent,
                    )

                    // The arguments are positional, so their order must match the
                    // `HomeDetailsContent` signature exactly.
                    HomeDetailsContent(
                        showNotificationSettings.value,
                        viewModel.hasSeenValuationNotice(),
                        padding,
                        home,
                        myHomeValuation,
                        notificationSectionParams,
                        valuationFeedbackParams,
                        listingCarouselSectionParams,
                        recommendedBrokersUiState,
                        viewModel::onSeenValuationNoticeMessage,
                        brokerContactTracker::trackLeadButtonClicked,
                        {
                            brokerContactTracker.trackShowAllBrokersClick()
                            // Prefer the location of the loaded broker list, else the home's own locations.
                            val locationId = (recommendedBrokersUiState as? RecommendedBrokersUiState.Content)
                                ?.recommendedBrokers
                                ?.findMoreBrokersLocation
                                ?.identifier
                            // A null or blank identifier counts as missing and falls back to every
                            // location id of the home. A present one is sent as a one-item list.
                            if (!locationId.isNullOrBlank()) {
                                onLocationIdsSelected(listOf(locationId))
                            } else {
                                onLocationIdsSelected(home.getLocationIds())
                            }
                        },
                        { broker, index ->
                            val trackingParameters =
                                buildRecommendedBrokerTrackingParameters(recommendedBrokersPage, broker, index)
                            // The same parameter object is tracked and then passed to navigation,
                            // so both always carry the same page, broker and index.
                            brokerContactTracker.trackRecommendedBrokerClick(trackingParameters)
                            onRecommendedBrokerClick(trackingParameters)
                        },
                        {
                            tracker.trackAddInformationClicked()
                            onRequestValuationClick()
                        },
                        { viewModel.showMissingFieldsScreen() },
                        { openBottomSheet(ValuationBottomSheetState.EditBottomSheet) },
                        followHomeIntentSectionParams,
                        tracker::trackDemandInfoClicked,
                    )

                    // Both conditions must hold: the saveable flag says a sheet is open, and the
                    // remembered `activeSheet` says which one.
                    if (showBottomSheet) {
                        activeSheet?.let { sheet ->
                            when (sheet) {
                                ValuationBottomSheetState.EditBottomSheet -> {
                                    // `Unit` as the key makes this run once each time the branch
                                    // enters composition, so every opening reloads the home into
                                    // the update view model.
                                    LaunchedEffect(Unit) {
                                        updateViewModel.loadHome(home)
                                    }
                                    ShowUpdateMyHomeBottomSheet(updateViewModel, home, hideBottomSheet)
                                }

                                is ValuationBottomSheetState.MissingFieldsBottomSheet -> {
                                    LaunchedEffect(Unit) {
                                        updateViewModel.loadHome(home)
                                    }
                                    // These update-view-model fields are collected only while the
                                    // missing-fields sheet is shown.
                                    val totalArea by updateViewModel.livingArea.collectAsState()
                                    val fieldSelection by updateViewModel.tenancyType.collectAsState()
                                    val totalAreaError by updateViewModel.livingAreaError.collectAsState()
                                    // `totalAreaError` holds an optional value, and `orElse(null)`
                                    // turns an empty one into null. The row-house option is
                                    // enabled only for the `ROW_HOUSE` housing form.
                                    ShowMissingFieldsBottomSheet(
                                        missingFields = sheet.missingFields,
                                        isNextEnabled = true,
                                        livingArea = totalArea,
                                        ownershipType = fieldSelection,
                                        totalAreaError = totalAreaError.orElse(null),
                                        isRowHouseEnabled = home.housingForm == HousingFormEnum.ROW_HOUSE,
                                        onLivingAreaChanged = updateViewModel::setLivingArea,
                                        onOwnershipChanged = updateViewModel::setTenancyType,
                                        onNextClick = {
                                            if (updateViewModel.hasRequiredFields()) {
                                                // Saving runs only when the required fields are
                                                // present. Otherwise the sheet stays open. Once a
                                                // save succeeds, the `homeUpdated` effect above
                                                // reloads the screen.
                                                updateViewModel.saveHome()
                                                updateViewModel.clearInputs()
                                                hideBottomSheet()
                                            }
                                        },
                                        onDismiss = {
                                            updateViewModel.clearInputs()
                                            hideBottomSheet()
                                        },
                                    )
                                }
                            }
                        }
                    }
                }

                is UiState.ErrorState -> TorlenorErrorView(onRetry = { viewModel.loadMyHomeScreen() })

                // A deleted home leaves WarningState: the screen is left once, on entering this branch.
                is UiState.WarningState -> LaunchedEffect(Unit) {
                    onNavigateBack()
                }
            }
        }
    }
}

/**
 * Builds the analytics page for the broker section by copying the valuation page fields and adding
 * the broker total and HQ-partner count from the list context. When broker state is not `Content`,
 * both counts are 0. `remember` returns the same object until the page or the list context
 * changes, which keeps the tracker remembered with it stable.
 */
@Composable
private fun rememberRecommendedBrokersPage(
    valuationPage: MyHomeValuationPage,
    recommendedBrokersUiState: RecommendedBrokersUiState,
): MyHomeRecommendedBrokersPage {
    val listContext = (recommendedBrokersUiState as? RecommendedBrokersUiState.Content)?.recommendedBrokers?.toListContext()
    return remember(valuationPage, listContext) {
        MyHomeRecommendedBrokersPage(
            valuationPage.housingForm,
            valuationPage.valuation,
            valuationPage.valuationAccuracy,
            valuationPage.nullOptionalFieldsCount,
            listContext?.total ?: 0,
            listContext?.hqPartnerCount ?: 0,
            valuationPage.pagePath,
            valuationPage.pageTitle,
        )
    }
}

/**
 * Combines the page with the broker's id, the primary agency's id and name (both null when the
 * broker has no primary agency), the card's position and whether the broker is an HQ partner.
 */
private fun buildRecommendedBrokerTrackingParameters(
    page: MyHomeRecommendedBrokersPage,
    broker: RecommendedBroker,
    brokerCardIndex: Int,
): BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters =
    BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters(
        page,
        BrokerData(
            brokerId = broker.broker.id,
            agencyId = broker.broker.primaryBrokerAgency?.id,
            agencyName = broker.broker.primaryBrokerAgency?.name,
        ),
        brokerCardIndex,
        broker.isHqPartner,
    )
