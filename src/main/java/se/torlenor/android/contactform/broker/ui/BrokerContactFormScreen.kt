/*
 * Renders a contact form for a broker or an agency. Every field value and error flag is read from
 * a ContactFormState, and every edit is sent back as a ContactFormStateChangedAction, so the
 * caller owns the form data. BrokerContactFormScreen stacks the header, the personal fields, an
 * address section for move enquiries, the message, a captcha, the agreement text and an error
 * banner. The address section runs from LocationFilter through AddressEdit to AutoComplete:
 * QuerySearch reports typed text, the caller supplies matching locations, and a tapped suggestion
 * is reported as BrokerContactFormResult.Sent. Only UI state lives here: which fields are shown,
 * whether editing has begun, the save-phone checkbox, focus, and which location type headers have
 * been claimed.
 */
package se.torlenor.android.contactform.broker.ui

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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.contactform.R
import se.torlenor.android.contactform.ui.ContactFormUserInfo
import se.torlenor.android.domain.dtos.ContactEnquiryType
import se.torlenor.android.ui.components.common.CaptchaItem
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.internals.checkbox.NestCheckbox
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.textarea.NestTextArea
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter

import unnamed.AgencyLogo
import unnamed.ContactFormState
import unnamed.ContactFormStateChangedAction
import unnamed.Location
import unnamed.LoginLoadingIndicator
import unnamed.PreviewTheme
import unnamed.RemoteImage
import unnamed.rememberIllustrationPainter

/**
 * Draws the whole form from contactFormState and the header flags. It holds no form data, so a
 * typed character only appears once the caller applies the action sent through
 * onContactFormStateChanged and recomposes with a new state. isLoading only drives the spinner
 * under the address suggestions, and locations only feeds that suggestion list.
 */
