/*
 * Builds a broker profile page in Jetpack Compose. A navigation destination creates two Hilt view
 * models, collects their flows as state, and passes the values and callbacks to
 * BrokerProfileScreen. That screen keeps no state of its own except which contact sheet is shown.
 * It renders a loading indicator, the profile content or an error view from the profile Result.
 * Only on success does it show the sticky contact bar, track the screen view and pass the loaded
 * details back so the contact form view model receives broker data. A contact sheet is opened by
 * calling init before setting the sheet type and visibility, and closed by hiding it and then
 * resetting the form state.
 */
package se.torlenor.android.broker.profile.ui.brokerprofile

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.broker.profile.tracking.rememberBrokerProfileTracker
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel
import se.torlenor.android.ui.components.broker.BrokerStickyBarSection
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.components.scaffold.ScaffoldWithTheming
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.utils.animatingComposable
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.domain.dtos.AutocompleteLocation
import unnamed.ContactFormEvent
import unnamed.BrokerDestination
import se.torlenor.android.broker.profile.data.BrokerProfileService
import unnamed.BrokerDetails
import unnamed.toBrokerData
import unnamed.BrokerProfileViewModel
import unnamed.BrokerStatsData
import unnamed.ContactForm
import unnamed.ContactFormState
import unnamed.LocalAppConfig
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.NestToast
import unnamed.R
import unnamed.Result

/**
 * Applied to the scaffold modifier so UI tests can locate the root of this screen.
 */
const val BROKER_PROFILE_SCREEN_TEST_TAG = "BrokerProfileScreen"

