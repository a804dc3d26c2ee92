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
import se.torlenor.android.contactform.broker.ui.BrokerContactFormScreen
import se.torlenor.android.contactform.broker.ui.LocationEvent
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
import se.torlenor.android.ui.utils.RelativeScreenSize
import se.torlenor.android.ui.utils.rememberCanDialPhoneNumber
import se.torlenor.android.ui.utils.relativeScreenSize
import unnamed.AgreementState
import unnamed.BrokerAgencyData
import unnamed.BrokerAgencyState
import unnamed.ContactFormChange
import unnamed.ContactFormState
import unnamed.LocalAppConfig
import unnamed.Location
import unnamed.LoginLoadingIndicator
import unnamed.NestButtonDockAccessory
import unnamed.NestButtonGroupConfig
import unnamed.R
import unnamed.Result

/**
 * Public so tests can find this screen's Scaffold by tag.
 */
const val BROKER_AGENCY_SCREEN_TEST_TAG = "BrokerAgencyScreen"
private const val CAROUSEL_ITEMS_LIMIT = 10
private const val BROKER_GRID_SIZE = 4

@Composable
fun BrokerAgencyScreen(
    uiState: BrokerAgencyState.UiState,
    contactFormState: ContactFormState,
    agreementState: AgreementState,
    prefilledMessage: String?,
    isSubmitting: Boolean,
    locations: List<Location>,
    isLocationLoading: Boolean,
    showFormErrors: Boolean,
    onBack: () -> Unit,
    onListingClick: (id: String) -> Unit,
    onLinkClick: (url: String) -> Unit,
    onBrokerClick: (id: String) -> Unit,
    onAgencyClick: (id: String) -> Unit,
    onListClick: (brokerData: BrokerData, listType: BrokerListType) -> Unit,
    onCallClick: (phoneNumber: String) -> Unit,
    onContactButtonClick: () -> Unit,
    onDismissContactForm: () -> Unit,
    onLocationSelected: (location: Location) -> Unit,
    onLocationQueryChange: (query: String) -> Unit,
    onLocationCleared: () -> Unit,
    onActiveSalesPageChanged: (page: Int) -> Unit,
    onContactOptionSelected: (index: Int) -> Unit,
    onFormFocusChanged: (focused: Boolean) -> Unit,
    onFormChange: (change: ContactFormChange) -> Unit,
    onSendClick: (errorMessage: String) -> Unit,
    onDetailsLoaded: (data: BrokerAgencyData) -> Unit,
    onRetryClick: () -> Unit,
    onEmailClick: (email: String) -> Unit,
    onSubmitContactForm: (onError: () -> Unit) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // rememberSaveable keeps the sheet open across configuration changes. Which sheet is shown
    // still follows contactFormState, so closing it means clearing this flag, not changing that
    // state.
    val openConfirmation = rememberSaveable { mutableStateOf(value = false) }
    // The flag is cleared before onDismissContactForm runs, so the sheet is gone from the next
    // composition whatever the callee does with the form state.
    val dismissConfirmation = { openConfirmation.value = false; onDismissContactForm() }
    // The contact type is ignored; every contact button opens the same sheet flow and then
    // notifies the caller.
    val submitForm = { _: ContactType -> openConfirmation.value = true; onContactButtonClick() }
    var selectedTab by remember { mutableIntStateOf(value = 0) }

    if (openConfirmation.value) {
        when (contactFormState) {
            is ContactFormState.SelectionShown -> {
                NestBottomSheet(
                    false,
                    title = stringResource(R.string.broker_agency_contact_sheet_title),
                    onDismissRequest = dismissConfirmation,
                ) { paddingValues ->
                    ContactFormSelection(
                        { index ->
                            selectedTab = index
                            // The chosen index is stored locally before it is forwarded. This
                            // state is not saveable, so it resets to 0 after a configuration
                            // change.
                            onContactOptionSelected(index)
                        },
                        Modifier.padding(paddingValues = paddingValues)
                    )
                }
            }
            is ContactFormState.FormShown -> {
                // stringResource is composable and cannot be called inside onClick, so the message
                // is resolved here and captured by the lambda.
                val errorMessage = stringResource(R.string.broker_contact_form_error)
                NestBottomSheet(
                    true,
                    title = stringResource(R.string.broker_contact_agency_form_sheet_title),
                    bottomBar = { paddingValues ->
                        NestButtonDocked(
                            modifier = Modifier
                                .padding(paddingValues = paddingValues),
                            orientation = ButtonGroupOrientation.Horizontal,
                            isLoading = true,
                            buttons = listOf(
                                NestButtonGroupConfig(
                                    label = stringResource(R.string.broker_contact_form_send),
                                    variant = ButtonVariant.Primary,
                                    onClick = { onSendClick(errorMessage) }
                                )
                            ),
                            accessory = NestButtonDockAccessory(
                                title = stringResource(R.string.broker_contact_form_agreement_confirmation),
                                supportingText = if (agreementState.showError) {
                                    stringResource(R.string.broker_contact_form_agreement_error)
                                } else {
                                    null
                                },
                                isChecked = agreementState.isChecked,
                                // The new value is derived from the current agreement state
                                onAccessoryValueChange = { _ ->
                                    onFormChange(ContactFormChange.AgreementChanged(!agreementState.isChecked))
                                },
                                isDisabled = false,
                                isError = agreementState.showError,
                                testTag = "broker_contact_form_terms_and_conditions"
                            )
                        )
                    },
                    onDismissRequest = dismissConfirmation,
                ) { _ ->
                    val errorCommonMessage = stringResource(R.string.error_common_message)
                    // Null fields from the form state are passed as empty strings.
                    BrokerContactFormScreen(
                        contactFormState.title ?: "",
                        contactFormState.subtitle ?: "",
                        contactFormState.description ?: "",
                        contactFormState.imageUrl ?: "",
                        contactFormState.email ?: "",
                        contactFormState.formType,
                        agreementState,
                        prefilledMessage,
                        false,
                        isSubmitting,
                        isLocationLoading,
                        showFormErrors,
                        locations,
                        { event ->
                            when (event) {
                                is LocationEvent.Selected -> onLocationSelected(event.location)
                                is LocationEvent.QueryChanged -> onLocationQueryChange(event.query)
                            }
                        },
                        { change -> onFormChange(change) },
                        { focused -> onFormFocusChanged(focused) },
                        {
                            // Shows a generic error message in a snackbar
                            onSubmitContactForm {
                                // Runs only through the onError callback handed to
                                // onSubmitContactForm.
                                coroutineScope.launch { snackbarHostState.showSnackbar(message = errorCommonMessage) }
                            }
                        }
                    )
                }
            }
            is ContactFormState.ConfirmationShown -> {
                NestBottomSheet(
                    false,
                    title = stringResource(R.string.broker_contact_confirmation_title),
                    onDismissRequest = dismissConfirmation,
                ) { paddingValues ->
                    ContactFormConfirmation(
                        contactFormState.email ?: "",
                        false,
                        Modifier.padding(paddingValues = paddingValues)
                    )
                }
            }
            is ContactFormState.VerificationShown -> {
                NestBottomSheet(
                    false,
                    title = stringResource(R.string.broker_contact_verify_title),
                    onDismissRequest = dismissConfirmation,
                ) { paddingValues ->
                    val modifier = Modifier.padding(paddingValues = paddingValues)
                    ContactFormVerification(contactFormState.email ?: "", false, modifier)
                }
            }
        }
    }

    // The nested scroll connection on the Scaffold lets scrolling the content collapse and re-show
    // the top bar.
    val scrollBehaviour = TopAppBarDefaults.enterAlwaysScrollBehavior()

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehaviour.nestedScrollConnection)
            .testTag(BROKER_AGENCY_SCREEN_TEST_TAG),
        topBar = {
            NestTopAppBar(
                title = "",
                collapsing = scrollBehaviour,
                onNavigationClick = onBack
            )
        },
        bottomBar = {
            val brokerAgencyDetails = uiState.brokerAgencyDetails
            if (brokerAgencyDetails is Result.Success) {
                // The contact bar exists only once details are loaded; it is absent while loading
                // and on failure.
                val details = brokerAgencyDetails.data
                val isCallEnabled = rememberCanDialPhoneNumber()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(NestTheme.colors.background.primary)
                        .navigationBarsPadding()
                ) {
                    // Calling is offered only when the device can dial and the agency has a
                    // non-empty phone. If the phone is null, the call lambda does nothing. The
                    // contact button is hidden when the agency is not contactable or its id is
                    // "0".
                    BrokerAgencyContactSection(
                        null,
                        details.brokerAgencyInfo.id,
                        { details.brokerAgencyInfo.phone?.let { onCallClick(it) } },
                        { submitForm(ContactType.Agency) },
                        details.brokerAgencyPage,
                        canCall = isCallEnabled && details.brokerAgencyInfo.phone.isNotNullNorEmpty(),
                        hideContactButton = !details.brokerAgencyInfo.isContactable ||
                            details.brokerAgencyInfo.id == "0",
                        isUpgraded = details.brokerAgencyInfo.isUpgraded,
                        isLoading = uiState.isContactLoading,
                        isSticky = true,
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
        when (val details = uiState.brokerAgencyDetails) {
            is Result.Loading -> {
                // Shown while the agency details are loading, with no bottom contact bar.
                LoginLoadingIndicator()
            }

            is Result.Success -> {
                val brokerAgency = details.data
                // Screen-view tracking and email-click tracking share this tracker, which is built
                // from the loaded page.
                val tracker = rememberBrokerAgencyTracker(LocalAppConfig.current, brokerAgency.brokerAgencyPage)
                ScreenViewEffect(brokerAgency.brokerAgencyPage) { tracker.trackScreenView() }

                // This runs on every recomposition while details are loaded, not once, so
                // onDetailsLoaded must tolerate repeated calls with equal data.
                onDetailsLoaded(
                    BrokerAgencyData(
                        brokerAgency.brokerAgencyInfo.id,
                        brokerAgency.brokerAgencyInfo.name,
                        brokerAgency.brokerAgencyInfo.logoUrl,
                        brokerAgency.brokerAgencyInfo.email,
                        brokerAgency.brokerAgencyPage
                    )
                )

                // Larger screens use a wider broker grid
                val gridSize = if (relativeScreenSize() >= RelativeScreenSize.Medium) 8 else BROKER_GRID_SIZE

                // Both listing callbacks route to onListingClick. The three list callbacks open
                // the agency's FOR_SALE, UPCOMING and SOLD lists in that order. Carousels are
                // capped at CAROUSEL_ITEMS_LIMIT items.
                BrokerAgencyContent(
                    brokerAgency,
                    gridSize,
                    { onAgencyClick(brokerAgency.brokerAgencyInfo.id) },
                    { id -> onListingClick(id) },
                    { id -> onListingClick(id) },
                    { url -> onLinkClick(url) },
                    { onListClick(brokerAgency.brokerAgencyPage.brokerData, BrokerListType.FOR_SALE) },
                    { onListClick(brokerAgency.brokerAgencyPage.brokerData, BrokerListType.UPCOMING) },
                    { onListClick(brokerAgency.brokerAgencyPage.brokerData, BrokerListType.SOLD) },
                    { id -> onBrokerClick(id) },
                    CAROUSEL_ITEMS_LIMIT,
                    uiState.activeSalesState,
                    { page -> onActiveSalesPageChanged(page) },
                    { value ->
                        val email = brokerAgency.brokerAgencyInfo.email
                        // Without an agency email, the click is neither tracked nor forwarded.
                        if (email != null) {
                            tracker.trackEmailClick(email, value)
                            onEmailClick(email)
                        }
                    },
                    paddingValues,
                    brokerAgency.brokerAgencyPage
                )
            }

            is Result.Failure -> {
                // The retry action only forwards to onRetryClick. The caller decides how to reload
                // brokerAgencyDetails.
                TorlenorErrorView(
                    onAction = { onRetryClick() }
                )
            }
        }
    }
}