@Composable
fun BrokerContactFormScreen(
    brokerName: String,
    brokerImageUrl: String,
    agencyName: String,
    agencyIntegrityUrl: String,
    agencyLogoUrl: String,
    enquiryType: Int,
    contactFormState: ContactFormState,
    userName: String?,
    showBroker: Boolean,
    isLoggedIn: Boolean,
    isPhoneSaved: Boolean,
    isLoading: Boolean,
    locations: List<Location>,
    onLocationSelected: (BrokerContactFormResult) -> Unit,
    onContactFormStateChanged: (ContactFormStateChangedAction) -> Unit,
    onSavePhoneChanged: (Boolean) -> Unit,
    onBackPress: () -> Unit,
) {
    // Shared by every Next keyboard action below; each one moves focus down to the next field in
    // layout order.
    val focusManager = LocalFocusManager.current
    // Nullable, hence the safe call where the message field uses it to hide the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts false and is only set to true by the lambda passed to ContactFormUserInfo. Nothing in
    // this screen sets it back, so once editing begins that block stays hidden for as long as this
    // state is remembered.
    var isEditingUserInfo by remember { mutableStateOf(false) }

    // For a known user, fields that are already filled in and valid start hidden
    val isEmailVisible = if (userName.isNullOrEmpty()) {
        // With no user name, every field starts visible whatever its content.
        remember { mutableStateOf(true) }
    } else {
        // This remember has no key, so the expression is read once, on first composition; later
        // changes to contactFormState never hide a field by themselves. Since || binds looser than
        // &&, it reads as "empty, or non-empty and flagged as an error". For example, a clean
        // non-empty email starts hidden, an empty one starts shown, and "x" with isEmailError
        // starts shown.
        remember {
            mutableStateOf(
                contactFormState.email.isEmpty() ||
                    contactFormState.isEmailError && contactFormState.email.isNotNullNorEmpty()
            )
        }
    }
    val isFirstNameVisible = if (userName.isNullOrEmpty()) {
        remember { mutableStateOf(true) }
    } else {
        // Same one-time rule as the email flag, applied to the first name and its error flag.
        remember {
            mutableStateOf(
                contactFormState.firstName.isEmpty() ||
                    contactFormState.isFirstNameError && contactFormState.firstName.isNotNullNorEmpty()
            )
        }
    }
    val isLastNameVisible = if (userName.isNullOrEmpty()) {
        remember { mutableStateOf(true) }
    } else {
        // Same one-time rule, applied to the last name and its error flag.
        remember {
            mutableStateOf(
                contactFormState.lastName.isEmpty() ||
                    contactFormState.isLastNameError && contactFormState.lastName.isNotNullNorEmpty()
            )
        }
    }
    val isPhoneVisible = if (userName.isNullOrEmpty()) {
        remember { mutableStateOf(true) }
    } else {
        // Same one-time rule, applied to the phone and its error flag.
        remember {
            mutableStateOf(
                contactFormState.phone.isEmpty() ||
                    contactFormState.isPhoneError && contactFormState.phone.isNotNullNorEmpty()
            )
        }
    }
    val isAddressVisible = if (userName.isNullOrEmpty()) {
        remember { mutableStateOf(true) }
    } else {
        // The address flag is judged on query, the address search text, together with the address
        // error flag.
        remember {
            mutableStateOf(
                contactFormState.query.isEmpty() ||
                    contactFormState.isAddressError && contactFormState.query.isNotNullNorEmpty()
            )
        }
    }

    // The test tag lets UI tests find the whole form. Children are centred unless they set their
    // own alignment, as the agency logo does.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("broker_contact_form_container"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header either shows the broker, with the agency as subtitle, or shows the agency
        // logo above a row with the agency name. Both rows carry the same test tag, so a test
        // finds the header in either mode.
        if (showBroker) {
            // The avatar loads brokerImageUrl, with fallbackAvatarImagePainter passed as its
            // fallback painter.
            NestListItem(
                artwork = Artwork.Avatar(
                    painter = rememberIllustrationPainter(
                        illustration = RemoteImage(
                            uri = brokerImageUrl,
                            painterFallback = fallbackAvatarImagePainter()
                        ),
                    )
                ),
                title = brokerName,
                subtitle = agencyName,
                showDivider = true,
                testTag = "broker_contact_form_subtitle"
            )
        } else {
            // Aligned to the start, overriding the column's centring, with its own start and
            // vertical padding.
            AgencyLogo(
                agencyLogoUrl,
                Modifier
                    .align(Alignment.Start)
                    .padding(
                        start = NestTheme.size.large,
                        top = NestTheme.size.extraSmall,
                        bottom = NestTheme.size.extraSmall
                    )
            )
            NestListItem(
                title = agencyName,
                showDivider = true,
                testTag = "broker_contact_form_subtitle"
            )
        }

        // Shown until editing begins, and a null userName is passed as an empty string. The lambda
        // passed third turns editing on and forces all five field flags to true. This makes every
        // field visible even if it started hidden for a known user.
        AnimatedVisibility(!isEditingUserInfo) {
            ContactFormUserInfo(
                isLoggedIn,
                userName ?: "",
                {
                    isEditingUserInfo = true
                    isEmailVisible.value = true
                    isFirstNameVisible.value = true
                    isLastNameVisible.value = true
                    isPhoneVisible.value = true
                    isAddressVisible.value = true
                },
                onBackPress
            )
        }
        // Each field sits in AnimatedVisibility, so it animates in when its flag flips, for
        // example when editing begins.
        AnimatedVisibility(isFirstNameVisible.value) {
            // Value and error come straight from contactFormState. Each keystroke is sent as
            // FirstNameChange and also sets the visibility flag to true again, so the field stays
            // shown while it is being edited.
            NestTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.medium,
                        top = NestTheme.size.small,
                        end = NestTheme.size.medium
                    )
                    .testTag("broker_contact_form_name_input"),
                value = contactFormState.firstName,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }),
                label = stringResource(id = R.string.broker_contact_form_firstname),
                isError = contactFormState.isFirstNameError,
                supporting = if (contactFormState.isFirstNameError) {
                    // Error text appears only while the error flag is set; otherwise the
                    // supporting slot gets an empty string. The fields below follow the same
                    // pattern.
                    stringResource(id = R.string.broker_contact_form_name_error)
                } else {
                    ""
                },
                onValueChange = { value ->
                    isFirstNameVisible.value = true
                    onContactFormStateChanged(
                        ContactFormStateChangedAction.FirstNameChange(value)
                    )
                },
                testTag = "broker_contact_form_first_name_input_field_validation"
            )
        }
        // Same pattern as the first name, but edits are sent as LastNameChange.
        AnimatedVisibility(isLastNameVisible.value) {
            NestTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.medium,
                        top = NestTheme.size.small,
                        end = NestTheme.size.medium
                    )
                    .testTag("broker_contact_form_lastname_input"),
                value = contactFormState.lastName,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }),
                label = stringResource(id = R.string.broker_contact_form_lastname),
                supporting = if (contactFormState.isLastNameError) {
                    stringResource(id = R.string.broker_contact_form_lastname_error)
                } else {
                    ""
                },
                isError = contactFormState.isLastNameError,
                onValueChange = { value ->
                    isLastNameVisible.value = true
                    onContactFormStateChanged(
                        ContactFormStateChangedAction.LastNameChange(value)
                    )
                },
                testTag = "broker_contact_form_last_name_input_field_validation"
            )
        }
        // Email uses the email keyboard and its own invalid-email message, and edits are sent as
        // EmailChange.
        AnimatedVisibility(isEmailVisible.value) {
            NestTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.medium,
                        top = NestTheme.size.medium,
                        end = NestTheme.size.medium
                    )
                    .testTag("broker_contact_form_email_input"),
                value = contactFormState.email,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }),
                label = stringResource(id = R.string.broker_contact_form_email),
                supporting = if (contactFormState.isEmailError) {
                    stringResource(id = R.string.account_invalid_email)
                } else {
                    ""
                },
                isError = contactFormState.isEmailError,
                onValueChange = { value ->
                    isEmailVisible.value = true
                    onContactFormStateChanged(
                        ContactFormStateChangedAction.EmailChange(value)
                    )
                },
                testTag = "broker_contact_form_email_input_field_validation"
            )
        }
        // The phone input and the save checkbox share one Column, so they appear and disappear
        // together.
        AnimatedVisibility(isPhoneVisible.value) {
            Column {
                NestTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = NestTheme.size.medium,
                            top = NestTheme.size.medium,
                            end = NestTheme.size.medium
                        )
                        .testTag("broker_contact_form_phone_input"),
                    value = contactFormState.phone,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    label = stringResource(
                        id = if (contactFormState.isMobilePhoneRequired) {
                            // The label switches to the required variant whenever
                            // isMobilePhoneRequired is set, even with no error.
                            R.string.broker_contact_form_phone_required
                        } else {
                            R.string.broker_contact_form_phone
                        }
                    ),
                    supporting = if (contactFormState.isPhoneError) {
                        // With the phone error set, a required but empty phone gets the required
                        // message and any other case gets the invalid-phone message. For example:
                        // required with "" shows the required error, required with "12" shows
                        // invalid phone, and not required with "" also shows invalid phone.
                        if (contactFormState.isMobilePhoneRequired && contactFormState.phone.isEmpty()) {
                            stringResource(id = R.string.broker_contact_form_phone_required_error)
                        } else {
                            stringResource(id = R.string.account_invalid_phone)
                        }
                    } else {
                        ""
                    },
                    isError = contactFormState.isPhoneError,
                    onValueChange = { value ->
                        isPhoneVisible.value = true
                        onContactFormStateChanged(
                            ContactFormStateChangedAction.PhoneChange(value)
                        )
                    },
                    testTag = "broker_contact_form_phone_input_field_validation"
                )
                // The checkbox is offered only to a logged-in user whose phone is not already
                // saved.
                if (isLoggedIn && !isPhoneSaved) {
                    // The checkbox state is local and starts unchecked. It is remembered inside
                    // this conditional, so if the block leaves composition the choice is lost, and
                    // a later return starts unchecked again. The caller only learns of it through
                    // onSavePhoneChanged.
                    var savePhone by remember { mutableStateOf(false) }
                    NestCheckbox(
                        modifier = Modifier.padding(
                            horizontal = NestTheme.size.medium,
                            vertical = NestTheme.size.extraSmall
                        ),
                        checked = savePhone,
                        onCheckedChanged = { isChecked ->
                            savePhone = isChecked
                            onSavePhoneChanged(isChecked)
                        },
                        text = stringResource(
                            id = R.string.broker_contact_form_save_phone
                        ),
                        isError = false,
                        testTag = "nest_checkbox"
                    )
                }
            }
        }
        // The address search and street number exist only for move enquiries, matched by comparing
        // the enum's type code with enquiryType.
        if (enquiryType == ContactEnquiryType.CONTACT_TYPE_MOVE.type) {
            AnimatedVisibility(isAddressVisible.value) {
                Column {
                    // Typed search text and tapped suggestions both reach the caller as a
                    // BrokerContactFormResult. The address flag is then set to true so the section
                    // stays shown.
                    LocationFilter(
                        modifier = Modifier.fillMaxWidth(),
                        contactFormState = contactFormState,
                        locations = locations,
                        isLoadingResults = isLoading,
                        onAddressSelected = {
                            onLocationSelected(it)
                            isAddressVisible.value = true
                        }
                    )
                    // Street number has no visibility flag of its own; it shows and hides with the
                    // address section. The placeholder appears only while the value is empty, and
                    // edits are sent as StreetNumberChange.
                    NestTextInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = NestTheme.size.medium,
                                top = NestTheme.size.medium,
                                end = NestTheme.size.medium
                            ),
                        value = contactFormState.streetNumber,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        placeholder = if (contactFormState.streetNumber.isEmpty()) {
                            stringResource(id = R.string.common_input_streetnumber)
                        } else {
                            ""
                        },
                        label = stringResource(id = R.string.broker_contact_form_street_number),
                        supporting = if (contactFormState.isStreetNumberError) {
                            stringResource(id = R.string.broker_contact_form_streetnumber_error)
                        } else {
                            ""
                        },
                        isError = contactFormState.isStreetNumberError,
                        onValueChange = { value ->
                            onContactFormStateChanged(
                                ContactFormStateChangedAction.StreetNumberChange(value)
                            )
                        },
                        testTag = "broker_contact_form_street_number_input"
                    )
                }
            }
        }

        // Hard cap on message length, also given to the text area as its character limit.
        val maxMessageLength = 500
        // An edit longer than the cap is dropped whole, not cut. Because the shown value comes
        // from contactFormState, a paste that would make 510 characters leaves the old text in
        // place, while one that makes exactly 500 is sent as MessageChange. The Next action hides
        // the keyboard before moving focus on.
        NestTextArea(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = NestTheme.size.medium,
                    top = NestTheme.size.medium,
                    end = NestTheme.size.medium,
                ),
            value = contactFormState.message,
            isError = contactFormState.isMessageError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                keyboardController?.hide()
                focusManager.moveFocus(FocusDirection.Down)
            }),
            label = stringResource(id = R.string.broker_contact_form_message),
            supporting = if (contactFormState.isMessageError) {
                // The supporting slot always shows something: the error when flagged, otherwise
                // the disclaimer.
                stringResource(id = R.string.broker_contact_form_message_error)
            } else {
                stringResource(id = R.string.broker_contact_form_message_disclaimer)
            },
            maxCharacters = maxMessageLength,
            onValueChange = { value ->
                if (value.length <= maxMessageLength)
                    onContactFormStateChanged(ContactFormStateChangedAction.MessageChange(value))
            },
            testTag = "broker_contact_form_message_input"
        )

        // Modifier order matters here. The first padding spaces the captcha from its neighbours,
        // the 2 dp border is drawn inside that, and the inner horizontal padding keeps content off
        // the border. The border uses the default colour when isAllowedToBeSupressed is true and
        // the danger colour otherwise. Each token the captcha yields is sent as SendTokenChange.
        CaptchaItem(
            modifier = Modifier
                .padding(
                    start = NestTheme.size.extraSmall,
                    top = NestTheme.size.medium,
                    end = NestTheme.size.extraSmall
                )
                .border(
                    width = 2.dp,
                    color = if (contactFormState.isAllowedToBeSupressed) {
                        NestTheme.colors.border.defaultColor
                    } else {
                        NestTheme.colors.border.dangerComponent
                    }
                )
                .padding(
                    horizontal = NestTheme.size.medium
                ),
            onCaptchaResult = { token ->
                onContactFormStateChanged(ContactFormStateChangedAction.SendTokenChange(token))
            }
        )
        // Builds one text with up to two links. The opening differs between broker and agency
        // mode. The first link always points at the general integrity URL from resources. The
        // second link is added only when agencyIntegrityUrl is non-empty.
        Text(
            buildAnnotatedString {
                // The trailing space separates the opening from the first link text.
                val agreements = if (showBroker) {
                    stringResource(id = R.string.broker_contact_form_agreement) + " "
                } else {
                    stringResource(id = R.string.broker_contact_agency_form_agreement) + " "
                }

                append(
                    agreements
                )

                // LinkAnnotation.Url lets the Text open the URL when this span is tapped, shown
                // underlined in the tint colour.
                withLink(
                    LinkAnnotation.Url(
                        url = stringResource(id = R.string.general_integrity_link),
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = NestTheme.colors.text.tintPrimary,
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    )
                ) {
                    append(stringResource(id = R.string.broker_contact_form_agreement_link_text))
                }

                // Connecting words between the two links, padded with a space on each side.
                append(" ${stringResource(id = R.string.broker_contact_form_agreement_link_between)} ")

                // With an empty agency URL the same words are appended as plain text, so the
                // sentence still ends with a full stop.
                if (agencyIntegrityUrl.isNotNullNorEmpty()) {
                    withLink(
                        LinkAnnotation.Url(
                            url = agencyIntegrityUrl,
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = NestTheme.colors.text.tintPrimary,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        )
                    ) {
                        append(
                            stringResource(id = R.string.broker_contact_form_agreement_link_text_2) + "."
                        )
                    }
                } else {
                    append(
                        stringResource(
                            id = R.string.broker_contact_form_agreement_link_text_2
                        ) + "."
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = NestTheme.size.large,
                    vertical = NestTheme.size.small
                ),
            color = NestTheme.colors.text.primary
        )

        // Entries are joined one per line, so two messages become one banner with two lines. An
        // empty list gives an empty string, which means no banner.
        val errorText = contactFormState.errorText.joinToString("\n")
        if (errorText.isNotEmpty()) {
            NestBanner(
                config = BannerConfig(
                    text = errorText,
                    variant = BannerConfig.Variant.Danger,
                    icon = IconType.DangerSign
                ),
                modifier = Modifier.padding(
                    vertical = NestTheme.size.medium
                )
            )
        }
    }
}