/**
 * Every input arrives as a parameter and every action as a lambda, so the screen can be driven
 * without view models; it only owns which contact sheet is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrokerProfileScreen(
    stats: BrokerStatsData,
    result: Result<BrokerDetails, BrokerProfileService.Error>,
    contactForm: ContactForm,
    contactFormState: ContactFormState,
    userInfo: String,
    isAuthenticated: Boolean,
    isPhoneNumberAvailable: Boolean,
    navigateToListing: (String) -> Unit,
    navigateToSoldListing: (String) -> Unit,
    navigateToBrokerAgency: (String) -> Unit,
    navigateToBrokerProfileShowAll: (BrokerDetails, BrokerListType) -> Unit,
    launchSmsIntent: (String) -> Unit,
    launchCallIntent: (String) -> Unit,
    loginWithAction: (() -> Unit) -> Unit,
    onNavigateBack: () -> Unit,
    retryBrokerProfile: () -> Unit,
    loadBrokerStatistic: (Int) -> Unit,
    onBrokerProfileLoaded: (BrokerDetails) -> Unit,
    enquiryTypeSelected: (Int) -> Unit,
    handleFormSubmit: (String) -> Unit,
    handleFormUpdateEvent: (ContactFormEvent) -> Unit,
    locationPredictions: List<AutocompleteLocation>,
    showProgressBar: Boolean,
    setLocationPrediction: (AutocompleteLocation) -> Unit,
    fetchLocationPredictions: (String) -> Unit,
    onLocationAutocompleteClear: () -> Unit,
    onPhoneNumberChanged: (Boolean) -> Unit,
    init: () -> Unit,
    resetContactFormState: () -> Unit,
) {
    // Passed to the bottom sheets so they can launch coroutines, such as showing snackbar
    // messages, from callbacks outside composition.
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the open flag across configuration changes, while the sheet type
    // below uses plain remember and returns to null in that case.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    var brokerContactSheetType by remember { mutableStateOf<ContactSheetState?>(null) }
    // init is called before the sheet type and visibility flag are set, so it runs before the next
    // recomposition shows the sheet.
    val onShowContactSheet: (ContactSheetState) -> Unit = { sheetType ->
        init()
        brokerContactSheetType = sheetType
        showBottomSheet = true
    }
    // Only the visibility flag is cleared; brokerContactSheetType keeps its last value until the
    // next open overwrites it.
    val onDismissContactSheet: () -> Unit = {
        showBottomSheet = false
        resetContactFormState()
    }
    // The same host is given to the bottom sheets and to the scaffold's NestToast, so messages
    // raised from a sheet appear in this screen's toast area.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved here because stringResource is composable; the plain string can then be used inside
    // non-composable callbacks further down.
    val errorTextMessage = stringResource(id = R.string.error_common_message)
    // Remembered so the index survives recomposition, but unlike showBottomSheet it is not saved
    // across configuration changes.
    val bottomSheetIndex = remember { mutableIntStateOf(0) }

    // Composed outside the scaffold and given both the show and dismiss callbacks, so a sheet can
    // request another sheet type through onShowContactSheet.
    BrokerProfileBottomSheets(
        showBottomSheet,
        brokerContactSheetType,
        result,
        launchSmsIntent,
        launchCallIntent,
        onShowContactSheet,
        onDismissContactSheet,
        contactFormState,
        bottomSheetIndex,
        contactForm,
        userInfo,
        isAuthenticated,
        isPhoneNumberAvailable,
        loginWithAction,
        coroutineScope,
        snackbarHostState,
        errorTextMessage,
        enquiryTypeSelected,
        handleFormSubmit,
        handleFormUpdateEvent,
        locationPredictions,
        showProgressBar,
        setLocationPrediction,
        fetchLocationPredictions,
        onLocationAutocompleteClear,
        onPhoneNumberChanged,
    )

    // With enterAlways, the top bar collapses as content scrolls down and reappears on any upward
    // scroll; the nestedScroll modifier on the scaffold feeds it those scroll events.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    ScaffoldWithTheming(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag(BROKER_PROFILE_SCREEN_TEST_TAG),
        topBar = {
            NestTopAppBar(
                collapsingTopAppBar = scrollBehavior,
                title = "",
                onNavigationClick = onNavigateBack
            )
        },
        bottomBar = {
            if (result is Result.Success) {
                // The contact bar exists only for a successful result; while loading or after a
                // failure the scaffold has no bottom bar.
                val data = result.data
                // orEmpty turns a missing agency or broker name into an empty string, so the bar
                // shows a blank text instead of null.
                BrokerStickyBarSection(
                    headline = data.profile.primaryBrokerAgency?.name.orEmpty(),
                    brokerName = data.profile.name.orEmpty(),
                    imageUrl = data.profile.profileImageUrl,
                    onClick = { onShowContactSheet(ContactSheetState.ContactForm) },
                    page = data.analytics
                )
            }
        },
        snackbarHost = { NestToast(snackbarHostState) },
        content = { paddingValues ->
            when (result) {
                is Result.Loading -> LoginLoadingIndicator()
                is Result.Success -> {
                    val data = result.data
                    // The tracker is built from the app config composition local and the page's
                    // analytics data.
                    val tracker = rememberBrokerProfileTracker(
                        analyticsComponent = LocalAppConfig.current,
                        page = data.analytics
                    )
                    // Keyed on data, so the loaded details are reported again only when a
                    // different BrokerDetails value arrives, for example after a retry, not on
                    // every recomposition.
                    LaunchedEffect(
                        key1 = data,
                        block = { onBrokerProfileLoaded(data) }
                    )
                    // The screen view is sent through the tracker created above for the same
                    // analytics page.
                    ScreenViewEffect(
                        page = data.analytics,
                        trackScreenView = { tracker.trackBrokerProfileScreen() }
                    )
                    // Arguments are positional: navigateToListing fills two slots, and each
                    // show-all lambda pairs the full details with its BrokerListType.
                    BrokerProfileContent(
                        data,
                        navigateToListing,
                        navigateToListing,
                        navigateToSoldListing,
                        { navigateToBrokerProfileShowAll(data, BrokerListType.FOR_SALE) },
                        { navigateToBrokerProfileShowAll(data, BrokerListType.UPCOMING) },
                        { navigateToBrokerProfileShowAll(data, BrokerListType.SOLD) },
                        {
                            // If the broker has no primary agency or the agency has no id, the
                            // click does nothing.
                            data.profile.primaryBrokerAgency?.id?.let {
                                navigateToBrokerAgency(
                                    it
                                )
                            }
                        },
                        10,
                        stats,
                        { loadBrokerStatistic(it) },
                        data.analytics,
                        Modifier.padding(paddingValues)
                    )
                }

                is Result.Failure -> TorlenorErrorView(
                    onRetry = { retryBrokerProfile() }
                )
            }
        }
    )
}

/**
 * Navigation and intent callbacks come from the caller, while profile, statistics and contact form
 * callbacks are bound here to the two view models.
 */
