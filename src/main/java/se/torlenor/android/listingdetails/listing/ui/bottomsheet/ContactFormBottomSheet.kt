/*
 * Shows the broker contact flow in a bottom sheet, choosing its content from the
 * ContactFormUiState it is given. A submitted state shows a confirmation, an enquiry-type-selected
 * state shows the form sheet with a docked send button, and any other state draws nothing. Form
 * values arrive in contactForm, and every change is sent back through the callbacks. The submit
 * error text is looked up during composition and passed into onSubmitForm, because stringResource
 * is composable and cannot be called inside the click handler.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.broker.contact.ui.ContactFormConfirmation
import unnamed.ContactForm
import se.torlenor.android.domain.dtos.ContactFormUiState
import se.torlenor.android.R.string as ListingStrings
import se.torlenor.android.listingdetails.listing.ui.contactform.ContactFormChange
import se.torlenor.android.listingdetails.listing.ui.contactform.ListingContactFormScreen
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonAccessory
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.buttondocked.ButtonDockedOptions
import se.torlenor.android.ui.nest.components.buttondocked.NestButtonDocked
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupItem
import se.torlenor.android.ui.nest.components.buttongroup.ButtonGroupOrientation

/**
 * Holds no state of its own: the caller must recompose it with an updated uiState and contactForm
 * after each callback for the screen to change.
 */
@Composable
internal fun ContactFormBottomSheet(
    address: String?,
    numberOfRooms: String?,
    formattedLivingArea: String?,
    askingPrice: String?,
    uiState: ContactFormUiState,
    contactForm: ContactForm,
    userInfo: String,
    isAuthenticated: Boolean,
    isPhoneNumberAvailableOnUserAccount: Boolean,
    onSubmitForm: (String) -> Unit,
    onUpdateForm: (ContactFormChange) -> Unit,
    onUserInfoChangeClick: (String) -> Unit,
    onPhoneNumberUpdate: (Boolean) -> Unit,
    onLoginClick: () -> Unit,
    onCloseSheet: () -> Unit,
) {
    // The submitted check comes first, so the confirmation replaces the sheet once submission
    // succeeds; a state matching neither branch leaves this composable empty.
    if (uiState is ContactFormUiState.ContactFormSubmittedState) {
        // A null message is shown as an empty string, and confirmation tracking is always switched
        // on from here.
        ContactFormConfirmation(
            message = uiState.message ?: "",
            isConfirmationTrackingEnabled = true,
        )
    } else if (uiState is ContactFormUiState.EnquiryTypeSelectedState) {
        // The sheet starts expanded, and dismissing it only calls onCloseSheet, leaving the hiding
        // to the caller; broker fields that are null are passed to the form as empty strings.
        NestBottomSheet(
            isExpanded = true,
            title = stringResource(ListingStrings.broker_contact_form_sheet_title),
            expandedContent = {
                ListingContactFormScreen(
                    brokerName = uiState.brokerName ?: "",
                    brokerPhone = uiState.brokerPhone ?: "",
                    brokerEmail = uiState.brokerEmail ?: "",
                    brokerPortrait = uiState.brokerImage ?: "",
                    location = address ?: "",
                    // Rooms (if known), living area and price, separated by middle dots
                    details = buildString {
                        // The rooms part and its separator are added only when a room count is
                        // known, so with rooms "3", area "75 m²" and price "2 500 000 kr" the line
                        // reads "3 · 75 m² · 2 500 000 kr", and without rooms it reads "75 m² · 2
                        // 500 000 kr".
                        if (numberOfRooms != null) {
                            append("$numberOfRooms · ")
                        }
                        // A null living area adds nothing here, but the separator before the price
                        // on the next line is still added.
                        append(formattedLivingArea.orEmpty())
                        // When askingPrice is null, the localized missing-price text takes its
                        // place, so the line always ends with a price part.
                        append(" · ${
                            if (askingPrice != null) {
                                askingPrice
                            } else {
                                stringResource(
                                    ListingStrings.common_missing_price
                                )
                            }
                        }"
                        )
                    },
                    userInfo = userInfo,
                    isUserAuthenticated = isAuthenticated,
                    isPhoneNumberAvailableOnUserAccount = isPhoneNumberAvailableOnUserAccount,
                    contactFormState = contactForm,
                    onUpdateForm = onUpdateForm,
                    onUserInfoChangeClick = onUserInfoChangeClick,
                    onPhoneNumberUpdate = onPhoneNumberUpdate,
                    onLoginClick = onLoginClick,
                )
            },
            bottomSectionContent = {
                val errorMessage = stringResource(ListingStrings.broker_contact_form_error)
                NestButtonDocked(
                    orientation = ButtonGroupOrientation.Horizontal,
                    fullWidth = true,
                    options = ButtonDockedOptions(
                        termsText = stringResource(ListingStrings.broker_contact_form_agreement_confirmation),
                        termsError = if (contactForm.hasAgreementError) {
                            // The agreement error text is passed only while contactForm reports an
                            // agreement error; otherwise termsError is null.
                            stringResource(
                                ListingStrings.broker_contact_form_agreement_error
                            )
                        } else null,
                        termsCheckboxChecked = contactForm.isAgreementChecked,
                        onTermsCheckboxChange = {
                            onUpdateForm(
                                ContactFormChange.ContactFormUpdate(
                                    agreementChecked = !contactForm.isAgreementChecked
                                )
                            )
                        },
                        showTermsCheckbox = false,
                        isTermsError = contactForm.hasAgreementError,
                        termsTestTag = "broker_contact_form_terms_and_conditions"
                    ),
                    buttons = listOf(
                        ButtonGroupItem(
                            label = stringResource(ListingStrings.broker_contact_form_send),
                            variant = ButtonVariant.Primary,
                            onClick = { onSubmitForm(errorMessage) },
                            accessory = ButtonAccessory.None
                        ),
                    )

                )
            },
            onDismissRequest = onCloseSheet
        )
    }
}
