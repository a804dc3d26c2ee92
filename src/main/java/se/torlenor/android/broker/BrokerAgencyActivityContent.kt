/*
 * Composables for BrokerAgencyActivity: the contact bar, the agency page body, the contact form
 * sheet with its send action, and the confirmation and verification views. Each one first checks
 * the state it is given and draws nothing unless that state is the variant it handles. Once the
 * agency loads, the body pushes its data into BrokerContactFormViewModel, so the contact sheet can
 * show agency details. Navigation starts activities through the local context. Several composables
 * cast LocalActivity to BrokerAgencyActivity, so they must be hosted in that activity.
 */
package se.torlenor.android.broker

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.broker.BrokerAgencyActivity.Companion.BROKER_GRID_SIZE
import se.torlenor.android.broker.BrokerAgencyActivity.Companion.CAROUSEL_ITEMS_LIMIT
import se.torlenor.android.broker.agency.ui.brokeragency.BrokerAgencyContent
import se.torlenor.android.brokeragency.BrokerAgencyShowAllActivity
import se.torlenor.android.brokeragency.model.BrokerAgencyListType
import se.torlenor.android.broker.contact.ui.AddressUiAction
import se.torlenor.android.broker.contact.ui.BrokerContactFormScreen
import se.torlenor.android.brokeragency.BrokerAgencyShowAllBrokersActivity
import se.torlenor.android.brokeragency.model.BrokerAgencyBroker
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel
import se.torlenor.android.contactform.confirmation.ui.ContactFormConfirmation
import se.torlenor.android.contactform.verification.ui.ContactFormVerification
import se.torlenor.android.main.MainActivity
import se.torlenor.android.ui.components.broker.BrokerAgencyContactSection
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.v2.brokerprofile.BrokerProfileActivity
import se.torlenor.android.v2.brokerprofile.BrokerProfileConfiguration
import unnamed.AgencyData
import unnamed.BrokerAgencyViewModel
import unnamed.ContactForm
import unnamed.ContactFormEvent
import unnamed.ContactFormState
import unnamed.LoginLoadingIndicator
import unnamed.NestButtonDockAccessory
import unnamed.NestButtonGroupConfig
import unnamed.Result

/** The agency's contact bar; shown once the agency is loaded, and only when it takes e-mail. */
@Composable
internal fun BrokerAgencyBottomBar(
    uiState: BrokerAgencyViewModel.UiState,
    actionPerformed: (BrokerAgencyActivity.Destination) -> Unit,
) {
    // While details are Loading or Failure, the function returns before composing anything, so no
    // bar is shown.
    val details = (uiState.brokerAgencyDetails as? Result.Success)?.data ?: return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(NestTheme.colors.background.primary)
            .navigationBarsPadding()
    ) {
        // The arguments are positional. The only callback that does anything is the contact one,
        // which reports Destination.ContactForm. Brokers are never callable or open for contact
        // here. E-mail is allowed only when the agency email is neither null nor empty and the id
        // is not "0". For example, a non-empty email with id "0" still gives false.
        BrokerAgencyContactSection(
            null,
            details.brokerAgencyInfo.id,
            {},
            { actionPerformed(BrokerAgencyActivity.Destination.ContactForm) },
            details.brokerAgencyPage,
            brokersCallable = false,
            brokersEmailable = details.brokerAgencyInfo.email.isNotNullNorEmpty() && details.brokerAgencyInfo.id != "0",
            brokersOpenForContact = false,
            isAgencyFirm = true,
            hasCTA = true,
        )
    }
}

