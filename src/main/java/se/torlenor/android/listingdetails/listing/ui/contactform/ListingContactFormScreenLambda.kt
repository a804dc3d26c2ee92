/*
 * Renders a listing contact form as a composable lambda: a broker or agency header, a heading
 * naming the listing address, a notice from DangerAlertContent, optional name, email and phone
 * inputs, a message area, a loan question, an agreement text with links, and a danger alert that
 * lists form errors. Field values and error flags are read from contactForm, and each edit goes
 * out as a ContactFormChange through onListingContactFormUpdate, so the inputs only show an edit
 * once the caller supplies a ContactForm that contains it. The edit-mode and field-visibility
 * flags are MutableState objects shared with the caller and passed on to DangerAlertContent, and
 * reading their value here makes this content recompose when they change. Two values live only in
 * local remembered state: the phone disclaimer checkbox and the selected loan option.
 */
package se.torlenor.android.listingdetails.listing.ui.contactform

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import kotlin.jvm.functions.Function2
import se.torlenor.android.common.kotlin.extensions.isPresent
import unnamed.ContactForm
import se.torlenor.android.ui.nest.components.alert.NestAlert
import se.torlenor.android.ui.nest.components.alert.NestAlertType
import se.torlenor.android.ui.nest.components.checkbox.NestCheckbox
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.selectinput.NestSelectInput
import se.torlenor.android.ui.nest.components.textarea.NestTextArea
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.Fallback
import se.torlenor.android.ui.utils.IllustrationSource
import resources.R
import agreementresources.R as AgreementR

