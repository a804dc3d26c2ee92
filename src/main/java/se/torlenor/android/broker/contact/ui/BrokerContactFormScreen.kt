/*
 * Builds a broker contact form in Jetpack Compose. It shows a header for the broker or agency,
 * then name, email and phone inputs. For one enquiry type it adds an address autocomplete, and it
 * always ends with a capped message area, a captcha, an agreement text with links and a list of
 * form errors. The screen keeps no form data of its own: each edit goes upward as a
 * ContactFormEvent or AddressUiAction, and the next ContactForm passed in supplies the values and
 * error flags. Address suggestions pass from BrokerContactFormScreen through LocationFilter and
 * AddressEdit into the generic AutoComplete, which pairs a QuerySearch input with a scrollable
 * prediction list. Section headers for that list come from a position-keyed map that the private
 * helpers at the end fill once per prediction list.
 */
package se.torlenor.android.broker.contact.ui

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.HashMap
import unnamed.ContactFormEvent
import se.torlenor.android.R.drawable as DrawableRes
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.common.kotlin.extensions.isValidLink
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.ContactEnquiryType
import unnamed.ContactForm
import se.torlenor.android.ui.components.account.ContactFormUserInfo
import se.torlenor.android.ui.components.common.CaptchaItem
import se.torlenor.android.ui.components.common.SpannableText
import se.torlenor.android.listingdetails.listing.ui.imagegallery.BrokerAgencyLogo
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.textarea.NestTextArea
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.IllustrationFallback
import se.torlenor.android.ui.utils.IllustrationSource

/**
 * Street field with grouped suggestions. A text edit goes out as TextChanged, and a tap on a
 * suggestion goes out as LocationSelected and then hides the keyboard. Pressing Next in the field
 * moves focus to the next control. Each suggestion row shows "name, parentName" in the left 70% of
 * the row. The right 30% holds a section title that only the first suggestion of its location type
 * receives.
 */
@Composable
fun AddressEdit(
    addressPlaceItemPredictions: List<AutocompleteLocation>,
    contactForm: ContactForm,
    addressUIAction: (AddressUiAction) -> Unit
) {
    // Resources is taken from the context because the section titles are resolved inside remember
    // and plain helper functions, where stringResource cannot be called.
    val resources = LocalContext.current.resources
    val focusManager = LocalFocusManager.current
    // Section titles shown in the list, keyed by item position, filled in list order
    val displayedLocationTypes = remember(addressPlaceItemPredictions, resources) {
        // The map is filled for every prediction before any row is drawn, so a row's later lookup
        // finds its title already stored. For types STREET, STREET, CITY the map becomes {0:
        // street title, 2: city title}, and row 1 gets an empty title. A new prediction list or a
        // new Resources instance rebuilds the map from scratch; otherwise the same map survives
        // recomposition.
        HashMap<Int, String>().also { map ->
            addressPlaceItemPredictions.forEachIndexed { index, item ->
                getLocationTypeDisplayString(index, map, resources, item.location?.type ?: "")
            }
        }
    }
    // The controller may be null, hence the safe call when a suggestion is picked.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(verticalArrangement = Arrangement.Center) {
        // Predictions are drawn in the order given, with no filtering or sorting here, so the
        // section grouping follows the order the caller provides.
        AutoComplete(
            modifier = Modifier.fillMaxWidth(),
            query = contactForm.street,
            queryLabel = stringResource(StringRes.broker_contact_form_street_hint),
            onQueryChanged = {
                addressUIAction(AddressUiAction.TextChanged(it))
            },
            predictions = addressPlaceItemPredictions,
            onFocusClear = {
                focusManager.moveFocus(FocusDirection.Next)
            },
            onPredictionSelected = {
                addressUIAction(AddressUiAction.LocationSelected(it))
                keyboardController?.hide()
            },
            contactForm = contactForm,
            itemContent = { item, index ->
                val displayString = getLocationTypeDisplayString(
                    index,
                    displayedLocationTypes,
                    resources,
                    item.location?.type ?: ""
                )
                Column(modifier = Modifier.padding(TorlenorSize.space_small)) {
                    // A divider opens each section after the first. Row 0 never gets one, and rows
                    // with an empty title (repeats of an earlier type or unknown types) continue
                    // the section above without one. With STREET, STREET, CITY only row 2 draws a
                    // divider. The title lookup just above adds no entries here, because every
                    // first occurrence was stored when the map was built.
                    if (displayString.length > 0 && index != 0) {
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(bottom = TorlenorSize.space_medium)
                                .fillMaxWidth(),
                            color = TorlenorColors.inputFieldStroke,
                            thickness = 1.dp,
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(0.7f)
                                .wrapContentHeight(),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Name and parent name are joined with a comma and a space on one
                            // line.
                            Text(
                                fontSize = 16.sp,
                                text = item.run { "$name, $parentName" },
                                color = NestTheme.colors.foreground.primary
                            )
                        }
                        Column(
                            modifier = Modifier
                                .weight(0.3f)
                                .wrapContentHeight(),
                            horizontalAlignment = Alignment.End
                        ) {
                            // The title is empty for every row except the first of its type, so
                            // the right column stays blank there.
                            SpannableText(displayString)
                        }
                    }
                }
            }
        )
    }
}