/** The agency page: loading, the loaded agency with its listings, brokers and statistics, or an error with retry. */
@Composable
internal fun BrokerAgencyContentBody(
    contactFormViewModel: BrokerContactFormViewModel,
    padding: PaddingValues,
    viewModel: BrokerAgencyViewModel,
    uiState: BrokerAgencyViewModel.UiState,
) {
    val context = LocalContext.current
    // The cast fails at runtime if this is composed outside BrokerAgencyActivity. The activity
    // supplies openWebContent for the website link.
    val activity = LocalActivity.current as BrokerAgencyActivity
    // Links open as an explicit ACTION_VIEW intent aimed at MainActivity, with the URL as data, so
    // the app handles them rather than an outside browser.
    val openLink: (String) -> Unit = { url ->
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url), context, MainActivity::class.java))
    }
    // Loading shows a spinner, Failure shows an error view whose retry calls viewModel.retry(),
    // and Success shows the page.
    when (val details = uiState.brokerAgencyDetails) {
        is Result.Loading -> LoginLoadingIndicator()
        is Result.Failure -> TorlenorErrorView(onRetry = { viewModel.retry() })
        is Result.Success -> {
            val agency = details.data
            // Keyed on the loaded agency, so setAgencyData runs once when the agency first appears
            // and again only when a different agency value arrives, not on every recomposition.
            LaunchedEffect(agency) {
                contactFormViewModel.setAgencyData(
                    AgencyData(
                        agency.brokerAgencyInfo.id,
                        agency.brokerAgencyInfo.name,
                        agency.brokerAgencyInfo.logoUrl,
                        agency.brokerAgencyInfo.websiteUrl,
                        agency.brokerAgencyPage
                    )
                )
            }
            // Every callback is passed by position, and several share the same lambda type.
            // Swapping two of them would still compile but would route taps to the wrong screen.
            // The three listing-open lambdas build links from the listing id; the three show-all
            // lambdas differ only in their BrokerAgencyListType.
            BrokerAgencyContent(
                agency,
                BROKER_GRID_SIZE,
                {
                    // Only id, name and profile image are kept per broker. The list is copied into
                    // an ArrayList for the intent.
                    val brokers = agency.brokerAgencyInfo.brokers.map { BrokerAgencyBroker(it.id, it.name, it.profileImage) }
                    context.startActivity(
                        BrokerAgencyShowAllBrokersActivity.newIntent(
                            context, ArrayList(brokers), agency.brokerAgencyPage.brokerData, agency.brokerAgencyInfo.logoUrl
                        )
                    )
                },
                { id -> openLink("https://www.listings.test/bostad/$id") },
                { id -> openLink("https://www.listings.test/bostad/$id") },
                { id -> openLink("https://www.listings.test/salda/$id") },
                { context.startActivity(BrokerAgencyShowAllActivity.createIntent(context, agency.brokerAgencyPage.brokerData, BrokerAgencyListType.FOR_SALE)) },
                { context.startActivity(BrokerAgencyShowAllActivity.createIntent(context, agency.brokerAgencyPage.brokerData, BrokerAgencyListType.UPCOMING)) },
                { context.startActivity(BrokerAgencyShowAllActivity.createIntent(context, agency.brokerAgencyPage.brokerData, BrokerAgencyListType.SOLD)) },
                { id -> context.startActivity(BrokerProfileActivity.createIntent(context, BrokerProfileConfiguration(id, null, null))) },
                CAROUSEL_ITEMS_LIMIT,
                uiState.brokerStatistics,
                { months -> viewModel.loadStatistics(months) },
                { activity.openWebContent.openUrl(activity, agency.brokerAgencyInfo.websiteUrl) },
                padding,
                agency.brokerAgencyPage
            )
        }
    }
}

/**
 * Draws the contact form only while the sheet state is FormShown. Null broker and agency fields
 * become empty strings. Address typing, form edits and phone updates are forwarded to the view
 * model, and the login action starts authentication through the activity.
 */
