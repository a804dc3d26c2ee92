/*
 * Draws a broker contact form: a header with broker and agency logos, name, email and phone
 * fields, an address search with place suggestions plus a street number field when contactType is
 * 0, a message field, a policy link, a terms checkbox, and close and send buttons.
 * BrokerContactFormScreen keeps no form values itself; each field shows a value from the
 * ContactForm it receives and reports edits as ContactFormUpdate objects, so a change appears only
 * once the caller passes back an updated form. Error texts and colors follow the form's flags and
 * errorMessages, which this code only reads. Address input flows from LocationFilter through
 * AddressEdit to AutoComplete and QuerySearch, sending AddressUiAction values upward.
 */
package se.torlenor.android.brokercontact.ui

import android.content.res.Configuration
import android.content.res.Resources

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import contactform.ContactForm
import designsystem.R as DesignSystemR
import formupdate.ContactFormUpdate
import places.PlacePredictions.PlaceItem
import res.R

import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common_compose.components.common.SpannableText
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * Returns the section title for name and records it for position, but only if no other position
 * already holds that title; a later position of the same type gets an empty string and is not
 * stored. Example: types STREET, STREET, CITY processed in index order give positions 0 and 2 a
 * title and position 1 an empty string. The result depends on call order, because whichever
 * position is processed first for a type claims its title.
 */
private fun generateLocationTypeDisplayString(
    position: Int,
    displayedLocationTypes: HashMap<Int, String>,
    name: String,
    resources: Resources
): String {
    val sectionName = getSectionName(name, resources)

    // An empty title means getSectionName does not know the type; such positions never enter the
    // map and never get a header.
    if (sectionName.isNotEmpty()) {
        // containsValue scans every stored title, so the check is linear in the number of headers
        // already recorded.
        val locationAlreadyDisplayed = displayedLocationTypes.containsValue(sectionName)
        if (locationAlreadyDisplayed) {
            // Returning here leaves the map untouched, so the position that claimed this title
            // first keeps it.
            return ""
        } else {
            displayedLocationTypes[position] = sectionName
        }
    }
    // Reached either with an empty title or with a title that was just stored for this position.
    return sectionName
}

/**
 * Reads the cached title for position first and only falls back to generating one when nothing is
 * stored for that key.
 */
private fun getLocationTypeDisplayString(
    position: Int,
    displayedLocationTypes: HashMap<Int, String>,
    resources: Resources,
    name: String
): String {
    // Positions that got an empty string were never stored, so each lookup for them reruns the
    // generation; with the map unchanged it returns empty again, so the result for a position
    // stays the same across recompositions.
    return displayedLocationTypes.get(position) ?: generateLocationTypeDisplayString(
        position,
        displayedLocationTypes,
        name,
        resources
    )
}

/**
 * Maps a location type name to its localized section title through resources; any name not listed
 * here gives an empty string, which the callers treat as having no header.
 */
private fun getSectionName(name: String, resources: Resources): kotlin.String {
    // Matching is on the exact name string, so a type name with different spelling or case falls
    // to the else branch and shows no title.
    return when (name) {
        "STREET" -> {
            resources.getString(R.string.street_title)
        }

        "CITY" -> {
            resources.getString(R.string.city_title)
        }

        "POSTAL_CITY" -> {
            resources.getString(R.string.postal_city_title)
        }

        "DISTRICT" -> {
            resources.getString(R.string.district_title)
        }

        "MUNICIPALITY" -> {
            resources.getString(R.string.municipality_title)
        }

        "NEW_CONSTRUCTION" -> {
            resources.getString(R.string.new_construction_title)
        }

        "COUNTRY" -> {
            resources.getString(R.string.country_title)
        }

        "COUNTY" -> {
            // COUNTY is shown with the region_title string rather than a string named after
            // county.
            resources.getString(R.string.region_title)
        }

        else -> ""
    }
}

/**
 * Preview with contactType 0, so the selling title, the address search and the street number field
 * all appear, and isIndividualBroker true selects the individual agreement text.
 */