/**
 * Generic pairing of a text input with a tappable suggestion list. The caller decides how each
 * item is drawn and what a selection does. The modifier goes to the list only, not to the input
 * above it. When predictions are empty, the input is still drawn and the list shows nothing.
 */
@Composable
fun <T> AutoComplete(
    modifier: Modifier,
    query: String,
    queryLabel: String,
    onQueryChanged: (String) -> Unit = {},
    predictions: List<T>,
    onFocusClear: () -> Unit = {},
    onPredictionSelected: (T) -> Unit = {},
    contactForm: ContactForm,
    itemContent: @Composable (item: T, position: Int) -> Unit = { _, _ -> },
) {
    // This holds the host View, and clearFocus is called on it before a tapped suggestion is
    // reported.
    val focusManager = LocalView.current
    // The list state is remembered here, so the scroll position lasts as long as this composable
    // stays in the composition.
    val lazyColumnListState = rememberLazyListState()
    QuerySearch(
        query = query,
        label = queryLabel,
        onFocusClear = onFocusClear,
        onQueryChanged = onQueryChanged,
        contactFormState = contactForm
    )
    // The list height is capped at four minimum text-field heights. Longer lists scroll inside
    // that space instead of pushing the rest of the form down.
    LazyColumn(
        state = lazyColumnListState,
        modifier = modifier
            .heightIn(max = TextFieldDefaults.MinHeight * 4)
            .background(NestTheme.colors.background.surface)
    ) {
        if (predictions.isNotEmpty()) {
            // The index passed to itemContent is the item's position in predictions, which is the
            // key the section-title map in AddressEdit uses.
            itemsIndexed(predictions) { index, item ->
                Box(
                    modifier = Modifier.clickable {
                        // Focus is cleared before the callback runs, so the field has already lost
                        // focus when the selection is handled.
                        focusManager.clearFocus()
                        onPredictionSelected(item)
                    }
                ) {
                    itemContent(item, index)
                }
            }
        }
    }
}

/**
 * Assembles the whole form from the passed ContactForm. Field texts and error flags are read from
 * it on each recomposition, while every edit is reported through onContactFormUpdate or
 * onAddressUiAction rather than stored here. Which fields are visible is local state. It is
 * decided when the screen first composes, and the change action in the user info block reopens
 * every field.
 */
