/*
 * Renders the broker agency screen as a scaffold whose body follows the loading, loaded or failed
 * state of the agency details, with a bottom-sheet contact flow composed alongside it. The data
 * arrives as ready-built state objects, and every user action leaves through a callback parameter.
 * The only local UI state is the snackbar host, a saveable flag for whether the contact sheet is
 * open, and a tab index. The contact callback given to the bottom bar prepares the form view model
 * and raises the flag. The sheet then shows selection, form, confirmation or verification content
 * according to contactFormUiState, and dismissing any of them clears the flag and resets the form.
 * Once the details load, the agency data is handed to agencyDataSetter once per load, and screen
 * views and website clicks are tracked through one tracker.
 */
package se.torlenor.android.broker.agency.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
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
import kotlinx.coroutines.launch
import se.torlenor.android.broker.agency.tracking.rememberBrokerAgencyTracker
import se.torlenor.android.broker.agency.ui.brokeragency.BrokerAgencyContent
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.broker.contact.ui.AddressUiAction
import se.torlenor.android.broker.contact.ui.BrokerContactFormScreen
import se.torlenor.android.contactform.confirmation.ui.ContactFormConfirmation
import se.torlenor.android.contactform.intention.ui.ContactFormSelection
import se.torlenor.android.contactform.verification.ui.ContactFormVerification
import se.torlenor.android.ui.components.broker.BrokerAgencyContactSection
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.rememberCanDialPhoneNumber
import se.torlenor.android.ui.utils.relativeScreenSize
import unnamed.AgencyData
import unnamed.BrokerAgencyViewModel
import unnamed.ContactForm
import unnamed.ContactFormEvent
import unnamed.ContactFormState
import unnamed.LocalAppConfig
import se.torlenor.android.domain.dtos.AutocompleteLocation
import unnamed.LoginLoadingIndicator
import unnamed.NestButtonDockAccessory
import unnamed.NestButtonGroupConfig
import unnamed.R
import unnamed.Result

/**
 * Public so that it can be referenced outside this file. It is applied to the Scaffold modifier
 * through testTag, so UI tests can locate the screen by this tag.
 */
const val BROKER_AGENCY_SCREEN_TEST_TAG = "BrokerAgencyScreen"
/**
 * Passed unchanged to BrokerAgencyContent as its item limit argument.
 */
private const val CAROUSEL_ITEMS_LIMIT = 10
/**
 * Broker grid size used when relativeScreenSize() is below SizeClass.Medium; Medium and larger get
 * 8 instead.
 */
private const val BROKER_GRID_SIZE = 4

/**
 * Apart from local UI state, the view model states come in as parameters and every action goes out
 * through a callback, so the caller does all the wiring. contactFormUiState decides which sheet is
 * shown, while contactFormState holds the field values and the agreement flags that the form sheet
 * reads.
 */