@Preview(widthDp = 400, heightDp = 900)
@Composable
private fun BrokerContactFormScreenPreviewLight() {
    TorlenorApp3 {
        BrokerContactFormScreen(
            brokerName = "Broker Name",
            brokerLogoUrl = "",
            brokerAgencyName = "Agency Name",
            brokerAgencyLogoUrl = "",
            contactType = 0,
            onMessageAbort = {},
            contactForm = ContactForm(),
            locationPlacePredictions = emptyList(),
            locationShowProgressbar = false,
            onAddressUiAction = {},
            isIndividualBroker = true,
            onContactFormUpdate = {},
            onFormSubmit = {}
        )
    }
}

/**
 * Same arguments as the light preview, rendered with the Configuration.UI_MODE_NIGHT_YES flag set.
 */
@Preview(widthDp = 400, heightDp = 900, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BrokerContactFormScreenPreviewDark() {
    TorlenorApp3 {
        BrokerContactFormScreen(
            brokerName = "Broker Name",
            brokerLogoUrl = "",
            brokerAgencyName = "Agency Name",
            brokerAgencyLogoUrl = "",
            contactType = 0,
            onMessageAbort = {},
            contactForm = ContactForm(),
            locationPlacePredictions = emptyList(),
            locationShowProgressbar = false,
            onAddressUiAction = {},
            isIndividualBroker = true,
            onContactFormUpdate = {},
            onFormSubmit = {}
        )
    }
}

/**
 * Stateless form screen: contactType picks the title, where 0 is selling and also adds the address
 * and street number fields, 1 is buying, and any other value gives a general enquiry.
 * isIndividualBroker only picks which agreement text is shown. The header shows the broker logo
 * and name when brokerName is not blank, and the agency logo in every case. onMessageAbort and
 * onFormSubmit each run only after the soft keyboard has been asked to hide.
 */
@Composable
fun BrokerContactFormScreen(
    brokerName: String,
    brokerLogoUrl: String,
    brokerAgencyName: String,
    brokerAgencyLogoUrl: String,
    contactType: Int,
    onMessageAbort: () -> Unit,
    contactForm: ContactForm,
    locationPlacePredictions: List<PlaceItem>,
    locationShowProgressbar: Boolean,
    onAddressUiAction: (AddressUiAction) -> Unit,
    isIndividualBroker: Boolean,
    onContactFormUpdate: (ContactFormUpdate) -> Unit,
    onFormSubmit: () -> Unit
) {
    // Read once here so the IME Next actions of all text fields share one focus manager and can
    // move focus to the next focusable field.
    val focusManager = LocalFocusManager.current
    // May be null, which is why every use below goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The screen wraps its own content in TorlenorApp3, so the MaterialTheme colors and typography
    // read below come from that theme.
    TorlenorApp3 {
        Box(modifier = Modifier.background(MaterialTheme.colorScheme.surface)) {
            // The bottom padding of one standard toolbar height leaves that much empty space under
            // the scrolling content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = TorlenorSize.standardToolbarHeight),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only this inner column scrolls; the header, every field, the agreement text and
                // the buttons scroll together inside it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(top = TorlenorSize.space_large, bottom = TorlenorSize.space_medium)
                        .testTag("broker_contact_form_container")
                ) {
                    // IntrinsicSize.Max makes the row as tall as its tallest child, so the logo
                    // column's fillMaxSize can stretch to the text column's height and
                    // Arrangement.Center can center the round logo vertically.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max)
                    ) {
                        // The round broker logo column appears only for a non-blank broker name
                        // and then takes a quarter of the row width.
                        if (brokerName.isNotNullNorBlank()) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .weight(0.25f)
                                    .padding(TorlenorSize.space_medium),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The broker logo is loaded asynchronously from brokerLogoUrl,
                                // cropped to fill a circle of the fixed broker logo size, and has
                                // no content description.
                                Image(
                                    painter = rememberAsyncImagePainter(brokerLogoUrl),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(TorlenorSize.broker_contact_form_broker_logo_size)
                                        .clip(CircleShape)
                                        .testTag("broker_section_logo"),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                        // Weight is 0.75 beside the logo column and 1.0 when that column is
                        // absent, so the two weights always fill the row.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(if (brokerName.isNotNullNorBlank()) 0.75f else 1.0f),
                            horizontalAlignment = Alignment.Start
                        ) {
                            if (brokerName.isNotNullNorBlank()) {
                                // Shares the broker_section_name test tag with the agency name
                                // text below; the two display conditions exclude each other, so at
                                // most one element carries that tag at a time.
                                Text(
                                    text = brokerName,
                                    modifier = Modifier
                                        .padding(
                                            start = TorlenorSize.space_medium,
                                            top = TorlenorSize.space_medium,
                                            end = TorlenorSize.space_medium
                                        )
                                        .testTag("broker_section_name"),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    textAlign = TextAlign.Start,
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.ExtraBold,
                                        letterSpacing = 0.15.sp,
                                        lineHeight = 24.sp,
                                        lineBreak = LineBreak.Heading
                                    )
                                )
                            }
                            // Centers the agency logo and the optional agency name vertically
                            // against each other.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The agency logo box is composed in every case, clipped to the
                                // default corner radius and filled with the theme's logo
                                // background color.
                                Box(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .padding(TorlenorSize.space_medium)
                                        .clip(RoundedCornerShape(TorlenorSize.default_corner_radius))
                                        .background(TorlenorTheme.colors.logoBackground)
                                ) {
                                    // Unlike the broker logo, this image uses brokerAgencyName as
                                    // its content description.
                                    Image(
                                        painter = rememberAsyncImagePainter(brokerAgencyLogoUrl),
                                        contentDescription = brokerAgencyName,
                                        modifier = Modifier
                                            .size(TorlenorSize.broker_contact_form_broker_agency_logo_size)
                                            .padding(TorlenorSize.space_small)
                                            .testTag("broker_agency_logo")
                                    )
                                }
                                // The agency name appears only when brokerName is blank, taking
                                // the place of the broker name. A broker name made only of spaces
                                // counts as blank, so the agency name appears instead.
                                if (!brokerName.isNotNullNorBlank() && brokerAgencyName.isNotNullNorBlank()) {
                                    Text(
                                        text = brokerAgencyName,
                                        modifier = Modifier
                                            .padding(
                                                start = TorlenorSize.space_medium,
                                                top = TorlenorSize.space_medium,
                                                end = TorlenorSize.space_largest
                                            )
                                            .testTag("broker_section_name"),
                                        color = MaterialTheme.colorScheme.onSurface,
                                        textAlign = TextAlign.Start,
                                        style = TextStyle(
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.ExtraBold,
                                            letterSpacing = 0.15.sp,
                                            lineHeight = 24.sp,
                                            lineBreak = LineBreak.Heading
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Any contactType other than 0 or 1 falls through to the general enquiry
                    // title; the value is not checked further.
                    val contactTitle = when (contactType) {
                        0 -> stringResource(R.string.broker_contact_sheet_sell_contact)
                        1 -> stringResource(R.string.broker_contact_sheet_buy_contact)
                        else -> stringResource(R.string.broker_contact_enquiry_general)
                    }
                    Text(
                        text = contactTitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = TorlenorSize.space_medium,
                                top = TorlenorSize.space_large,
                                end = TorlenorSize.space_medium,
                                bottom = TorlenorSize.space_medium
                            ),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.titleSmall
                    )

                    // First name
                    val firstNameUnfocused = remember { mutableStateOf(true) }
                    // Each text field follows the same pattern: its value comes from contactForm,
                    // edits go out as the matching ContactFormUpdate, IME Next moves focus on, and
                    // the error text is an empty string unless the form's error flag is set. The
                    // true argument is passed to every field except the message.
                    TorlenorEditText(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = TorlenorSize.space_medium,
                                end = TorlenorSize.space_medium,
                                bottom = TorlenorSize.space_medium
                            )
                            .onFocusChanged { firstNameUnfocused.value = !it.isFocused }
                            .testTag("broker_contact_form_name_input"),
                        contactForm.firstName,
                        stringResource(R.string.broker_contact_form_firstname),
                        {
                            // The composable slot shows the field name only while the field has
                            // focus, because firstNameUnfocused starts true and is flipped by the
                            // onFocusChanged modifier above.
                            if (!firstNameUnfocused.value) {
                                Text(text = stringResource(R.string.broker_contact_form_firstname))
                            }
                        },
                        { onContactFormUpdate(ContactFormUpdate.FirstNameUpdate(it)) },
                        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                        KeyboardOptions(imeAction = ImeAction.Next),
                        if (contactForm.hasFirstNameError) stringResource(R.string.broker_contact_form_name_error) else "",
                        true,
                        testTag = "broker_contact_form_first_name_input_field_validation"
                    )

                    // Last name
                    val lastNameUnfocused = remember { mutableStateOf(true) }
                    // Same pattern as the first name field, sending LastNameUpdate and reading
                    // hasLastNameError.
                    TorlenorEditText(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = TorlenorSize.space_medium,
                                end = TorlenorSize.space_medium,
                                bottom = TorlenorSize.space_medium
                            )
                            .onFocusChanged { lastNameUnfocused.value = !it.isFocused }
                            .testTag("broker_contact_form_lastname_input"),
                        contactForm.lastName,
                        stringResource(R.string.broker_contact_form_lastname),
                        {
                            if (!lastNameUnfocused.value) {
                                Text(text = stringResource(R.string.broker_contact_form_lastname))
                            }
                        },
                        { onContactFormUpdate(ContactFormUpdate.LastNameUpdate(it)) },
                        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                        KeyboardOptions(imeAction = ImeAction.Next),
                        if (contactForm.hasLastNameError) stringResource(R.string.broker_contact_form_lastname_error) else "",
                        true,
                        testTag = "broker_contact_form_last_name_input_field_validation"
                    )

                    // Email
                    val emailUnfocused = remember { mutableStateOf(true) }
                    // Email asks for the email keyboard type and phone for the phone keyboard
                    // type; their format errors come from the shared account strings rather than
                    // form-specific ones, and both use a smaller bottom padding than the name
                    // fields.
                    TorlenorEditText(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = TorlenorSize.space_medium,
                                end = TorlenorSize.space_medium,
                                bottom = TorlenorSize.space_small
                            )
                            .onFocusChanged { emailUnfocused.value = !it.isFocused }
                            .testTag("broker_contact_form_email_input"),
                        contactForm.email,
                        stringResource(R.string.broker_contact_form_email),
                        {
                            if (!emailUnfocused.value) {
                                Text(text = stringResource(R.string.broker_contact_form_email))
                            }
                        },
                        { onContactFormUpdate(ContactFormUpdate.EmailUpdate(it)) },
                        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                        KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                        if (contactForm.hasEmailError) stringResource(R.string.account_invalid_email) else "",
                        true,
                        testTag = "broker_contact_form_email_input_field_validation"
                    )

                    // Phone
                    val phoneUnfocused = remember { mutableStateOf(true) }
                    // Sends PhoneUpdate and reads hasPhoneError, with the same focus-driven label
                    // slot as the other fields.
                    TorlenorEditText(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = TorlenorSize.space_medium,
                                end = TorlenorSize.space_medium,
                                bottom = TorlenorSize.space_small
                            )
                            .onFocusChanged { phoneUnfocused.value = !it.isFocused }
                            .testTag("broker_contact_form_phone_input"),
                        contactForm.phone,
                        stringResource(R.string.broker_contact_form_phone),
                        {
                            if (!phoneUnfocused.value) {
                                Text(text = stringResource(R.string.broker_contact_form_phone))
                            }
                        },
                        { onContactFormUpdate(ContactFormUpdate.PhoneUpdate(it)) },
                        KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                        KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                        if (contactForm.hasPhoneError) stringResource(R.string.account_invalid_phone) else "",
                        true,
                        testTag = "broker_contact_form_phone_input_field_validation"
                    )

                    // Address and street number are only asked for when selling
                    if (contactType == 0) {
                        LocationFilter(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = TorlenorSize.space_small),
                            contactForm = contactForm,
                            placePredictions = locationPlacePredictions,
                            showProgressbar = locationShowProgressbar,
                            onAddressUIAction = onAddressUiAction
                        )
                        // Remembered inside the contactType == 0 branch, so this state exists only
                        // while the selling layout is composed and starts again from true when the
                        // branch is entered again.
                        val streetNumberUnfocused = remember { mutableStateOf(true) }
                        // The street number is a field separate from the address search, sending
                        // StreetNumberUpdate and showing its error when hasStreetNumberError is
                        // set.
                        TorlenorEditText(
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    end = TorlenorSize.space_medium,
                                    bottom = TorlenorSize.space_small
                                ),
                            contactForm.streetNumber,
                            stringResource(R.string.broker_contact_form_street_number),
                            {
                                if (!streetNumberUnfocused.value) {
                                    Text(text = stringResource(R.string.broker_contact_form_street_number))
                                }
                            },
                            { onContactFormUpdate(ContactFormUpdate.StreetNumberUpdate(it)) },
                            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                            KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                            if (contactForm.hasStreetNumberError) {
                                stringResource(R.string.broker_contact_form_streetnumber_error)
                            } else {
                                ""
                            },
                            true,
                            testTag = "broker_contact_form_street_number_input"
                        )
                    }

                    // Message
                    val messageMaxLength = 500
                    // Starts true and follows the field's focus like the other fields, driving the
                    // label slot below.
                    val messageUnfocused = remember { mutableStateOf(true) }
                    // Edits are cut to the first 500 characters before they reach the form, so
                    // pasting 620 characters sends a MessageUpdate with 500 and the counter reads
                    // 500/500; the counter shows the form's stored message length, not the raw
                    // input. This is the last text field, so its Next action hides the keyboard
                    // and clears focus instead of moving on. minLines and maxLines are both 3,
                    // which keeps the field's height fixed.
                    TorlenorEditText(
                        Modifier
                            .onFocusChanged { messageUnfocused.value = !it.isFocused }
                            .fillMaxWidth()
                            .padding(start = TorlenorSize.space_medium, end = TorlenorSize.space_medium),
                        contactForm.message,
                        stringResource(R.string.broker_contact_form_message),
                        {
                            if (!messageUnfocused.value) {
                                Text(text = stringResource(R.string.broker_contact_form_message))
                            }
                        },
                        { onContactFormUpdate(ContactFormUpdate.MessageUpdate(it.take(messageMaxLength))) },
                        KeyboardActions(onNext = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }),
                        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                        if (contactForm.hasMessageError) stringResource(R.string.broker_contact_form_message_error) else "",
                        false,
                        supportingText = { Text(text = "${contactForm.message.length}/$messageMaxLength") },
                        maxLines = 3,
                        minLines = 3,
                        testTag = "broker_contact_form_message_input"
                    )

                    // Agreement text with a link to the policy
                    val agreementText = buildAnnotatedString {
                        // Individual brokers and agencies get different agreement texts; both are
                        // searched for the same link text below.
                        val agreement = if (isIndividualBroker) {
                            stringResource(R.string.broker_contact_form_agreement)
                        } else {
                            stringResource(R.string.broker_contact_agency_form_agreement)
                        }
                        val linkText = stringResource(R.string.broker_contact_form_agreement_link_text)
                        // The link covers the first occurrence of linkText in agreement and
                        // linkEnd is exclusive. Example: a 60-character agreement whose
                        // 12-character link text starts at index 45 gives the range 45 to 57. The
                        // range only marks the link correctly when the agreement actually contains
                        // linkText.
                        val linkStart = agreement.indexOf(linkText)
                        val linkEnd = linkText.length + linkStart
                        // The whole agreement is appended once with the body text style parts,
                        // then the link range gets color and underline on top, so plain text and
                        // link share size, weight and spacing.
                        withStyle(
                            SpanStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                                fontWeight = MaterialTheme.typography.bodyMedium.fontWeight,
                                letterSpacing = MaterialTheme.typography.bodyMedium.letterSpacing
                            )
                        ) {
                            append(agreement)
                        }
                        addStyle(
                            SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                                textDecoration = TextDecoration.Underline
                            ),
                            linkStart,
                            linkEnd
                        )
                        // The policy URL is stored as a string annotation tagged URL over the same
                        // range; the click handler below looks it up by character offset.
                        addStringAnnotation("URL", stringResource(R.string.general_policy_link), linkStart, linkEnd)
                    }
                    // Read during composition because composition locals cannot be read inside the
                    // click callback.
                    val uriHandler = LocalUriHandler.current
                    // A tap is reported as a character offset; only offsets inside the annotated
                    // range return a URL annotation, so taps on the rest of the text do nothing,
                    // and the first match is opened with the URI handler.
                    ClickableText(
                        text = agreementText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = TorlenorSize.space_medium, vertical = TorlenorSize.space_medium),
                        style = MaterialTheme.typography.bodyMedium,
                        onClick = { offset ->
                            agreementText.getStringAnnotations("URL", offset, offset)
                                .firstOrNull()
                                ?.let { uriHandler.openUri(it.item) }
                        }
                    )

                    // The whole row is the toggle target with the checkbox role, so tapping the
                    // label also flips the value. toggleable hands the new value to
                    // TermsAndConditionsUpdate; the check mark changes only after the caller
                    // passes back a form with termsAccepted updated.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .toggleable(
                                value = contactForm.termsAccepted,
                                role = Role.Checkbox,
                                onValueChange = {
                                    onContactFormUpdate(ContactFormUpdate.TermsAndConditionsUpdate(it))
                                }
                            )
                            .padding(horizontal = TorlenorSize.space_medium, vertical = TorlenorSize.space_medium)
                            .testTag("broker_contact_form_terms_and_conditions"),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onCheckedChange is null, so the checkbox takes no clicks of its own and
                        // the row's toggleable handles them; a terms error changes only the
                        // unchecked color, so a checked box keeps its normal look.
                        Checkbox(
                            checked = contactForm.termsAccepted,
                            onCheckedChange = null,
                            colors = CheckboxDefaults.colors(
                                uncheckedColor = if (contactForm.hasTermsError) {
                                    MaterialTheme.colorScheme.error
                                } else {
                                    MaterialTheme.colorScheme.onSurface
                                }
                            )
                        )
                        // The label follows the same hasTermsError rule as the unchecked box, so
                        // both switch to the error color together.
                        Text(
                            text = stringResource(R.string.broker_contact_form_agreement_confirmation),
                            modifier = Modifier.padding(start = TorlenorSize.space_medium),
                            color = if (contactForm.hasTermsError) {
                                MaterialTheme.colorScheme.error
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    // The separate error row with an icon and message appears below the checkbox
                    // only while hasTermsError is set.
                    if (contactForm.hasTermsError) {
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(start = TorlenorSize.space_small, top = TorlenorSize.space_small),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon has an empty content description; the text beside it
                            // carries the message.
                            Icon(
                                painter = painterResource(DesignSystemR.drawable.ic_error_outlined),
                                contentDescription = "",
                                modifier = Modifier.fillMaxHeight(),
                                tint = MaterialTheme.colorScheme.error
                            )
                            Text(
                                text = stringResource(R.string.broker_contact_form_agreement_error),
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(start = TorlenorSize.space_medium),
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }

                    // Form-level errors and then the two buttons sit at the end of the scrolling
                    // column, so they scroll with the fields.
                    Column(
                        modifier = Modifier.padding(
                            horizontal = TorlenorSize.space_medium,
                            vertical = TorlenorSize.space_medium
                        )
                    ) {
                        // All form-level error messages are joined one per line; an empty list
                        // gives an empty string, so nothing is shown.
                        val errorMessages = contactForm.errorMessages.joinToString("\n")
                        if (errorMessages.isNotNullNorBlank()) {
                            TorlenorApp3 {
                                Text(text = errorMessages)
                            }
                        }
                        // Both buttons have weight 1, so they split the row width equally around
                        // the spacer.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // Both buttons ask the soft keyboard to hide before calling back, so
                            // it goes away whether the form is closed or sent.
                            TorlenorSecondaryButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1.0f),
                                text = stringResource(R.string.common_close),
                                onClick = {
                                    keyboardController?.hide()
                                    onMessageAbort()
                                },
                                textStyle = MaterialTheme.typography.titleMedium
                            )
                            Spacer(modifier = Modifier.width(TorlenorSize.space_medium))
                            // Send only calls onFormSubmit; validation and the error flags shown
                            // above are left to whoever handles that callback and updates
                            // contactForm.
                            TorlenorPrimaryButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1.0f),
                                text = stringResource(R.string.broker_contact_form_send),
                                onClick = {
                                    keyboardController?.hide()
                                    onFormSubmit()
                                },
                                textStyle = MaterialTheme.typography.titleMedium
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps the address search with padding and an optional loading spinner underneath. It hides the
 * soft keyboard before forwarding a PlaceSelected action and forwards every other action
 * unchanged, so query edits keep the keyboard open.
 */
@Composable
fun LocationFilter(
    modifier: Modifier,
    contactForm: ContactForm,
    placePredictions: List<PlaceItem>,
    showProgressbar: Boolean,
    onAddressUIAction: (AddressUiAction) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = TorlenorSize.space_medium)
            .wrapContentWidth(Alignment.CenterHorizontally)
    ) {
        Column(
            modifier = Modifier.padding(start = TorlenorSize.space_medium, end = TorlenorSize.space_medium)
        ) {
            AddressEdit(
                addressPlaceItemPredictions = placePredictions,
                contactForm = contactForm,
                addressUIAction = { action ->
                    if (action is AddressUiAction.PlaceSelected) {
                        // Hiding comes before the forward, so the keyboard is already closing when
                        // the caller reacts to the selection.
                        keyboardController?.hide()
                        onAddressUIAction(action)
                    } else {
                        onAddressUIAction(action)
                    }
                }
            )
            // The spinner sits centered below the suggestion list while showProgressbar is true;
            // the list is still composed alongside it.
            if (showProgressbar) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }
}