@Composable
fun BrokerContactFormScreen(
    brokerName: String,
    brokerLogoUrl: String,
    brokerAgencyName: String,
    brokerAgencyUrl: String,
    brokerAgencyLogoUrl: String,
    contactType: Int,
    contactForm: ContactForm,
    userInfo: String?,
    isIndividualBroker: Boolean,
    isAuthenticated: Boolean,
    isPhoneNumberAvailableOnUserAccount: Boolean,
    locationShowProgressbar: Boolean,
    locationPlacePredictions: List<AutocompleteLocation>,
    onAddressUiAction: (AddressUiAction) -> Unit,
    onContactFormUpdate: (ContactFormEvent) -> Unit,
    onContactFormUserInfoChangeClick: (String) -> Unit,
    onSavePhoneNumberToUserAccount: (Boolean) -> Unit,
    onLoginClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current


    // This is handed to ContactFormUserInfo as the state object itself, so that component reads
    // and writes this same remembered value.
    val isInEditModeForUserInfo = remember {
        mutableStateOf(false)
    }

    // Without user info every field is shown. With user info, a field starts visible only if its
    // value is empty, or if it has an error and isValidLink holds for its value. Because && binds
    // before ||, an empty field shows regardless of errors. The value is computed on first
    // composition only, so later changes to contactForm do not hide or show the field.
    val showEmailForm = if (userInfo.isNullOrEmpty()) {
        remember { mutableStateOf(true) }
    } else {
        remember {
            mutableStateOf(contactForm.email.isEmpty() || contactForm.emailError && contactForm.email.isValidLink())
        }
    }

    // Same rule as the email field, applied to the first name and its error flag.
    val showFirstNameForm = if (userInfo.isNullOrEmpty()) {
        remember { mutableStateOf(true) }
    } else {
        remember {
            mutableStateOf(contactForm.firstName.isEmpty() || contactForm.firstNameError && contactForm.firstName.isValidLink())
        }
    }
    // Same rule, applied to the last name.
    val showLastNameForm = if (userInfo.isNullOrEmpty()) {
        remember { mutableStateOf(true) }
    } else {
        remember {
            mutableStateOf(contactForm.lastName.isEmpty() || contactForm.lastNameError && contactForm.lastName.isValidLink())
        }
    }
    val showPhoneForm = if (userInfo.isNullOrEmpty()) {
        remember { mutableStateOf(true) }
    } else {
        remember {
            mutableStateOf(contactForm.phone.isEmpty() || contactForm.phoneError && contactForm.phone.isValidLink())
        }
    }
    // This one flag controls both the street autocomplete and the street number input, and the
    // change action reopens it like the others.
    val showAdressForm = if (userInfo.isNullOrEmpty()) {
        remember { mutableStateOf(true) }
    } else {
        remember {
            mutableStateOf(contactForm.street.isEmpty() || contactForm.streetError && contactForm.street.isValidLink())
        }
    }

    NestApp() {

        // The test tag lets UI tests find the root of the form.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("broker_contact_form_container"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An individual broker gets an avatar row with name and agency. Otherwise the agency
            // logo is drawn on its own, left-aligned, above a row that shows only the agency name.
            // Both rows share one test tag, so tests find the subtitle row either way.
            if (isIndividualBroker) {
                // The avatar loads from brokerLogoUrl and shows the ic_avatar drawable while
                // loading and when loading fails.
                NestListItem(
                    artwork = Artwork.Avatar(
                        IllustrationSource.Remote(
                            uri = brokerLogoUrl,
                            placeholder = IllustrationFallback.ResourceFallback(DrawableRes.ic_avatar),
                            error = DrawableRes.ic_avatar,
                        ).painter,
                    ),
                    title = brokerName,
                    subtitle = brokerAgencyName,
                    showDivider = true,
                    testTag = "broker_contact_form_subtitle",
                )

            } else {
                BrokerAgencyLogo(
                    brokerAgencyLogoUrl,
                    Modifier
                        .align(alignment = Alignment.Start)
                        .padding(
                            start = NestTheme.size.space_large,
                            top = NestTheme.size.space_xxlarge,
                            bottom = NestTheme.size.space_xxlarge
                        )
                )
                NestListItem(
                    title = brokerAgencyName,
                    showDivider = true,
                    testTag = "broker_contact_form_subtitle",
                )
            }

            // A change click forwards the value and then sets all five visibility flags to true,
            // reopening every field. In this screen the flags are only ever set to true, never
            // back to false.
            ContactFormUserInfo(
                isAuthenticated = isAuthenticated,
                userInfoString = userInfo ?: "",
                inEditMode = isInEditModeForUserInfo,
                onContactFormUserInfoChangeClick = {
                    onContactFormUserInfoChangeClick(it)
                    showEmailForm.value = true
                    showFirstNameForm.value = true
                    showLastNameForm.value = true
                    showPhoneForm.value = true
                    showAdressForm.value = true
                },
                onLoginClick = onLoginClick,
            )


            // Each input follows one pattern: the text comes from contactForm, the error text
            // appears only when its flag is set, each keystroke goes out as an event, and Next
            // moves focus down to the next field.
            AnimatedVisibility(visible = showFirstNameForm.value) {
                NestTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.space_medium),
                    text = contactForm.firstName,
                    label = stringResource(StringRes.broker_contact_form_first_name_hint),
                    testTag = "broker_contact_form_first_name_input",
                    supportingText = if (contactForm.firstNameError) stringResource(
                        StringRes.broker_contact_form_firstname_error
                    ) else "",
                    isError = contactForm.firstNameError,
                    onTextChanged = {
                        onContactFormUpdate(ContactFormEvent.Firstname(it))
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Text,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                )
            }
            AnimatedVisibility(visible = showLastNameForm.value) {
                NestTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.space_medium),
                    text = contactForm.lastName,
                    label = stringResource(StringRes.broker_contact_form_last_name_hint),
                    testTag = "broker_contact_form_last_name_input",
                    supportingText = if (contactForm.lastNameError) stringResource(
                        StringRes.broker_contact_form_lastname_error
                    ) else "",
                    isError = contactForm.lastNameError,
                    onTextChanged = {
                        onContactFormUpdate(ContactFormEvent.Lastname(it))
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Text,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                )
            }

            // The Email keyboard type only changes the on-screen keyboard layout. The value is
            // still sent exactly as typed through ContactFormEvent.Email.
            AnimatedVisibility(visible = showEmailForm.value) {
                NestTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = NestTheme.size.space_medium),
                    text = contactForm.email,
                    label = stringResource(StringRes.broker_contact_form_email_hint),
                    testTag = "broker_contact_form_email_input",
                    supportingText = if (contactForm.emailError) stringResource(
                        StringRes.broker_contact_form_email_error
                    ) else "",
                    isError = contactForm.emailError,
                    onTextChanged = {
                        onContactFormUpdate(ContactFormEvent.Email(it))
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Email,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                )
            }

            // The checkbox sits inside the same animated block, so it hides and shows along with
            // the phone field.
            AnimatedVisibility(visible = showPhoneForm.value) {
                Column {
                    NestTextInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = NestTheme.size.space_medium),
                        text = contactForm.phone,
                        label = stringResource(StringRes.broker_contact_form_phone_hint),
                        testTag = "broker_contact_form_phone_input",
                        supportingText = if (contactForm.phoneError) stringResource(
                            StringRes.broker_contact_form_phone_error
                        ) else "",
                        isError = contactForm.phoneError,
                        onTextChanged = {
                            onContactFormUpdate(ContactFormEvent.Phone(it))
                        },
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next,
                            keyboardType = KeyboardType.Phone,
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Down) }
                        ),
                    )
                    // Offer to store the number on the account when it has none yet
                    if (isAuthenticated && !isPhoneNumberAvailableOnUserAccount) {
                        // This state is local and starts unchecked. If the condition above turns
                        // false, the state is dropped, and it starts unchecked again when the
                        // checkbox returns. Each toggle is forwarded right away.
                        var savePhoneNumber by remember { mutableStateOf(false) }
                        Checkbox(
                            checked = savePhoneNumber,
                            onCheckedChange = {
                                savePhoneNumber = it
                                onSavePhoneNumberToUserAccount(it)
                            }
                        )
                    }
                }
            }

            // Address inputs exist only for the one enquiry type compared here. For any other
            // contactType, neither the street search nor the street number input is composed.
            if (contactType == ContactEnquiryType.CONTACT_TYPE_MOVE.type) {
                // LocationFilter forwards address actions and shows a spinner below the search
                // while locationShowProgressbar is true.
                AnimatedVisibility(visible = showAdressForm.value) {
                    LocationFilter(
                        modifier = Modifier,
                        contactForm = contactForm,
                        placePredictions = locationPlacePredictions,
                        showProgressbar = locationShowProgressbar,
                        onAddressUIAction = onAddressUiAction,
                    )
                }
                // The street number that the sell enquiry's address check asks for, below the street
                AnimatedVisibility(visible = showAdressForm.value) {
                    // Unlike the other inputs, no keyboard type is set here, so the default
                    // keyboard type applies.
                    NestTextInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = NestTheme.size.space_medium),
                        text = contactForm.streetNumber,
                        label = stringResource(StringRes.broker_contact_form_street_number),
                        testTag = "broker_contact_form_street_number_input",
                        supportingText = if (contactForm.streetNumberError) stringResource(
                            StringRes.broker_contact_form_streetnumber_error
                        ) else "",
                        isError = contactForm.streetNumberError,
                        onTextChanged = {
                            onContactFormUpdate(ContactFormEvent.StreetNumber(it))
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Down) }
                        ),
                    )
                }
            }
            val messageText = contactForm.message
            val isMessageError = contactForm.messageError
            // This value is used twice: to reject longer input in onValueChange and as
            // NestTextArea's maxLength.
            val messageMaxLength = 500
            // The supporting text shows the error message while messageError is set and the
            // disclaimer otherwise. Pressing Next hides the keyboard first, then moves focus down.
            NestTextArea(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.space_medium,
                        top = NestTheme.size.space_medium,
                        end = NestTheme.size.space_medium
                    ),
                text = messageText,
                onValueChange = {
                    if (it.length <= messageMaxLength) {
                        // Only an edit of at most 500 characters is sent; a longer one is dropped
                        // whole, not cut. Pasting 100 characters into a 450-character message
                        // sends nothing. Since the text comes from contactForm.message, the field
                        // stays at 450 characters.
                        onContactFormUpdate(ContactFormEvent.Message(it))
                    }
                },
                label = stringResource(StringRes.broker_contact_form_message),
                supportingText = if (contactForm.messageError)
                    stringResource(StringRes.broker_contact_form_message_error)
                else
                    stringResource(StringRes.broker_contact_form_message_disclaimer),
                maxLength = messageMaxLength,
                testTag = "broker_contact_form_message_input",
                options = KeyboardOptions(
                    imeAction = ImeAction.Next,
                    keyboardType = KeyboardType.Text,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        keyboardController?.hide()
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                ),
                isError = isMessageError,
            )

            // The 2 dp border turns to the danger color while captchaError is set, and the token
            // from onResult goes out as a CaptchaToken event. Padding before the border adds space
            // outside it, and padding after it adds space inside it.
            CaptchaItem(
                modifier = Modifier
                    .padding(start = NestTheme.size.extraSmall, top = NestTheme.size.medium, end = NestTheme.size.extraSmall)
                    .border(
                        width = 2.dp,
                        color = if (contactForm.captchaError) NestTheme.colors.border.danger else NestTheme.colors.border.defaultColor
                    )
                    .padding(horizontal = NestTheme.size.medium),
                onResult = { onContactFormUpdate(ContactFormEvent.CaptchaToken(it)) }
            )

            // Picks the agreement wording for an individual broker or for an agency.
            val agreementText: Int = if (isIndividualBroker)
                StringRes.broker_contact_form_agreement
            else
                StringRes.broker_contact_agency_form_agreement

            // The sentence is built in order: agreement text, a space, the integrity link, the
            // joining word with a space on each side, then the second link text. Each pushLink is
            // matched by a pop, so the text appended after it is not part of the link.
            val agreement = buildAnnotatedString {
                append(stringResource(agreementText).plus(" "))

                // Both the link target and its text come from string resources, so this link is
                // always present.
                pushLink(
                    LinkAnnotation.Url(
                        url = stringResource(StringRes.general_integrity_link),
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = NestTheme.colors.foreground.link,
                                textDecoration = TextDecoration.Underline,
                            )
                        ),
                    )
                )
                append(stringResource(StringRes.broker_contact_form_agreement_link_text))
                pop()

                append(" " + stringResource(StringRes.broker_contact_form_agreement_link_between) + " ")

                // The second text is linked only when brokerAgencyUrl passes isValidLink.
                // Otherwise the same words appear as plain text, so the sentence reads the same
                // either way.
                if (brokerAgencyUrl.isValidLink()) {
                    pushLink(
                        LinkAnnotation.Url(
                            url = brokerAgencyUrl,
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = NestTheme.colors.foreground.link,
                                    textDecoration = TextDecoration.Underline,
                                )
                            ),
                        )
                    )
                    append(stringResource(StringRes.broker_contact_form_agreement_link_text_2))
                    pop()
                } else {
                    append(stringResource(StringRes.broker_contact_form_agreement_link_text_2))
                }
            }
            // Text opens LinkAnnotation.Url spans itself when they are tapped, so no click handler
            // is needed here.
            Text(
                text = agreement,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = NestTheme.size.space_large,
                        vertical = NestTheme.size.spaceLarger
                    ),
                color = NestTheme.colors.foreground.primary,
            )


            // Form-wide messages are shown one per line, so errors ["a", "b"] become "a\nb". An
            // empty list, or one whose entries join to an empty string, shows nothing.
            val errors = contactForm.errors.joinToString("\n")
            if (errors.isNotEmpty()) {
                NestTheme {
                    SpannableText(errors)
                }
            }

        }


    }

}