@Composable
internal fun ContactFormSheetContent(
    viewModel: BrokerContactFormViewModel,
    contactFormUiState: ContactFormState,
    userInfo: String,
    contactFormState: ContactForm,
    isAuthenticated: Boolean,
    isPhoneNumberAvailable: Boolean,
) {
    // Any state other than FormShown leaves this composable empty.
    val form = contactFormUiState as? ContactFormState.FormShown ?: return
    val activity = LocalActivity.current as BrokerAgencyActivity
    BrokerContactFormScreen(
        form.brokerName ?: "",
        form.brokerLogoUrl ?: "",
        form.agencyName ?: "",
        form.brokerAgencyUrl ?: "",
        form.brokerAgencyLogoUrl ?: "",
        form.contactType,
        contactFormState,
        userInfo,
        false,
        isAuthenticated,
        isPhoneNumberAvailable,
        viewModel.showProgressBar,
        viewModel.placePredictions,
        { action ->
            when (action) {
                is AddressUiAction.LocationSelected -> viewModel.setLocationPrediction(action.location)
                is AddressUiAction.TextChanged ->
                    if (action.text.isEmpty()) viewModel.onLocationAutoCompleteClear() else viewModel.fetchAutocompleteLocations(action.text)
            }
        },
        viewModel::handleFormUpdateEvent,
        {},
        viewModel::updatePhoneNumberState,
        {
            // Uses the activity's contactFormLoginLauncher, so the login result comes back to the
            // activity. The origin tags the login as coming from the agency contact form.
            activity.loginUseCase.launchAuthIntent(
                activity.contactFormLoginLauncher, AuthenticationOrigin.BROKER_AGENCY_CONTACT_FORM
            ) {}
        },
    )
}

/**
 * Draws the docked Send button and the agreement checkbox, again only for FormShown. Toggling the
 * checkbox sends the negation of the current agreementAccepted value as an AgreementAccepted
 * event.
 */
@Composable
internal fun ContactFormSheetActions(
    viewModel: BrokerContactFormViewModel,
    contactFormUiState: ContactFormState,
    contactFormState: ContactForm,
) {
    if (contactFormUiState !is ContactFormState.FormShown) return
    // The error text is resolved here during composition, because stringResource cannot be called
    // inside the onClick lambda; handleFormSubmit receives it as plain text.
    val errorMessage = stringResource(R.string.broker_contact_form_error)
    NestButtonDocked(
        orientation = ButtonGroupOrientation.Horizontal,
        buttons = listOf(
            NestButtonGroupConfig(
                label = stringResource(R.string.broker_contact_form_send),
                variant = ButtonVariant.Primary,
                onClick = { viewModel.handleFormSubmit(errorMessage) }
            )
        ),
        accessory = NestButtonDockAccessory(
            title = stringResource(R.string.broker_contact_form_agreement_confirmation),
            supportingText = if (contactFormState.agreementAcceptedError) {
                // Supporting text appears only when agreementAcceptedError is set; otherwise it is
                // null and nothing is shown under the checkbox.
                stringResource(R.string.broker_contact_form_agreement_error)
            } else {
                null
            },
            isChecked = contactFormState.agreementAccepted,
            onAccessoryValueChange = { _ ->
                viewModel.handleFormUpdateEvent(ContactFormEvent.AgreementAccepted(!contactFormState.agreementAccepted))
            },
            isDisabled = false,
            isError = contactFormState.agreementAcceptedError,
            testTag = "broker_contact_form_terms_and_conditions"
        )
    )
}

@Composable
internal fun ContactConfirmationContent(contactFormUiState: ContactFormState) {
    // Draws nothing unless the state is ConfirmationShown; a null email becomes an empty string.
    val state = contactFormUiState as? ContactFormState.ConfirmationShown ?: return
    ContactFormConfirmation(state.email ?: "", false)
}

@Composable
internal fun ContactVerifyContent(contactFormUiState: ContactFormState) {
    // Same pattern for VerificationShown.
    val state = contactFormUiState as? ContactFormState.VerificationShown ?: return
    ContactFormVerification(state.email ?: "", false)
}