/**
 * Address query field. It reports every edit through onChanged, runs onSearch on the keyboard Next
 * action, and takes its error text from the address error flag in contactFormState.
 */
@Composable
fun QuerySearch(
    modifier: Modifier = Modifier,
    query: String,
    label: String,
    onSearch: () -> Unit = { },
    onChanged: (String) -> Unit,
    contactFormState: ContactFormState,
) {
    var isCaptured by remember { mutableStateOf(false) }
    // Starts true, so the address placeholder stays hidden until a focus change reports the field
    // as unfocused. After that, the placeholder shows only while the field lacks focus.
    val isFocused = remember { mutableStateOf(true) }
    NestTextInput(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                isCaptured = it.isCaptured
                isFocused.value = it.isFocused
            },
        value = query,
        label = label,
        placeholder = if (!isFocused.value) stringResource(id = R.string.common_input_adress) else null,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        supporting = if (contactFormState.isAddressError) {
            stringResource(id = R.string.broker_contact_form_adress_error)
        } else {
            ""
        },
        isError = contactFormState.isAddressError,
        onValueChange = onChanged,
        keyboardActions = KeyboardActions(onNext = {
            onSearch()
        }),
        testTag = "broker_contact_form_address_input"
    )
}

/**
 * Places the address search and its suggestions in a padded, centred column. A small loading
 * indicator shows under them while isLoadingResults is true.
 */