/**
 * Light-mode preview of the shared content at 400 by 900 dp.
 */
@Preview(heightDp = 900, widthDp = 400)
@Composable
private fun BrokerContactFormScreenPreviewLight() {
    BrokerContactFormScreenPreview()
}

/**
 * Dark-mode preview via UI_MODE_NIGHT_YES; otherwise it matches the light preview.
 */
@Preview(
    heightDp = 900,
    widthDp = 400,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun BrokerContactFormScreenPreviewDark() {
    BrokerContactFormScreenPreview()
}

/**
 * Shared preview content: a default ContactForm, no predictions and no-op callbacks. userInfo is
 * not empty, so each field's visibility comes from the default form's values. isIndividualBroker
 * is true, so the avatar header is shown. isAuthenticated is false, so the save-phone checkbox is
 * not composed.
 */
@Composable
fun BrokerContactFormScreenPreview() {
    val contactForm = ContactForm()
    val locations = listOf<AutocompleteLocation>()

    BrokerContactFormScreen(
        brokerName = "Anna Andersson",
        brokerLogoUrl = "",
        brokerAgencyName = "M\u00e4kleriet",
        brokerAgencyUrl = "https://",
        brokerAgencyLogoUrl = "https://",
        contactType = 2,
        contactForm = contactForm,
        userInfo = "Anna Andersson",
        isIndividualBroker = true,
        isAuthenticated = false,
        isPhoneNumberAvailableOnUserAccount = false,
        locationPlacePredictions = locations,
        locationShowProgressbar = false,
        onAddressUiAction = {},
        onContactFormUpdate = {},
        onContactFormUserInfoChangeClick = {},
        onLoginClick = {},
        onSavePhoneNumberToUserAccount = {}
    )

}

/**
 * Wraps AddressEdit in a padded, horizontally centered layout and adds a spinner below it. Every
 * address action is forwarded. For a LocationSelected action, the keyboard is hidden before the
 * action is forwarded.
 */
@Composable
fun LocationFilter(
    modifier: Modifier,
    contactForm: ContactForm,
    placePredictions: List<AutocompleteLocation>,
    showProgressbar: Boolean,
    onAddressUIAction: (AddressUiAction) -> Unit
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = NestTheme.size.space_medium)
            .wrapContentWidth(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.Start
    )
    {
        Column(
            modifier = Modifier.padding(horizontal = NestTheme.size.space_medium)
        )
        {
            AddressEdit(
                addressPlaceItemPredictions = placePredictions,
                contactForm = contactForm
            ) { action: AddressUiAction ->
                if (action is AddressUiAction.LocationSelected) {
                    keyboardController?.hide()
                    onAddressUIAction(action)
                } else {
                    onAddressUIAction(action)
                }
            }
            // The spinner appears below the search while the caller reports loading, and the
            // suggestion list above it stays visible meanwhile.
            if (showProgressbar) {
                CircularProgressIndicator(modifier = Modifier.align(alignment = Alignment.CenterHorizontally))
            }
        }
    }
}