@Composable
fun BrokerAgencyScreen(
    brokerAgencyState: BrokerAgencyViewModel.UiState,
    contactFormUiState: ContactFormState,
    contactFormState: ContactForm,
    userInfo: String,
    isAuthenticated: Boolean,
    placePredictions: List<AutocompleteLocation>,
    isPhoneNumberAvailableOnUserAccount: Boolean,
    showProgressBar: Boolean,
    onNavigateBack: () -> Unit,
    navigateToUnsoldListing: (id: String) -> Unit,
    navigateToSoldListing: (id: String) -> Unit,
    navigateToBrokerProfile: (id: String) -> Unit,
    navigateToShowAllBrokers: (agencyId: String) -> Unit,
    navigateToShowAllProperties: (brokerData: BrokerData, listType: BrokerListType) -> Unit,
    handleCallIntent: (phoneNumber: String) -> Unit,
    contactFormViewModelInitializer: () -> Unit,
    formResetter: () -> Unit,
    locationPredictionSelector: (location: AutocompleteLocation) -> Unit,
    autocompleteFetcher: (query: String) -> Unit,
    locationSearchClearer: () -> Unit,
    statisticPeriodFetcher: (months: Int) -> Unit,
    enquiryTypeSelector: (index: Int) -> Unit,
    phoneNumberStateUpdater: (save: Boolean) -> Unit,
    formUpdateHandler: (event: ContactFormEvent) -> Unit,
    formSubmitHandler: (errorMessage: String) -> Unit,
    agencyDataSetter: (data: AgencyData) -> Unit,
    onRetry: () -> Unit,
    openUrl: (url: String) -> Unit,
    handleLogin: (onSuccess: () -> Unit) -> Unit,
) {
    // Remembered so that the same host instance survives recomposition. The Scaffold's
    // snackbarHost slot renders it.
    val snackbarHostState = remember { SnackbarHostState() }

    // rememberSaveable keeps the sheet open across configuration changes. Which sheet is shown
    // still follows contactFormUiState, so closing it means clearing this flag, not changing that
    // state.
    val openConfirmation = rememberSaveable { mutableStateOf(value = false) }
    // The flag is cleared before the form is reset, so the sheet is gone from the next
    // composition whatever the reset does with the form state.
    val dismissConfirmation = { openConfirmation.value = false; formResetter() }
    // Every contact button opens the same sheet flow; the form view model is prepared first.
    val submitForm = { contactFormViewModelInitializer(); openConfirmation.value = true }
    // This uses plain remember, unlike openConfirmation, so the value returns to 0 after a
    // configuration change. The selection sheet writes it before forwarding the index.
    var selectedTab by remember { mutableIntStateOf(value = 0) }

    // While the flag is false, no sheet is composed at all, whatever contactFormUiState holds. The
    // Scaffold below is composed in either case.
    if (openConfirmation.value) {
        // Only these four states produce a sheet. Each one passes dismissConfirmation, so closing
        // any step ends the whole flow and resets the form rather than going back one step.
        when (contactFormUiState) {
            is ContactFormState.SelectionShown -> {
                // Only the form sheet enables the drag handle. This sheet and the confirmation and
                // verification sheets pass false.
                NestBottomSheet(
                    showDragHandle = false,
                    title = stringResource(R.string.broker_agency_contact_sheet_title),
                    dismissAction = dismissConfirmation,
                ) {
                    // The sheet content receives the sheet's padding as its receiver, and that
                    // padding is applied through the modifier passed here.
                    ContactFormSelection(
                        { index ->
                            selectedTab = index
                            // The same index is stored locally and then forwarded. For example,
                            // picking the second option sets selectedTab to 1 and calls
                            // enquiryTypeSelector(1). Moving on to another sheet depends only on
                            // how the caller changes contactFormUiState.
                            enquiryTypeSelector(index)
                        },
                        Modifier.padding(paddingValues = this)
                    )
                }
            }
            is ContactFormState.FormShown -> {
                // This is resolved during composition because stringResource is composable and
                // cannot be called inside the onClick lambda. The resolved text is captured and
                // passed to formSubmitHandler on every tap of the send button.
                val errorMessage = stringResource(R.string.broker_contact_form_error)
                // The footer holds one primary send button and an agreement checkbox accessory.
                // While contactFormState.agreementAcceptedError is true, that flag both marks the
                // accessory as in error and adds the agreement error text under it.
                NestBottomSheet(
                    showDragHandle = true,
                    title = stringResource(R.string.broker_contact_agency_form_sheet_title),
                    footer = {
                        NestButtonDocked(
                            modifier = Modifier
                                .padding(paddingValues = this),
                            orientation = ButtonGroupOrientation.Horizontal,
                            buttons = listOf(
                                NestButtonGroupConfig(
                                    label = stringResource(R.string.broker_contact_form_send),
                                    variant = ButtonVariant.Primary,
                                    onClick = { formSubmitHandler(errorMessage) }
                                )
                            ),
                            accessory = NestButtonDockAccessory(
                                title = stringResource(R.string.broker_contact_form_agreement_confirmation),
                                supportingText = if (contactFormState.agreementAcceptedError) {
                                    stringResource(R.string.broker_contact_form_agreement_error)
                                } else {
                                    null
                                },
                                isChecked = contactFormState.agreementAccepted,
                                // The new value is derived from the current agreement state
                                onAccessoryValueChange = { _ ->
                                    formUpdateHandler(ContactFormEvent.AgreementAccepted(!contactFormState.agreementAccepted))
                                },
                                isDisabled = false,
                                isError = contactFormState.agreementAcceptedError,
                                testTag = "broker_contact_form_terms_and_conditions"
                            )
                        )
                    },
                    dismissAction = dismissConfirmation,
                ) {
                    // The arguments are positional, so their order must match
                    // BrokerContactFormScreen's parameter list. Nullable broker and agency fields
                    // fall back to empty strings. Address actions are routed as follows: a picked
                    // location goes to locationPredictionSelector, and a text change either clears
                    // the search or fetches predictions. For example, typing "a" calls
                    // autocompleteFetcher("a"), while emptying the field calls
                    // locationSearchClearer().
                    BrokerContactFormScreen(
                        contactFormUiState.brokerName ?: "",
                        contactFormUiState.brokerLogoUrl ?: "",
                        contactFormUiState.agencyName ?: "",
                        contactFormUiState.brokerAgencyUrl ?: "",
                        contactFormUiState.brokerAgencyLogoUrl ?: "",
                        contactFormUiState.contactType,
                        contactFormState,
                        userInfo,
                        false,
                        isAuthenticated,
                        isPhoneNumberAvailableOnUserAccount,
                        showProgressBar,
                        placePredictions,
                        { action ->
                            when (action) {
                                is AddressUiAction.LocationSelected -> locationPredictionSelector(action.location)
                                is AddressUiAction.TextChanged ->
                                    if (action.text.isEmpty()) locationSearchClearer() else autocompleteFetcher(action.text)
                            }
                        },
                        formUpdateHandler,
                        {},
                        phoneNumberStateUpdater,
                        { handleLogin {} },
                    )
                }
            }
            is ContactFormState.ConfirmationShown -> {
                // This sheet shows contactFormUiState.email, or an empty string when the email is
                // null.
                NestBottomSheet(
                    showDragHandle = false,
                    title = stringResource(R.string.broker_contact_confirmation_title),
                    dismissAction = dismissConfirmation,
                ) {
                    ContactFormConfirmation(
                        contactFormUiState.email ?: "",
                        false,
                        Modifier.padding(paddingValues = this)
                    )
                }
            }
            is ContactFormState.VerificationShown -> {
                NestBottomSheet(
                    showDragHandle = false,
                    title = stringResource(R.string.broker_contact_verify_title),
                    dismissAction = dismissConfirmation,
                ) {
                    // The sheet padding is turned into a modifier before the call; the other
                    // sheets do the same thing inline.
                    val modifier = Modifier.padding(paddingValues = this)
                    // Uses the same email fallback as the confirmation sheet: a null email becomes
                    // an empty string.
                    ContactFormVerification(contactFormUiState.email ?: "", false, modifier)
                }
            }
        }
    }

    // enterAlwaysScrollBehavior remembers its scroll state internally, so calling it on every
    // composition keeps the same state. Its nestedScrollConnection, set on the Scaffold, lets
    // scrolling in the body hide the top bar and show it again.
    val scrollBehaviour = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The bottom bar and the body each read brokerAgencyState.brokerAgencyDetails on their own.
    // The bottom bar stays empty unless the details are Result.Success, while the body also covers
    // loading and failure.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehaviour.nestedScrollConnection)
            .testTag(BROKER_AGENCY_SCREEN_TEST_TAG),
        topBar = {
            NestTopAppBar(
                title = "",
                collapsingTopAppBar = scrollBehaviour,
                onNavigationClick = onNavigateBack
            )
        },
        bottomBar = {
            val brokerAgencyDetails = brokerAgencyState.brokerAgencyDetails
            if (brokerAgencyDetails is Result.Success) {
                val details = brokerAgencyDetails.data
                // A remembered device capability, combined below with the agency's phone number.
                val isCallEnabled = rememberCanDialPhoneNumber()
                // The background and navigation-bar padding sit on this wrapping column. This
                // keeps the contact section clear of the system navigation bar and gives it the
                // screen's primary background.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(NestTheme.colors.background.primary)
                        .navigationBarsPadding()
                ) {
                    // Calling is offered only when the device can dial and the agency has a
                    // non-empty phone. If the phone is null, the call lambda does nothing. The
                    // contact button is hidden when the agency has no email or its id is "0".
                    BrokerAgencyContactSection(
                        null,
                        details.brokerAgencyInfo.id,
                        { details.brokerAgencyInfo.phoneNumber?.let { handleCallIntent(it) } },
                        { submitForm() },
                        details.brokerAgencyPage,
                        brokersCallable = isCallEnabled && details.brokerAgencyInfo.phoneNumber.isNotNullNorEmpty(),
                        brokersEmailable = details.brokerAgencyInfo.email.isNotNullNorEmpty() &&
                            details.brokerAgencyInfo.id != "0",
                        brokersOpenForContact = false,
                        isAgencyFirm = true,
                        hasCTA = true,
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            )
        },
        containerColor = NestTheme.colors.background.primary,
    ) { paddingValues ->
        when (val details = brokerAgencyState.brokerAgencyDetails) {
            is Result.Loading -> {
                // While the details load, only this indicator fills the body and the bottom bar
                // renders nothing.
                LoginLoadingIndicator()
            }

            is Result.Success -> {
                // The loaded details feed the tracker, the agency data effect and the content
                // below. A new details object therefore restarts the keyed effect.
                val brokerAgency = details.data
                // Screen-view tracking and link-click tracking share this tracker, which is built
                // from the loaded page.
                val tracker = rememberBrokerAgencyTracker(LocalAppConfig.current, brokerAgency.brokerAgencyPage)
                // The tracking lambda goes to ScreenViewEffect together with the page, and the
                // tracker used inside it was remembered from that same page.
                ScreenViewEffect(brokerAgency.brokerAgencyPage) { tracker.trackScreenView() }

                // Keyed on the loaded details, so the contact form gets the agency once per load
                // rather than on every recomposition.
                LaunchedEffect(brokerAgency) {
                    // AgencyData is built positionally from the agency id, name, logo URL, website
                    // URL and page, so the order must match its constructor.
                    agencyDataSetter(
                        AgencyData(
                            brokerAgency.brokerAgencyInfo.id,
                            brokerAgency.brokerAgencyInfo.name,
                            brokerAgency.brokerAgencyInfo.logoUrl,
                            brokerAgency.brokerAgencyInfo.websiteUrl,
                            brokerAgency.brokerAgencyPage
                        )
                    )
                }

                // Larger screens use a wider broker grid
                val gridSize = if (relativeScreenSize() >= SizeClass.Medium) 8 else BROKER_GRID_SIZE

                // Both listing callbacks open the listing; sold cards open the sold listing. The
                // three list callbacks open the agency's FOR_SALE, UPCOMING and SOLD lists in that
                // order. Carousels are capped at CAROUSEL_ITEMS_LIMIT items.
                BrokerAgencyContent(
                    brokerAgency,
                    gridSize,
                    { navigateToShowAllBrokers(brokerAgency.brokerAgencyInfo.id) },
                    { id -> navigateToUnsoldListing(id) },
                    { id -> navigateToUnsoldListing(id) },
                    { id -> navigateToSoldListing(id) },
                    { navigateToShowAllProperties(brokerAgency.brokerAgencyPage.brokerData, BrokerListType.FOR_SALE) },
                    { navigateToShowAllProperties(brokerAgency.brokerAgencyPage.brokerData, BrokerListType.UPCOMING) },
                    { navigateToShowAllProperties(brokerAgency.brokerAgencyPage.brokerData, BrokerListType.SOLD) },
                    { id -> navigateToBrokerProfile(id) },
                    CAROUSEL_ITEMS_LIMIT,
                    brokerAgencyState.brokerStatistics,
                    { months -> statisticPeriodFetcher(months) },
                    { linkText ->
                        val url = brokerAgency.brokerAgencyInfo.websiteUrl
                        // Without a website, the click is neither tracked nor forwarded.
                        if (url != null) {
                            // Tracking runs before openUrl and receives the same url together with
                            // the tapped link text, so the recorded click matches the link that is
                            // opened.
                            tracker.trackLinkClick(url, linkText)
                            openUrl(url)
                        }
                    },
                    paddingValues,
                    brokerAgency.brokerAgencyPage
                )
            }

            is Result.Failure -> {
                // The retry action only forwards to onRetry. The view model decides how to reload
                // the details.
                TorlenorErrorView(
                    onRetry = { onRetry() }
                )
            }
        }
    }
}