@Composable
fun LocationFilter(
    modifier: Modifier,
    contactFormState: ContactFormState,
    locations: List<Location>,
    isLoadingResults: Boolean,
    onAddressSelected: (BrokerContactFormResult) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // wrapContentWidth centres the inner column within the full-width row.
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(
                bottom = NestTheme.size.medium,
            )
            .wrapContentWidth(Alignment.CenterHorizontally),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = NestTheme.size.medium
            ),
        ) {
            // Text edits and selections both go to onAddressSelected. A Sent result, which
            // AddressEdit yields for a tapped suggestion, also hides the keyboard first.
            AddressEdit(
                locations = locations,
                contactFormState = contactFormState,
                onLocationSelected = { result ->
                    if (result is BrokerContactFormResult.Sent) {
                        keyboardController?.hide()
                        onAddressSelected(result)
                    } else {
                        onAddressSelected(result)
                    }
                },
            )
            if (isLoadingResults) {
                LoginLoadingIndicator(small = true)
            }
        }
    }
}

/**
 * Connects the address search to the suggestion list. Typed text is reported as
 * BrokerContactFormResult.Failed with that text, and a tapped location as Sent with that location.
 * Each row shows the name and municipality, plus a type header on the first row that claims that
 * type.
 */
@Composable
fun AddressEdit(
    locations: List<Location>,
    contactFormState: ContactFormState,
    onLocationSelected: (BrokerContactFormResult) -> Unit,
) {
    // Resources are read here because the header lookup runs in plain functions, which can't call
    // stringResource.
    val resources = LocalResources.current
    val focusManager = LocalFocusManager.current
    // This map is remembered for the current list of locations and starts empty when that list
    // changes. It maps a suggestion index to the header title shown there, and all item lambdas
    // of this list share it.
    val displayedLocationTypes = remember(locations) { hashMapOf<Int, String>() }
    // The search text lives in contactFormState.query, so the field shows whatever the caller last
    // stored there.
    val query = contactFormState.query
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        verticalArrangement = Arrangement.Center
    ) {
        // Next in the search field moves focus to the next focusable, and picking a result also
        // hides the keyboard.
        AutoComplete(
            modifier = Modifier.fillMaxWidth(),
            query = query,
            label = stringResource(id = R.string.broker_contact_form_street_hint),
            onTextChangeResult = { text -> onLocationSelected(BrokerContactFormResult.Failed(text)) },
            searchResults = locations,
            onSearch = { focusManager.moveFocus(FocusDirection.Next) },
            onResultsSelected = {
                onLocationSelected(BrokerContactFormResult.Sent(it))
                keyboardController?.hide()
            },
            contactFormState = contactFormState,
        ) { location, index ->

            val locationTypeDisplayString = getLocationTypeDisplayString(
                index,
                displayedLocationTypes,
                resources,
                location.locationType?.type ?: ""
            )
            // The header string comes from the shared map. A location with no type is passed as an
            // empty string and so never gets a header.
            Column(
                modifier = Modifier.padding(NestTheme.size.extraSmall),
            ) {
                // A divider is drawn only above rows that open a new type section, and never above
                // the first row.
                if (locationTypeDisplayString.isNotEmpty() && index != 0) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(bottom = NestTheme.size.medium)
                            .fillMaxWidth(),
                        thickness = 1.dp,
                        color = NestTheme.colors.border.tertiaryColor,
                    )
                }
                // Two columns split the row 70/30: the place text on the left and the type header
                // right-aligned on the right. The header is empty for rows that don't open a
                // section.
                Row(Modifier
                    .fillMaxWidth()) {
                    Column(
                        Modifier
                            .weight(0.7f)
                            .wrapContentHeight(),
                        horizontalAlignment = Alignment.Start
                    ) {
                            // Name and municipality are joined by a comma and space.
                            Text(
                                text = "${location.name}, ${location.municipality}",
                                color = NestTheme.colors.text.primary,
                                fontSize = 16.sp
                            )
                    }
                    Column(
                        Modifier
                            .weight(0.3f)
                            .wrapContentHeight(),
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            buildAnnotatedString {
                                // Header text uses a lighter, smaller sans-serif style than the
                                // place text.
                                withStyle(
                                    SpanStyle(
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Light,
                                        fontFamily = FontFamily.SansSerif
                                    )
                                ) {
                                    append(
                                        locationTypeDisplayString
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Generic search box with a capped, scrollable result list below it. It emits two siblings, the
 * QuerySearch field and the LazyColumn, which the caller's layout stacks. itemContent draws each
 * result from the item and its index, and a tap anywhere on the row selects it.
 */
@Composable
fun <T> AutoComplete(
    modifier: Modifier,
    query: String,
    label: String,
    onTextChangeResult: (value: String) -> Unit = {},
    searchResults: List<T>,
    onSearch: () -> Unit = {},
    onResultsSelected: (selected: T) -> Unit = {},
    contactFormState: ContactFormState,
    itemContent: @Composable (T, Int) -> Unit = { _, _ -> },
) {
    // The hosting Android view, used to drop focus from the search field when a result is tapped.
    val view = LocalView.current
    val scrollState = rememberLazyListState()
    QuerySearch(
        query = query,
        label = label,
        onSearch = onSearch,
        onChanged = onTextChangeResult,
        contactFormState = contactFormState
    )

    // The list is at most four text-field heights tall, so longer result lists scroll inside it.
    LazyColumn(
        modifier = modifier
            .heightIn(max = TextFieldDefaults.MinHeight * 4f)
            .background(
                color = NestTheme.colors.surface.tertiaryBase
            ),
        state = scrollState,
    ) {
        // With no results, no items are added and no rows are drawn.
        if (searchResults.isNotEmpty()) {
            // itemsIndexed passes each position on to itemContent; AddressEdit uses it as the key
            // into its header map.
            itemsIndexed(searchResults) { index, item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Focus is cleared before the selection is reported, so the search
                            // field is no longer focused when the caller reacts.
                            view.clearFocus()
                            onResultsSelected(item)
                        }
                ) {
                    itemContent(item, index)
                }
            }
        }
    }
}

// Each location type header is only shown for the first suggestion of that type
private fun getLocationTypeDisplayString(
    position: Int,
    displayedLocationTypes: HashMap<Int, String>,
    resources: Resources,
    name: String,
): String =
    displayedLocationTypes[position]
        ?: generateLocationTypeDisplayString(position, displayedLocationTypes, name, resources)

/**
 * Decides the header for one suggestion position. A type with no title returns empty and is not
 * stored. A title already stored under any position returns empty, so only the first position to
 * claim it shows it. Otherwise the title is stored under this position, and the cache lookup
 * returns it on recomposition. Example: STREET, STREET, CITY composed in order gives the street
 * title at 0, nothing at 1 and the city title at 2; STREET, CITY, STREET gives nothing at 2.
 */
private fun generateLocationTypeDisplayString(
    position: Int,
    displayedLocationTypes: HashMap<Int, String>,
    name: String,
    resources: Resources,
): String {
    val sectionName = getSectionName(name, resources)
    if (sectionName.isNotEmpty()) {
        // containsValue checks every stored entry, so this test grows with the number of headers
        // claimed.
        if (displayedLocationTypes.containsValue(sectionName)) {
            return ""
        }
        displayedLocationTypes[position] = sectionName
    }
    return sectionName
}

/**
 * Maps a location type name to its localized header title; COUNTY is shown with the region title.
 * Any other name, including the empty string used for a missing type, gives an empty string, which
 * means no header.
 */
private fun getSectionName(name: String, resources: Resources): String =
    when (name) {
        "STREET" -> resources.getString(R.string.street_title)
        "CITY" -> resources.getString(R.string.city_title)
        "POSTAL_CITY" -> resources.getString(R.string.postal_city_title)
        "DISTRICT" -> resources.getString(R.string.district_title)
        "MUNICIPALITY" -> resources.getString(R.string.municipality_title)
        "NEW_CONSTRUCTION" -> resources.getString(R.string.new_construction_title)
        "COUNTRY" -> resources.getString(R.string.country_title)
        "COUNTY" -> resources.getString(R.string.region_title)
        else -> ""
    }

/**
 * Guest user (null userName, so every field is visible) with a broker header and a move enquiry,
 * so the address section shows with no suggestions.
 */
@Preview
@Composable
private fun BrokerContactFormScreenPreviewLight() {
    PreviewTheme {
        BrokerContactFormScreen(
            brokerName = "Broker Name",
            brokerImageUrl = "https://images.example/broker.jpg",
            agencyName = "Agency Name",
            agencyIntegrityUrl = "https://agency.example/integrity",
            agencyLogoUrl = "https://images.example/agency.png",
            enquiryType = ContactEnquiryType.CONTACT_TYPE_MOVE.type,
            contactFormState = ContactFormState(),
            userName = null,
            showBroker = true,
            isLoggedIn = false,
            isPhoneSaved = false,
            isLoading = false,
            locations = emptyList(),
            onLocationSelected = {},
            onContactFormStateChanged = {},
            onSavePhoneChanged = {},
            onBackPress = {},
        )
    }
}

/**
 * Renders the same broker header, guest user and move enquiry set-up as the preview above.
 */
@Preview
@Composable
private fun BrokerContactFormScreenPreviewDark() {
    PreviewTheme {
        BrokerContactFormScreen(
            brokerName = "Broker Name",
            brokerImageUrl = "https://images.example/broker.jpg",
            agencyName = "Agency Name",
            agencyIntegrityUrl = "https://agency.example/integrity",
            agencyLogoUrl = "https://images.example/agency.png",
            enquiryType = ContactEnquiryType.CONTACT_TYPE_MOVE.type,
            contactFormState = ContactFormState(),
            userName = null,
            showBroker = true,
            isLoggedIn = false,
            isPhoneSaved = false,
            isLoading = false,
            locations = emptyList(),
            onLocationSelected = {},
            onContactFormStateChanged = {},
            onSavePhoneChanged = {},
            onBackPress = {},
        )
    }
}

/**
 * Agency mode: showBroker is false, so the logo and agency name replace the broker row and the
 * agreement uses the agency opening.
 */
@Preview
@Composable
fun BrokerContactFormScreenPreview() {
    PreviewTheme {
        BrokerContactFormScreen(
            brokerName = "Broker Name",
            brokerImageUrl = "https://images.example/broker.jpg",
            agencyName = "Agency Name",
            agencyIntegrityUrl = "https://agency.example/integrity",
            agencyLogoUrl = "https://images.example/agency.png",
            enquiryType = ContactEnquiryType.CONTACT_TYPE_MOVE.type,
            contactFormState = ContactFormState(),
            userName = null,
            showBroker = false,
            isLoggedIn = false,
            isPhoneSaved = false,
            isLoading = false,
            locations = emptyList(),
            onLocationSelected = {},
            onContactFormStateChanged = {},
            onSavePhoneChanged = {},
            onBackPress = {},
        )
    }
}

/**
 * Required phone with no error: the label switches to the required variant and the phone's
 * supporting text stays empty.
 */
@Preview
@Composable
fun BrokerContactFormScreenRequiredPhoneNumberPreview() {
    PreviewTheme {
        BrokerContactFormScreen(
            brokerName = "Broker Name",
            brokerImageUrl = "https://images.example/broker.jpg",
            agencyName = "Agency Name",
            agencyIntegrityUrl = "https://agency.example/integrity",
            agencyLogoUrl = "https://images.example/agency.png",
            enquiryType = ContactEnquiryType.CONTACT_TYPE_MOVE.type,
            contactFormState = ContactFormState(isMobilePhoneRequired = true),
            userName = null,
            showBroker = true,
            isLoggedIn = false,
            isPhoneSaved = false,
            isLoading = false,
            locations = emptyList(),
            onLocationSelected = {},
            onContactFormStateChanged = {},
            onSavePhoneChanged = {},
            onBackPress = {},
        )
    }
}

/**
 * Required phone with the error flag set. The message shown is the required error when the state's
 * phone is empty, and the invalid-phone message otherwise.
 */
@Preview
@Composable
fun BrokerContactFormScreenRequiredPhoneNumberErrorPreview() {
    PreviewTheme {
        BrokerContactFormScreen(
            brokerName = "Broker Name",
            brokerImageUrl = "https://images.example/broker.jpg",
            agencyName = "Agency Name",
            agencyIntegrityUrl = "https://agency.example/integrity",
            agencyLogoUrl = "https://images.example/agency.png",
            enquiryType = ContactEnquiryType.CONTACT_TYPE_MOVE.type,
            contactFormState = ContactFormState(isMobilePhoneRequired = true, isPhoneError = true),
            userName = null,
            showBroker = true,
            isLoggedIn = false,
            isPhoneSaved = false,
            isLoading = false,
            locations = emptyList(),
            onLocationSelected = {},
            onContactFormStateChanged = {},
            onSavePhoneChanged = {},
            onBackPress = {},
        )
    }
}
