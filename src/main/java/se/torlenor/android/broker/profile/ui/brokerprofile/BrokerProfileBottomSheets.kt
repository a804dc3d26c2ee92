package se.torlenor.android.broker.profile.ui.brokerprofile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.contactform.broker.ui.BrokerContactFormResult
import se.torlenor.android.contactform.broker.ui.BrokerContactFormScreen
import se.torlenor.android.contactform.confirmation.ui.ContactFormConfirmation
import se.torlenor.android.contactform.intention.ui.ContactFormSelection
import se.torlenor.android.contactform.verification.ui.ContactFormVerification
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation
import unnamed.BrokerProfileResponse
import unnamed.ContactFormChange
import unnamed.ContactFormFields
import unnamed.ContactFormState
import unnamed.IntValueProperty
import unnamed.LoadResult
import unnamed.Location
import unnamed.NestButtonDockAccessory
import unnamed.NestButtonGroupConfig
import unnamed.ProfileLoadError
import unnamed.StringResourceIds

/**
 * Chooses which contact bottom sheet to show. Nothing is drawn while isVisible is false, and any
 * sheet state other than ContactSelection or ContactForm also draws nothing.
 */
@Composable
fun BrokerProfileBottomSheets(
    isVisible: Boolean,
    sheetState: ContactSheetState,
    brokerResult: LoadResult<BrokerProfileResponse, out ProfileLoadError.Reason>,
    onEmailSelected: (String) -> Unit,
    onPhoneSelected: (String) -> Unit,
    onContactSheetTypeSelected: (se.torlenor.android.broker.profile.ui.brokerprofile.ContactSheetState) -> Unit,
    onDismiss: () -> Unit,
    formState: ContactFormState,
    selectedIndex: IntValueProperty,
    contactForm: ContactFormFields,
    contactRef: String,
    showAddress: Boolean,
    showPhone: Boolean,
    onSubmit: (onSuccess: () -> Unit) -> Unit,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    snackbarMessage: String,
    onIndexSelected: (Int) -> Unit,
    onSubmitError: (String) -> Unit,
    onFormChange: (ContactFormChange) -> Unit,
    addresses: List<Location>,
    showEmail: Boolean,
    onSent: (Location) -> Unit,
    onFailed: (String) -> Unit,
    onCancel: () -> Unit,
    onAgreementChanged: (Boolean) -> Unit,
) {
    if (isVisible) {
        when (sheetState) {
            is se.torlenor.android.broker.profile.ui.brokerprofile.ContactSheetState.ContactSelection -> {
                // The selection sheet needs the loaded broker, so it stays hidden while the broker
                // is loading or failed to load. A null contactValue makes the phone and email
                // actions do nothing.
                when (brokerResult) {
                    is LoadResult.Success -> {
                        BrokerContactSelectionBottomSheet(
                            brokerResult.data,
                            onPhone = { brokerResult.data.broker.contactValue?.let(onPhoneSelected) },
                            onEmail = { brokerResult.data.broker.contactValue?.let(onEmailSelected) },
                            onContactForm = { onContactSheetTypeSelected(se.torlenor.android.broker.profile.ui.brokerprofile.ContactSheetState.ContactForm) },
                            onDismiss = onDismiss,
                        )
                    }
                    else -> Unit
                }
            }
            is se.torlenor.android.broker.profile.ui.brokerprofile.ContactSheetState.ContactForm -> {
                // The form flow draws one sheet per form step. Only the step that edits the form
                // turns on the sheet gesture; the selection, confirmation and verification sheets
                // pass false.
                when (formState) {
                    is ContactFormState.SelectionShown -> {
                        NestBottomSheet(
                            onDismiss = onDismiss,
                            title = stringResource(StringResourceIds.broker_contact_sheet_title),
                            withSheetGesture = false,
                            content = { paddingValues ->
                                contactSelectionSheetContent(
                                    selectedIndex, onIndexSelected, paddingValues
                                )
                            },
                        )
                    }
                    is ContactFormState.FormShown -> {
                        NestBottomSheet(
                            onDismiss = onDismiss,
                            title = stringResource(StringResourceIds.broker_contact_form_sheet_title),
                            withSheetGesture = true,
                            dock = { paddingValues ->
                                contactFormButtonBar(
                                    onSubmitError, contactForm, onFormChange, paddingValues
                                )
                            },
                            content = { paddingValues ->
                                BrokerFormSheetContent(
                                    formState = formState,
                                    contactForm = contactForm,
                                    contactRef = contactRef,
                                    showAddress = showAddress,
                                    showPhone = showPhone,
                                    showEmail = showEmail,
                                    addresses = addresses,
                                    onSent = onSent,
                                    onFailed = onFailed,
                                    onFormChange = onFormChange,
                                    onAgreementChanged = onAgreementChanged,
                                    onSubmit = onSubmit,
                                    scope = scope,
                                    snackbarHostState = snackbarHostState,
                                    snackbarMessage = snackbarMessage,
                                    paddingValues = paddingValues,
                                )
                            },
                        )
                    }
                    is ContactFormState.ConfirmationShown -> {
                        NestBottomSheet(
                            onDismiss = onDismiss,
                            title = stringResource(StringResourceIds.broker_contact_confirmation_title),
                            withSheetGesture = false,
                            content = { paddingValues ->
                                confirmationSheetContent(
                                    formState = formState,
                                    paddingValues = paddingValues,
                                )
                            },
                        )
                    }
                    is ContactFormState.VerificationShown -> {
                        NestBottomSheet(
                            onDismiss = onDismiss,
                            title = stringResource(StringResourceIds.broker_contact_verify_title),
                            withSheetGesture = false,
                            content = { paddingValues ->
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
 * Docked bar under the form with the send button and the agreement checkbox. The checkbox's error
 * text and error styling both follow hasAgreementError, so they always appear together.
 */
@Composable
private fun contactFormButtonBar(
    onSubmitError: (String) -> Unit,
    contactForm: ContactFormFields,
    onFormChange: (ContactFormChange) -> Unit,
    paddingValues: PaddingValues,
) {
    // stringResource can only be called during composition, so the message is read here rather
    // than inside the click lambda.
    val errorMessage = stringResource(StringResourceIds.broker_contact_form_error)
    NestButtonDocked(
        modifier = Modifier.padding(paddingValues),
        orientation = ButtonGroupOrientation.Horizontal,
        showDivider = true,
        buttons = listOf(
            NestButtonGroupConfig(
                label = stringResource(StringResourceIds.broker_contact_form_send),
                variant = ButtonVariant.Primary,
                onClick = {
                    onSubmitError(errorMessage)
                },
            ),
        ),
        dockAccessory = NestButtonDockAccessory(
            title = stringResource(StringResourceIds.broker_contact_form_agreement_confirmation),
            supportingText = if (contactForm.hasAgreementError) stringResource(StringResourceIds.broker_contact_form_agreement_error) else null,
            isChecked = contactForm.isAgreed,
            // Toggles the agreement from the current form state, ignoring the reported value
            onAccessoryValueChange = { onFormChange(ContactFormChange.AgreementChanged(isAgreed = contactForm.isAgreed.not())) },
            isDisabled = false,
            isError = contactForm.hasAgreementError,
            testTag = "broker_contact_form_terms_and_conditions",
        ),
    )
}

/**
 * Lets the user choose how to be contacted. The index is reported as an Int through
 * selectedIsPhone.
 */
@Composable
private fun contactSelectionSheetContent(
    selectedIndex: IntValueProperty,
    onIndexSelected: (Int) -> Unit,
    paddingValues: PaddingValues,
) {
    // The shared selectedIndex is written before the callback runs, so onIndexSelected already
    // sees the new value.
    ContactFormSelection(
        selectedIsPhone = {
            selectedIndex.intValue = it
            onIndexSelected(it)
        },
        modifier = Modifier.padding(paddingValues),
    )
}

/**
 * Fills the form sheet from the FormShown state and maps the form screen's result onto onFailed or
 * onSent. Nullable texts and URLs from the state become empty strings.
 */
@Composable
private fun BrokerFormSheetContent(
    formState: ContactFormState,
    contactForm: ContactFormFields,
    contactRef: String,
    showAddress: Boolean,
    showPhone: Boolean,
    showEmail: Boolean,
    addresses: List<Location>,
    onSent: (Location) -> Unit,
    onFailed: (String) -> Unit,
    onFormChange: (ContactFormChange) -> Unit,
    onAgreementChanged: (Boolean) -> Unit,
    onSubmit: (onSuccess: () -> Unit) -> Unit,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    snackbarMessage: String,
    paddingValues: PaddingValues,
) {
    // Precondition: only called from the FormShown branch. Any other state throws
    // ClassCastException here.
    val shown = formState as ContactFormState.FormShown
    // On successful submit, the snackbar is launched in the given scope because showSnackbar
    // suspends and the success callback does not. The snackbar only appears if onSubmit calls its
    // success callback.
    BrokerContactFormScreen(
        brokerName = shown.brokerName.orEmpty(),
        brokerPhotoUrl = shown.brokerLogoUrl.orEmpty(),
        agencyName = shown.agencyName.orEmpty(),
        agencyLogoUrl = shown.brokerAgencyUrl.orEmpty(),
        agencyUrl = shown.brokerAgencyLogoUrl.orEmpty(),
        contactType = shown.contactType,
        formState = contactForm,
        contactRef = contactRef,
        isInSheet = true,
        showAddress = showAddress,
        showPhone = showPhone,
        showEmail = showEmail,
        addresses = addresses,
        onResult = {
            when (it) {
                is BrokerContactFormResult.Failed -> onFailed(it.message)
                is BrokerContactFormResult.Sent -> onSent(it.location)
            }
        },
        onFormChange = onFormChange,
        onAgreementChanged = onAgreementChanged,
        onSubmit = { onSubmit { scope.launch { snackbarHostState.showSnackbar(snackbarMessage) } } },
    )
}

/**
 * Verification step content. If the state is not VerificationShown, no email is passed on; the
 * cast does not throw.
 */
@Composable
private fun verificationSheetContent(
    formState: ContactFormState,
    paddingValues: PaddingValues,
) {
    ContactFormVerification(
        email = (formState as? ContactFormState.VerificationShown)?.email.orEmpty(),
        isInSheet = true,
        modifier = Modifier.padding(paddingValues),
    )
}

/**
 * Confirmation step content. It uses a safe cast like the verification step, so a state of another
 * type yields no email instead of a crash.
 */
@Composable
private fun confirmationSheetContent(
    formState: ContactFormState,
    paddingValues: PaddingValues,
) {
    ContactFormConfirmation(
        email = (formState as? ContactFormState.ConfirmationShown)?.email.orEmpty(),
        isInSheet = true,
        modifier = Modifier.padding(paddingValues),
    )
}