/**
 * The street text input used by AutoComplete. It shows the address error while the ContactForm's
 * streetError is set and forwards each edit through onQueryChanged. On the Next key it calls
 * onFocusClear instead of moving focus itself.
 */
@Composable
fun QuerySearch(
    modifier: Modifier = Modifier,
    query: String,
    label: String,
    onFocusClear: () -> Unit = {},
    onQueryChanged: (String) -> Unit,
    contactFormState: ContactForm
) {
    var hasFocus by remember { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(true) }
    NestTextInput(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                hasFocus = focusState.isFocused
                isFocused.value = focusState.hasFocus
            },
        text = query,
        label = label,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text
        ),
        supportingText = if (contactFormState.streetError) stringResource(StringRes.broker_contact_form_adress_error) else "",
        isError = contactFormState.streetError,
        onTextChanged = onQueryChanged,
        keyboardActions = KeyboardActions(
            onNext = { onFocusClear() }
        ),
        testTag = "broker_contact_form_address_input",
    )
}

/**
 * Returns the section title for a position and records it under that position. If the same title
 * is already recorded at any position, it returns an empty string and stores nothing. An empty
 * title for an unknown type is returned but never stored. containsValue scans the whole map, so
 * each call is linear in the number of recorded sections.
 */
private fun generateLocationTypeDisplayString(
    position: Int,
    displayedLocationTypes: HashMap<Int, String>,
    name: String,
    resources: Resources
): String {
    val sectionName = getSectionName(name, resources)
    if (sectionName.isNotEmpty()) {
        // Titles are compared, not type keys, so two types that map to the same text would share
        // one header.
        if (displayedLocationTypes.containsValue(sectionName)) {
            return ""
        }
        // Only the first position of each title is ever stored, so lookups at that position hit
        // the map directly in getLocationTypeDisplayString.
        displayedLocationTypes[position] = sectionName
    }
    return sectionName
}