internal class ListingContactFormScreenLambda(
    private val isIndividualBroker: Boolean,
    private val brokerLogoUrl: String,
    private val brokerName: String,
    private val brokerAgencyName: String,
    private val streetAddress: String,
    private val description: String,
    private val isInEditModeForUserInfo: MutableState<Boolean>,
    private val showFirstNameForm: MutableState<Boolean>,
    private val showLastNameForm: MutableState<Boolean>,
    private val showEmailForm: MutableState<Boolean>,
    private val showPhoneForm: MutableState<Boolean>,
    private val contactForm: ContactForm,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onListingContactFormUpdate: (ContactFormChange) -> Unit,
    private val userInfo: String,
    private val isAuthenticated: Boolean,
    private val onContactFormUserInfoChangeClick: (String) -> Unit,
    private val onLoginClick: () -> Unit,
    private val isPhoneNumberAvailableOnUserAccount: Boolean,
    private val onPhoneUpdate: (Boolean) -> Unit,
    private val brokerAgencyUrl: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An individual broker gets a row with a logo, the broker's name and the agency as
            // subtitle, while an agency gets a single emphasized row with the agency name. Both
            // branches use the same testTag, so tests can find the header in either case.
            when (isIndividualBroker) {
                true -> {
                    // The same ic_avatar resource is passed as both the fallback and the preload
                    // id, so whatever placeholder the illustration source shows matches its
                    // fallback image.
                    val painter: Painter = IllustrationSource.Remote(
                        url = brokerLogoUrl,
                        fallback = Fallback.Resource(R.drawable.ic_avatar),
                        preloadResId = R.drawable.ic_avatar,
                    ).getPainter()
                    NestListItem(
                        icon = NestArtwork.Image(painter),
                        title = brokerName,
                        subtitle = brokerAgencyName,
                        emphasizeTitle = false,
                        testTag = "broker_contact_form_subtitle",
                    )
                }

                false -> NestListItem(
                    title = brokerAgencyName,
                    emphasizeTitle = true,
                    testTag = "broker_contact_form_subtitle",
                )
            }

            // The street address is passed as a format argument to the string resource, so the
            // heading text comes from the resource with the address filled in.
            NestListItem(
                title = stringResource(id = R.string.broker_contact_form_questions_about, streetAddress),
                subtitle = description,
                emphasizeTitle = true,
                testTag = "broker_contact_listing_contact_form_subtitle",
            )

            // The notice is shown only while the user-info fields are not in edit mode. The same
            // MutableState objects are handed down, so anything DangerAlertContent writes to them
            // also changes which fields appear below.
            AnimatedVisibility(visible = !isInEditModeForUserInfo.value) {
                DangerAlertContent(
                    userInfo = userInfo,
                    isAuthenticated = isAuthenticated,
                    isInEditModeForUserInfo = isInEditModeForUserInfo,
                    showFirstNameForm = showFirstNameForm,
                    showLastNameForm = showLastNameForm,
                    showEmailForm = showEmailForm,
                    showPhoneForm = showPhoneForm,
                    onContactFormUserInfoChangeClick = onContactFormUserInfoChangeClick,
                    onLoginClick = onLoginClick,
                )
            }

            // This block sets the pattern for the last name, email and phone fields too. Each is
            // required, shows its error text only when the matching has…Error flag is true (null
            // hides it), and its Next action moves focus down to the next visible field.
            AnimatedVisibility(visible = showFirstNameForm.value) {
                NestTextInput(
                    modifier = Modifier.padding(NestTheme.size.spacingMedium),
                    label = stringResource(id = R.string.pro_contact_form_field_first_name_title),
                    value = contactForm.firstName,
                    required = true,
                    isError = contactForm.hasFirstNameError,
                    errorMessage = when (contactForm.hasFirstNameError) {
                        true -> stringResource(id = R.string.broker_contact_form_first_name_error)
                        false -> null
                    },
                    onChange = { onListingContactFormUpdate(ContactFormChange.FirstNameChange(it)) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(focusDirection = FocusDirection.Down)
                        },
                    ),
                )
            }

            // Same structure as the first-name field, driven by showLastNameForm and sending
            // LastNameChange.
            AnimatedVisibility(visible = showLastNameForm.value) {
                NestTextInput(
                    modifier = Modifier.padding(NestTheme.size.spacingMedium),
                    label = stringResource(id = R.string.pro_contact_form_field_last_name_title),
                    value = contactForm.lastName,
                    required = true,
                    isError = contactForm.hasLastNameError,
                    errorMessage = when (contactForm.hasLastNameError) {
                        true -> stringResource(id = R.string.broker_contact_form_last_name_error)
                        false -> null
                    },
                    onChange = { onListingContactFormUpdate(ContactFormChange.LastNameChange(it)) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(focusDirection = FocusDirection.Down)
                        },
                    ),
                )
            }

            // Same structure again, with KeyboardType.Email so the soft keyboard offers an email
            // layout, sending EmailChange.
            AnimatedVisibility(visible = showEmailForm.value) {
                NestTextInput(
                    modifier = Modifier.padding(NestTheme.size.spacingMedium),
                    label = stringResource(id = R.string.pro_contact_form_field_email_title),
                    value = contactForm.email,
                    required = true,
                    isError = contactForm.hasEmailError,
                    errorMessage = when (contactForm.hasEmailError) {
                        true -> stringResource(id = R.string.broker_contact_form_email_error)
                        false -> null
                    },
                    onChange = { onListingContactFormUpdate(ContactFormChange.EmailChange(it)) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(focusDirection = FocusDirection.Down)
                        },
                    ),
                )
            }
            // The phone input and its disclaimer share one Column, so they appear and disappear
            // together in a single animation.
            AnimatedVisibility(visible = showPhoneForm.value) {
                Column {
                    // When the user is authenticated the field is read-only, so its value comes
                    // from contactForm and cannot be typed over. onChange is still wired for the
                    // editable case.
                    NestTextInput(
                        modifier = Modifier.padding(NestTheme.size.spacingMedium),
                        label = stringResource(id = R.string.pro_contact_form_field_phone_number_title),
                        value = contactForm.phoneNumber,
                        required = true,
                        readOnly = isAuthenticated,
                        isError = contactForm.hasPhoneNumberError,
                        errorMessage = when (contactForm.hasPhoneNumberError) {
                            true -> stringResource(id = R.string.broker_contact_form_phone_number_error)
                            false -> null
                        },
                        onChange = { onListingContactFormUpdate(ContactFormChange.PhoneChange(it)) },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Next,
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                focusManager.moveFocus(focusDirection = FocusDirection.Down)
                            },
                        ),
                    )

                    // The disclaimer checkbox appears only when the user's account has no phone
                    // number. Otherwise nothing is drawn under the input.
                    when (isPhoneNumberAvailableOnUserAccount) {
                        true -> { /* do nothing */
                        }
                        false -> {
                            // The checked state is remembered only while this branch stays in
                            // composition and starts as false each time it enters. When the branch
                            // leaves, for example because the phone form is hidden or
                            // isPhoneNumberAvailableOnUserAccount becomes true, the value is lost.
                            // The caller learns it only through onPhoneUpdate.
                            var isPhoneNumberDisclaimerChecked by remember {
                                mutableStateOf(false)
                            }

                            val phoneNumberDisclaimerText =
                                stringResource(id = R.string.broker_contact_form_phone_agreement)

                            // Each toggle first updates the local state that drives the checkmark
                            // and then reports the same Boolean to the caller, so the two stay in
                            // step.
                            NestCheckbox(
                                checked = isPhoneNumberDisclaimerChecked,
                                onCheckedChange = { isChecked ->
                                    isPhoneNumberDisclaimerChecked = isChecked
                                    onPhoneUpdate(isChecked)
                                },
                                textContent = {
                                    Text(
                                        text = phoneNumberDisclaimerText,
                                    )
                                },
                            )
                        }
                    }
                }
            }

            // The message label and supporting text are resolved here, outside the text area call.
            // questionLabel is always passed as errorMessage, so the area shows the disclaimer
            // when there is no error and the error text when hasMessageError is true.
            val questionText = stringResource(id = R.string.broker_contact_form_message)
            val questionLabel = when (contactForm.hasMessageError) {
                true -> stringResource(id = R.string.broker_contact_form_message_error)
                false -> stringResource(id = R.string.broker_contact_form_message_disclaimer)
            }

            // On Next, the keyboard is hidden and focus moves on; only when there is nothing to move
            // to is it force-cleared. force = true clears focus even if the focused node would
            // refuse to give it up.
            NestTextArea(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.spacingMedium,
                        top = NestTheme.size.spacingMedium,
                        end = NestTheme.size.spacingMedium,
                    ),
                label = questionText,
                maxLength = 500,
                value = contactForm.message,
                isError = contactForm.hasMessageError,
                onChange = { text ->
                    if (text.length <= 500) {
                        // Text longer than 500 characters is dropped whole rather than cut down.
                        // Pasting 520 characters sends no change, and because value comes from
                        // contactForm the area keeps showing the previous message.
                        onListingContactFormUpdate(ContactFormChange.MessageChange(text))
                    }
                },
                errorMessage = questionLabel,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        keyboardController?.hide()
                        if (!focusManager.moveFocus(focusDirection = FocusDirection.Next)) {
                            focusManager.clearFocus(force = true)
                        }
                    },
                ),
                testTag = "broker_contact_form_message_input",
            )

            // The selected option is compared with this string to turn the loan choice into a
            // Boolean. Both come from the same resource, so the comparison matches exactly when
            // "yes" is chosen.
            val yesText = stringResource(id = R.string.common_yes)

            // The order of the options matters: index 2, the not-provided option, is used as the
            // initial selection below.
            val contactLoanPossibilities = listOf(
                stringResource(id = R.string.common_yes),
                stringResource(id = R.string.common_no),
                stringResource(id = R.string.broker_contact_form_loan_not_provided),
            )

            // Destructuring the MutableState gives the current value and its setter. remember has
            // no keys, so the initial choice is computed once per entry into composition, and the
            // selection is kept locally rather than read back from contactForm.
            val (contactLoan, setContactLoan) = remember {
                mutableStateOf(contactLoanPossibilities[2])
            }

            val contactLoanLabel = stringResource(id = R.string.broker_contact_form_loan_title)

            // Only the "yes" option sends PreapprovedMortgageChange(true). Choosing either "no" or
            // the not-provided option sends false, so the caller cannot tell those two apart.
            NestSelectInput(
                modifier = Modifier.padding(horizontal = NestTheme.size.spacingMedium),
                items = contactLoanPossibilities,
                label = contactLoanLabel,
                selectedItem = contactLoan,
                onItemSelect = { selectedItem ->
                    setContactLoan(selectedItem)
                    onListingContactFormUpdate(ContactFormChange.PreapprovedMortgageChange(selectedItem == yesText))
                },
                testTag = "broker_contact_loan_selection",
            )

            // The agreement sentence differs between an individual broker and an agency, matching
            // the header choice above.
            val agreementText = when (isIndividualBroker) {
                true -> stringResource(id = R.string.broker_contact_form_agreement)
                false -> stringResource(id = R.string.broker_contact_agency_form_agreement)
            }

            // The agreement is assembled in order: the agreement sentence, an integrity-policy
            // link, a joining phrase, and then the second link text, which is clickable only when
            // an agency URL is present.
            val agreementBuilder = AnnotatedString.Builder()

            // The trailing space keeps the sentence from running into the link text that follows.
            agreementBuilder.append("$agreementText ")

            // withLink attaches a LinkAnnotation.Url to the text appended inside the block. Text
            // renders that span as a link, styled here with the link colour and an underline, and
            // opens the URL when tapped.
            agreementBuilder.withLink(
                LinkAnnotation.Url(
                    url = stringResource(id = R.string.general_integrity_link),
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = NestTheme.colors.text.link,
                            textDecoration = TextDecoration.Underline,
                        ),
                    ),
                ),
            ) {
                append(stringResource(id = AgreementR.string.broker_contact_form_agreement_link_text))
            }

            // The joining phrase is padded with spaces on both sides so it sits between the two
            // link texts.
            agreementBuilder.append(
                text = " ${stringResource(id = AgreementR.string.broker_contact_form_agreement_link_between)} ",
            )

            // The second link text is the same resource in both branches.
            // brokerAgencyUrl.isPresent() only decides whether it gets a URL annotation with link
            // styling or is appended as plain text.
            when (brokerAgencyUrl.isPresent()) {
                true -> agreementBuilder.withLink(
                    LinkAnnotation.Url(
                        url = brokerAgencyUrl,
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = NestTheme.colors.text.link,
                                textDecoration = TextDecoration.Underline,
                            ),
                        ),
                    ),
                ) {
                    append(stringResource(id = R.string.broker_contact_form_agreement_link_text_2))
                }
                false -> agreementBuilder.append(
                    text = "${stringResource(id = R.string.broker_contact_form_agreement_link_text_2)}",
                )
            }

            // toAnnotatedString builds the final text, with the link spans covering exactly the
            // ranges appended inside the withLink blocks.
            val agreement = agreementBuilder.toAnnotatedString()

            // The secondary colour applies to the plain parts of the agreement. The link spans
            // carry their own colour and underline from TextLinkStyles.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = NestTheme.size.spacingLarge,
                        vertical = NestTheme.size.spacingSmall,
                    ),
                text = agreement,
                color = NestTheme.colors.text.secondary,
            )

            // Every entry in contactForm.errors becomes its own line. An empty list joins to an
            // empty string, which hides the alert below.
            val errorText = contactForm.errors.joinToString(separator = "\n")

            // any() is true when the joined text has at least one character. A list that holds
            // only empty strings, such as two of them, joins to a single newline and still shows
            // the alert.
            when (errorText.any()) {
                true -> NestApp {
                    NestAlert(
                        type = NestAlertType.Danger,
                        content = {
                            Text(text = errorText)
                        },
                    )
                }
                false -> { /* do nothing */
                }
            }
        }
    }
}