/**
 * Builds the address search field and its suggestion list, drawing each PlaceItem as its primary
 * and secondary text with a section title on the right. The title appears only on the first
 * suggestion of each location type, and a divider separates the groups.
 */
@Composable
fun AddressEdit(
    addressPlaceItemPredictions: List<PlaceItem>,
    contactForm: ContactForm,
    addressUIAction: (AddressUiAction) -> Unit
) {
    // Resources are part of the remember key below, so a different Resources instance rebuilds the
    // section titles from it.
    val resources = LocalContext.current.resources
    val focusManager = LocalFocusManager.current
    // Remembers which location type headers are shown, keyed by list position, filled in list order
    val displayedLocationTypes: HashMap<Int, String> = remember(addressPlaceItemPredictions, resources) {
        // Pre-filling in index order matters because LazyColumn composes rows lazily and in scroll
        // order; without it, the first row composed, for example after scrolling back up, would
        // claim the title for its type. After this pass every position that can hold a title
        // already does, so lookups during item composition only read entries or return empty
        // strings and never add to the map.
        HashMap<Int, String>().also { map ->
            addressPlaceItemPredictions.forEachIndexed { index, item ->
                getLocationTypeDisplayString(index, map, resources, item.place.location.type.name)
            }
        }
    }
    val address = contactForm.address
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(verticalArrangement = Arrangement.Center) {
        // Gets the current address as its query and turns each text change into QueryChanged;
        // choosing a row sends PlaceSelected and then hides the keyboard.
        AutoComplete(
            modifier = Modifier.fillMaxWidth(),
            query = address,
            queryLabel = stringResource(R.string.broker_contact_form_street_hint),
            onQueryChanged = { addressUIAction(AddressUiAction.QueryChanged(it)) },
            predictions = addressPlaceItemPredictions,
            onNext = { focusManager.moveFocus(FocusDirection.Next) },
            onItemClick = { placeItem ->
                addressUIAction(AddressUiAction.PlaceSelected(placeItem))
                keyboardController?.hide()
            },
            contactForm = contactForm
        ) { placeItem, position ->
            val locationType = getLocationTypeDisplayString(
                position,
                displayedLocationTypes,
                resources,
                placeItem.place.location.type.name
            )
            // The divider and the row share one padded column, so the divider sits directly above
            // the row that opens a new group.
            Column(modifier = Modifier.padding(TorlenorSize.space_small)) {
                // A divider appears above each row that starts a new location type group, except
                // the first row, which has nothing above it. Example: types STREET, STREET, CITY
                // put a divider only above index 2.
                if (locationType.isNotNullNorBlank() && position != 0) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(bottom = TorlenorSize.space_medium)
                            .fillMaxWidth(),
                        thickness = 1.dp,
                        color = TorlenorColors.divider
                    )
                }
                // The row splits 70 to 30 between the address text and the right-aligned title;
                // rows that do not open a group get an empty title.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column(
                        modifier = Modifier
                            .weight(0.7f)
                            .wrapContentHeight(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Primary and secondary text are always joined with a comma and a space.
                        Text(
                            text = placeItem.primaryText + ", " + placeItem.secondaryText,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp
                        )
                    }
                    Column(
                        modifier = Modifier
                            .weight(0.3f)
                            .wrapContentHeight(),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Draws the group title at 15 sp; rows without a title pass an empty
                        // string.
                        SpannableText(locationType, 15.sp)
                    }
                }
            }
        }
    }
}