/**
 * The map is checked first, so a position that already owns a title gets it back unchanged on
 * every recomposition. Other positions fall through to generateLocationTypeDisplayString, which
 * returns an empty string without writing when the title was already seen.
 */
private fun getLocationTypeDisplayString(
    position: Int,
    displayedLocationTypes: HashMap<Int, String>,
    resources: Resources,
    name: String
): String {
    return displayedLocationTypes[position] ?: generateLocationTypeDisplayString(
        position,
        displayedLocationTypes,
        name,
        resources
    )
}

/**
 * Maps a location type key to its localized title, with keys matched exactly and case-sensitively.
 * COUNTY is shown with the region title. Any other key gives an empty title, which the callers
 * treat as no header.
 */
private fun getSectionName(name: String, resources: Resources): String {
    return when (name) {
        "STREET" -> resources.getString(StringRes.street_title)
        "CITY" -> resources.getString(StringRes.city_title)
        "POSTAL_CITY" -> resources.getString(StringRes.postal_city_title)
        "DISTRICT" -> resources.getString(StringRes.district_title)
        "MUNICIPALITY" -> resources.getString(StringRes.municipality_title)
        "NEW_CONSTRUCTION" -> resources.getString(StringRes.new_construction_title)
        "COUNTRY" -> resources.getString(StringRes.country_title)
        "COUNTY" -> resources.getString(StringRes.region_title)
        else -> ""
    }
}