fun NavGraphBuilder.brokerProfileDestination(
    navigateToListing: (String) -> Unit,
    navigateToSoldListing: (String) -> Unit,
    navigateToBrokerAgency: (String) -> Unit,
    navigateToBrokerProfileShowAll: (BrokerDetails, BrokerListType) -> Unit,
    launchSmsIntent: (String) -> Unit,
    launchCallIntent: (String) -> Unit,
    loginWithAction: (() -> Unit) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Both deep link patterns capture brokerId from the broker path. One allows a trailing segment
    // after the id and the other ends at the id.
    animatingComposable<BrokerDestination>(
        deepLinks = listOf<NavDeepLink>(
            navDeepLink { uriPattern = "www.listings.test/maklare/.*/{brokerId}/.*" },
            navDeepLink { uriPattern = "www.listings.test/maklare/.*/{brokerId}" },
        )
    ) {
        // The assisted factory receives brokerId read from the typed route; with key null, the
        // view model uses the default key scoped to this back stack entry.
        val viewModel = hiltViewModel<BrokerProfileViewModel, BrokerProfileViewModel.Factory>(
            key = null,
        ) { factory: BrokerProfileViewModel.Factory ->
            factory.create(it.toRoute<BrokerDestination>().brokerId)
        }
        val locationViewModel = hiltViewModel<BrokerContactFormViewModel>()

        // Collection pauses when the lifecycle drops below started, so the screen only recomposes
        // from these flows while visible.
        val result by viewModel.profileFlow.collectAsStateWithLifecycle()
        val stats by viewModel.statisticFlow.collectAsStateWithLifecycle()

        // Mark the contact form as a broker form
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once each time the destination enters composition,
            // before any contact sheet can be opened.
            locationViewModel.setIsBrokerForm(isBrokerForm = true)
        }

        val contactForm by locationViewModel.getContactFormState().collectAsStateWithLifecycle()
        val contactFormState by locationViewModel.getContactFormUiState().collectAsStateWithLifecycle()
        val userInfo by locationViewModel.userInfo.collectAsStateWithLifecycle()
        val userAuthenticated by locationViewModel.isAuthenticated().collectAsStateWithLifecycle()
        val isPhoneNumberAvailable by locationViewModel.isPhoneNumberAvailableOnUserAccount.collectAsStateWithLifecycle()
        // Adapts view model members to the screen's lambdas; onBrokerProfileLoaded converts the
        // details with toBrokerData before handing them to the form view model.
        BrokerProfileScreen(
            stats = stats,
            result = result,
            contactForm = contactForm,
            contactFormState = contactFormState,
            userInfo = userInfo,
            isAuthenticated = userAuthenticated,
            isPhoneNumberAvailable = isPhoneNumberAvailable,
            navigateToListing = navigateToListing,
            navigateToSoldListing = navigateToSoldListing,
            navigateToBrokerAgency = navigateToBrokerAgency,
            navigateToBrokerProfileShowAll = navigateToBrokerProfileShowAll,
            launchSmsIntent = launchSmsIntent,
            launchCallIntent = launchCallIntent,
            loginWithAction = loginWithAction,
            onNavigateBack = onNavigateBack,
            retryBrokerProfile = viewModel::retry,
            loadBrokerStatistic = viewModel::loadBrokerStatistic,
            onBrokerProfileLoaded = { locationViewModel.setBrokerData(it.toBrokerData()) },
            enquiryTypeSelected = locationViewModel::enquiryTypeSelected,
            handleFormSubmit = locationViewModel::handleFormSubmit,
            handleFormUpdateEvent = locationViewModel::handleFormUpdateEvent,
            locationPredictions = locationViewModel.placePredictions,
            showProgressBar = locationViewModel.showProgressBar,
            setLocationPrediction = locationViewModel::setLocationPrediction,
            fetchLocationPredictions = locationViewModel::fetchAutocompleteLocations,
            onLocationAutocompleteClear = locationViewModel::onLocationAutoCompleteClear,
            onPhoneNumberChanged = locationViewModel::updatePhoneNumberState,
            init = locationViewModel::init,
            resetContactFormState = locationViewModel::resetContactFormState,
        )
    }
}


/**
 * Renders the screen's preview content inside NestApp so themed components draw with the app
 * theme.
 */
@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        ComposableSingletonsBrokerProfileScreenKt.`lambda$-647255594`()
    }
}
