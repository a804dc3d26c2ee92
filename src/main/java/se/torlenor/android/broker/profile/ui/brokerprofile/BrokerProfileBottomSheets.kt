/*
 * Picks which broker contact bottom sheet to show, if any, and fills it from the caller's state
 * and callbacks. The public entry point checks visibility first, then the sheet state, then either
 * the broker lookup result or the contact form's state. Each form state gets its own
 * NestBottomSheet with its own title. Private helpers build each sheet's body and footer, padding
 * them with the values the sheet hands in. User actions are not handled here: every click, text
 * change or selection is passed up through the callbacks, so the caller owns all state apart from
 * the shared selected index.
 */
package se.torlenor.android.broker.profile.ui.brokerprofile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.broker.contact.ui.AddressUiAction
import se.torlenor.android.broker.contact.ui.BrokerContactFormScreen
import se.torlenor.android.contactform.confirmation.ui.ContactFormConfirmation
import se.torlenor.android.contactform.intention.ui.ContactFormSelection
import se.torlenor.android.contactform.verification.ui.ContactFormVerification
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import androidx.compose.runtime.MutableIntState
import se.torlenor.android.broker.profile.data.BrokerProfileService
import se.torlenor.android.domain.dtos.AutocompleteLocation
import unnamed.BrokerDetails
import unnamed.ContactForm
import unnamed.ContactFormEvent
import unnamed.ContactFormState
import unnamed.Result
import unnamed.NestButtonDockAccessory
import unnamed.NestButtonGroupConfig
import unnamed.StringResourceIds

/**
 * Renders at most one sheet per composition and holds no state of its own, so switching sheets
 * means the caller changing isVisible, sheetState or formState. The selection sheet and each of
 * the four form-state sheets pass onDismiss as the dismiss action.
 */