/**
 * Generic search box with a suggestion list: QuerySearch draws the text field and a LazyColumn
 * below it lists predictions through itemContent, which receives each item with its index. Both
 * are emitted straight into the caller's layout, so the caller's Column stacks them, and modifier
 * applies only to the list, not to the field.
 */
@Composable
fun <T> AutoComplete(
    modifier: Modifier,
    query: String,
    queryLabel: String,
    onQueryChanged: (String) -> Unit = {},
    predictions: List<T>,
    onNext: () -> Unit = {},
    onItemClick: (T) -> Unit = {},
    contactForm: ContactForm,
    itemContent: @Composable (T, Int) -> Unit = { _, _ -> }
) {
    // The hosting Android view, used to clear focus when a suggestion is clicked.
    val view = LocalView.current
    // Remembered so the list keeps its scroll position across recompositions.
    val listState = rememberLazyListState()
    QuerySearch(
        query = query,
        label = queryLabel,
        onNext = onNext,
        onQueryChanged = onQueryChanged,
        contactFormState = contactForm
    )
    // The list is capped at four minimum text-field heights and scrolls within that height when
    // there are more suggestions.
    LazyColumn(
        modifier = modifier
            .heightIn(max = TextFieldDefaults.MinHeight * 4)
            .background(MaterialTheme.colorScheme.surface),
        state = listState
    ) {
        if (predictions.isNotEmpty()) {
            itemsIndexed(predictions) { index, item ->
                Box(
                    modifier = Modifier.clickable {
                        // Focus is cleared on the view before onItemClick runs, so the text field
                        // loses focus as a suggestion is chosen.
                        view.clearFocus()
                        onItemClick(item)
                    }
                ) {
                    // The index passed to itemContent is the position in predictions, which
                    // AddressEdit uses as the key into its title map.
                    itemContent(item, index)
                }
            }
        }
    }
}

/**
 * Address text field that passes every edit straight to onQueryChanged and shows the design
 * system's address error string when hasAddressError is set, or an empty error string otherwise.
 */
@Composable
fun QuerySearch(
    modifier: Modifier = Modifier,
    query: String,
    label: String,
    onNext: () -> Unit = {},
    onQueryChanged: (String) -> Unit,
    contactFormState: ContactForm
) {
    var captured by remember { mutableStateOf(false) }
    // Starts true and follows the field's focus; the slot below shows the common address text only
    // while the field is not focused.
    val focused = remember { mutableStateOf(true) }
    TorlenorEditText(
        modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                captured = focusState.isCaptured
                focused.value = focusState.isFocused
            },
        query,
        label,
        {
            if (!focused.value) {
                Text(text = stringResource(R.string.common_input_adress))
            }
        },
        onQueryChanged,
        KeyboardActions(onNext = { onNext() }),
        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
        if (contactFormState.hasAddressError) {
            stringResource(DesignSystemR.string.broker_contact_form_adress_error)
        } else {
            ""
        },
        true,
        testTag = "broker_contact_form_address_input"
    )
}