@Composable
fun BrokerProfileBottomSheets(
    isVisible: Boolean,
    sheetState: ContactSheetState?,
    brokerResult: Result<BrokerDetails, BrokerProfileService.Error>,
    onSmsSelected: (String) -> Unit,
    onPhoneSelected: (String) -> Unit,
    onContactSheetTypeSelected: (ContactSheetState) -> Unit,
    onDismiss: () -> Unit,
    formState: ContactFormState,
    selectedIndex: MutableIntState,
    contactForm: ContactForm,
    userInfo: String,
    isAuthenticated: Boolean,
    isPhoneNumberAvailable: Boolean,
    loginWithAction: (() -> Unit) -> Unit,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    snackbarMessage: String,
    onIndexSelected: (Int) -> Unit,
    onFormSubmit: (String) -> Unit,
    onFormChange: (ContactFormEvent) -> Unit,
    locationPredictions: List<AutocompleteLocation>,
    showProgressBar: Boolean,
    onLocationSelected: (AutocompleteLocation) -> Unit,
    fetchLocationPredictions: (String) -> Unit,
    onLocationAutocompleteClear: () -> Unit,
    onPhoneNumberChanged: (Boolean) -> Unit,
) {
    // When isVisible is false nothing is composed, so any open sheet leaves the composition
    // whatever sheetState says.
    if (isVisible) {
        // A null sheetState, or any state other than the two handled here, falls through to else
        // and shows nothing.
        when (sheetState) {
            is ContactSheetState.ContactSelection -> {
                // The selection sheet needs the broker's details, so it only appears on a
                // successful lookup. While the result is not a Success the branch renders nothing,
                // even though a sheet was asked for.
                when (brokerResult) {
                    is Result.Success -> {
                        // The call and SMS actions do nothing when the broker has no number of
                        // that kind, because a null number skips the let. Choosing the form swaps
                        // this sheet for the ContactForm branch below.
                        BrokerContactSelectionBottomSheet(
                            brokerResult.data,
                            onCallClick = { brokerResult.data.broker.phoneNumber?.let(onPhoneSelected) },
                            onSmsClick = { brokerResult.data.broker.textMessageNumber?.let(onSmsSelected) },
                            onFormClick = { onContactSheetTypeSelected(ContactSheetState.ContactForm) },
                            onDismissRequest = onDismiss,
                        )
                    }
                    else -> Unit
                }
            }
            is ContactSheetState.ContactForm -> {
                // The form branch has four sheets, one per ContactFormState, and they differ only
                // in title, drag handle, footer and body.
                when (formState) {
                    is ContactFormState.SelectionShown -> {
                        // The body lambda receives the sheet's padding as its receiver. It is
                        // named here and passed down so the selection list is inset the same way
                        // as the sheet.
                        NestBottomSheet(
                            dismissAction = onDismiss,
                            title = stringResource(StringResourceIds.broker_contact_sheet_title),
                            showDragHandle = false,
                            content = {
                                val paddingValues = this
                                contactSelectionSheetContent(
                                    selectedIndex, onIndexSelected, paddingValues
                                )
                            },
                        )
                    }
                    is ContactFormState.FormShown -> {
                        // This is the only sheet with a drag handle and the only one with a
                        // footer, which holds the send button and the agreement checkbox.
                        NestBottomSheet(
                            dismissAction = onDismiss,
                            title = stringResource(StringResourceIds.broker_contact_form_sheet_title),
                            showDragHandle = true,
                            footer = {
                                val paddingValues = this
                                contactFormButtonBar(
                                    onFormSubmit, contactForm, onFormChange, paddingValues
                                )
                            },
                            content = {
                                val paddingValues = this
                                BrokerFormSheetContent(
                                    formState = formState,
                                    contactForm = contactForm,
                                    userInfo = userInfo,
                                    isAuthenticated = isAuthenticated,
                                    isPhoneNumberAvailable = isPhoneNumberAvailable,
                                    showProgressBar = showProgressBar,
                                    locationPredictions = locationPredictions,
                                    onLocationSelected = onLocationSelected,
                                    fetchLocationPredictions = fetchLocationPredictions,
                                    onLocationAutocompleteClear = onLocationAutocompleteClear,
                                    onFormChange = onFormChange,
                                    onPhoneNumberChanged = onPhoneNumberChanged,
                                    onLogin = { loginWithAction {} },
                                )
                            },
                        )
                    }
                    is ContactFormState.ConfirmationShown -> {
                        // The confirmation sheet shows the email carried by the ConfirmationShown
                        // state.
                        NestBottomSheet(
                            dismissAction = onDismiss,
                            title = stringResource(StringResourceIds.broker_contact_confirmation_title),
                            showDragHandle = false,
                            content = {
                                val paddingValues = this
                                confirmationSheetContent(
                                    formState = formState,
                                    paddingValues = paddingValues,
                                )
                            },
                        )
                    }
                    is ContactFormState.VerificationShown -> {
                        // The verification sheet shows the email carried by the VerificationShown
                        // state.
                        NestBottomSheet(
                            dismissAction = onDismiss,
                            title = stringResource(StringResourceIds.broker_contact_verify_title),
                            showDragHandle = false,
                            content = {
                                val paddingValues = this
                                verificationSheetContent(
                                    formState = formState,
                                    paddingValues = paddingValues,
                                )
                            },
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}

/**
 * onSubmitError receives the caller's onFormSubmit. Any validation happens in that callback, which
 * gets the localized error text to show if the form is rejected.
 */
@Composable
private fun contactFormButtonBar(
    onSubmitError: (String) -> Unit,
    contactForm: ContactForm,
    onFormChange: (ContactFormEvent) -> Unit,
    paddingValues: PaddingValues,
) {
    // stringResource can only be called during composition, so the message is resolved here and
    // captured by the click lambda rather than looked up inside it.
    val errorMessage = stringResource(StringResourceIds.broker_contact_form_error)
    // This one flag drives both the error styling and the supporting text under the agreement
    // checkbox.
    val hasAgreementError = contactForm.agreementAcceptedError
    // The dock holds a single primary send button. It stays enabled whether or not the agreement
    // is accepted, so blocking an unaccepted submit is left to the callback.
    NestButtonDocked(
        modifier = Modifier.padding(paddingValues),
        orientation = ButtonGroupOrientation.Horizontal,
        buttons = listOf(
            NestButtonGroupConfig(
                label = stringResource(StringResourceIds.broker_contact_form_send),
                variant = ButtonVariant.Primary,
                onClick = {
                    onSubmitError(errorMessage)
                },
            ),
        ),
        accessory = NestButtonDockAccessory(
            title = stringResource(StringResourceIds.broker_contact_form_agreement_confirmation),
            supportingText = if (hasAgreementError) stringResource(StringResourceIds.broker_contact_form_agreement_error) else null,
            isChecked = contactForm.agreementAccepted,
            // Toggles the agreement from the current form state, ignoring the reported value
            onAccessoryValueChange = { onFormChange(ContactFormEvent.AgreementAccepted(contactForm.agreementAccepted.not())) },
            isDisabled = false,
            isError = hasAgreementError,
            testTag = "broker_contact_form_terms_and_conditions",
        ),
    )
}

/**
 * The chosen index is written to the shared MutableIntState before the callback runs, so anything
 * reading selectedIndex during or after onIndexSelected already sees the new value.
 */
@Composable
private fun contactSelectionSheetContent(
    selectedIndex: MutableIntState,
    onIndexSelected: (Int) -> Unit,
    paddingValues: PaddingValues,
) {
    ContactFormSelection(
        onTypeSelected = {
            selectedIndex.intValue = it
            onIndexSelected(it)
        },
        modifier = Modifier.padding(paddingValues),
    )
}

/**
 * Only called from the FormShown branch, where formState is known to be FormShown.
 */
@Composable
private fun BrokerFormSheetContent(
    formState: ContactFormState,
    contactForm: ContactForm,
    userInfo: String,
    isAuthenticated: Boolean,
    isPhoneNumberAvailable: Boolean,
    showProgressBar: Boolean,
    locationPredictions: List<AutocompleteLocation>,
    onLocationSelected: (AutocompleteLocation) -> Unit,
    fetchLocationPredictions: (String) -> Unit,
    onLocationAutocompleteClear: () -> Unit,
    onFormChange: (ContactFormEvent) -> Unit,
    onPhoneNumberChanged: (Boolean) -> Unit,
    onLogin: () -> Unit,
) {
    // This is a hard cast, so another ContactFormState would throw a ClassCastException. It holds
    // only because the single caller is the FormShown branch.
    val shown = formState as ContactFormState.FormShown
    // Every nullable broker and agency field becomes an empty string here, so the form screen
    // never receives null. The screen is always told it shows an individual broker.
    BrokerContactFormScreen(
        brokerName = shown.brokerName.orEmpty(),
        brokerLogoUrl = shown.brokerLogoUrl.orEmpty(),
        brokerAgencyName = shown.agencyName.orEmpty(),
        brokerAgencyUrl = shown.brokerAgencyUrl.orEmpty(),
        brokerAgencyLogoUrl = shown.brokerAgencyLogoUrl.orEmpty(),
        contactType = shown.contactType,
        contactForm = contactForm,
        userInfo = userInfo,
        isIndividualBroker = true,
        isAuthenticated = isAuthenticated,
        isPhoneNumberAvailableOnUserAccount = isPhoneNumberAvailable,
        locationShowProgressbar = showProgressBar,
        locationPlacePredictions = locationPredictions,
        onAddressUiAction = { action ->
            when (action) {
                // An emptied field clears the street and the predictions instead of searching.
                is AddressUiAction.TextChanged ->
                    if (action.text.isEmpty()) onLocationAutocompleteClear() else fetchLocationPredictions(action.text)
                is AddressUiAction.LocationSelected -> onLocationSelected(action.location)
            }
        },
        onContactFormUpdate = onFormChange,
        // Changing the prefilled user info opens the fields for editing; nothing else to report.
        onContactFormUserInfoChangeClick = {},
        onSavePhoneNumberToUserAccount = onPhoneNumberChanged,
        onLoginClick = onLogin,
    )
}

/**
 * Shows the verification message for the email in the current state.
 */
@Composable
private fun verificationSheetContent(
    formState: ContactFormState,
    paddingValues: PaddingValues,
) {
    // The safe cast and orEmpty mean a state other than VerificationShown, or a missing email,
    // shows an empty string instead of throwing.
    ContactFormVerification(
        text = (formState as? ContactFormState.VerificationShown)?.email.orEmpty(),
        isBroker = true,
        modifier = Modifier.padding(paddingValues),
    )
}

/**
 * Shows the confirmation message for the email in the current state.
 */
@Composable
private fun confirmationSheetContent(
    formState: ContactFormState,
    paddingValues: PaddingValues,
) {
    // Like the verification sheet, any state other than ConfirmationShown, or a null email, yields
    // an empty email rather than a crash.
    ContactFormConfirmation(
        email = (formState as? ContactFormState.ConfirmationShown)?.email.orEmpty(),
        isBroker = true,
        modifier = Modifier.padding(paddingValues),
    )
}
