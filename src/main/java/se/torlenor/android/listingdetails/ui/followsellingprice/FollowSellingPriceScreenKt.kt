/*
 * Builds a scrollable Jetpack Compose form where a user asks to follow the sold price of a listing
 * and leaves contact details for a broker. The screen holds almost no form state itself. Every
 * value, validation flag and error list is read from the ContactForm passed in, and every edit
 * goes out as a FormAction through onFormUpdate. The caller must apply that action and recompose
 * with an updated form before any change appears. Only the focus flags and the email-or-phone
 * choice live locally in remember. Taps on the policy links, the close button and the submit
 * button go to separate callbacks, and the preview renders the screen with an empty form and no-op
 * callbacks.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import drawables.R.drawable as DrawableIds
import form.ContactForm
import resources.R

import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common_compose.components.alert.DangerAlert
import se.torlenor.android.common_compose.components.text.TorlenorEditText
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Draws, from top to bottom in one scrolling column: the header, the name fields, the contact
 * method choice, the policy text, the agreement checkbox, the errors and the action buttons. Text
 * fields show contactForm values directly, so typing only changes the screen after the caller
 * handles the FormAction and passes back a new contactForm. streetAdress and brokerAgencyName are
 * formatted into string resources. brokerUrl becomes the target of the broker link in the policy
 * text, and onPolicyClick receives the tapped character offset together with that URL.
 */
@Composable
internal fun FollowSellingPriceScreen(
    paddingValues: PaddingValues,
    brokerName: String,
    brokerLogoUrl: String,
    streetAdress: String,
    brokerAgencyName: String,
    brokerUrl: String,
    contactForm: ContactForm,
    onPolicyClick: (index: Int, item: String) -> Unit,
    onCloseClick: () -> Unit,
    onFollowSellingPriceFormSubmit: () -> Unit,
    onFormUpdate: (FormAction) -> Unit,
) {
    // Read during composition and captured by every keyboard Next action below, which moves focus
    // down to the following field.
    val focusManager: FocusManager = LocalFocusManager.current
    // This can be null, which is why both button handlers call hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Wraps the screen in the app theme, so every MaterialTheme color and typography value read
    // below comes from it.
    TorlenorApp3 {
        // Paints the surface color behind the whole form. The Box has no size modifier, so it
        // takes the size of its column.
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surface)
        ) {
            // Reserves bottom padding equal to the standard toolbar height below all of the
            // scrolling content.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = TorlenorSize.standardToolbarHeight
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only this inner column scrolls. Everything from the header to the buttons sits
                // inside it, so content taller than the available height can be reached by
                // scrolling.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(
                            top = TorlenorSize.space_large,
                            bottom = TorlenorSize.space_medium
                        )
                ) {
                    // IntrinsicSize.Max sizes the row to its tallest child. The logo column's
                    // fillMaxSize then takes the text column's height, which lets
                    // Arrangement.Center center the logo vertically against the title and
                    // subtitle.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max)
                    ) {
                        // The weights share the row width. With a non-blank brokerName the columns
                        // get 0.25 and 0.75. With a blank one the text column's weight becomes 1,
                        // so the total is 1.25: the logo column gets 0.25 / 1.25 = 20 percent and
                        // the text gets 80 percent.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(0.25f)
                                .padding(TorlenorSize.space_medium),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The logo is loaded asynchronously from brokerLogoUrl, cropped to
                            // fill a fixed square and clipped to a circle. The null content
                            // description makes accessibility services treat it as decorative.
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
                        // Its weight depends on whether brokerName is blank; the comment on the
                        // logo column traces the resulting split.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(if (brokerName.isNotNullNorBlank()) .75f else 1f),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The title formats streetAdress into its string resource. It wraps
                            // with LineBreak.Heading, while the subtitle below uses
                            // LineBreak.Paragraph.
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = TorlenorSize.space_medium,
                                        top = TorlenorSize.space_medium,
                                        end = TorlenorSize.space_medium
                                    )
                                    .testTag("follow_selling_price_title"),
                                text = stringResource(
                                    R.string.watch_sold_price_at,
                                    streetAdress
                                ),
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
                            // Formats brokerAgencyName into the subtitle resource. It uses the
                            // title's padding, size and spacing, but at normal weight.
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = TorlenorSize.space_medium,
                                        top = TorlenorSize.space_medium,
                                        end = TorlenorSize.space_medium
                                    )
                                    .testTag("follow_selling_price_subtitle"),
                                text = stringResource(
                                    R.string.watch_sold_price_subtitle,
                                    brokerAgencyName
                                ),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Start,
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    letterSpacing = 0.15.sp,
                                    lineHeight = 24.sp,
                                    lineBreak = LineBreak.Paragraph
                                )
                            )
                        }
                    }
                    // Despite its name, this is a Boolean that mirrors whether the first-name
                    // field has focus. It starts as true, so the trailing error icon stays hidden
                    // until a focus callback reports the field as unfocused.
                    val firstNameFocusRequester = remember { mutableStateOf(true) }
                    // The two error signals follow different rules. The supporting text appears
                    // whenever contactForm.firstNameInvalid() is true. The trailing icon also
                    // requires the field to be unfocused, so it shows only while the user is
                    // elsewhere.
                    TorlenorEditText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = TorlenorSize.space_medium,
                                end = TorlenorSize.space_medium,
                                bottom = TorlenorSize.space_medium
                            )
                            .onFocusChanged { firstNameFocusRequester.value = it.isFocused }
                            .testTag("broker_contact_form_name_input"),
                        value = contactForm.firstName(),
                        label = stringResource(id = R.string.broker_contact_form_firstname),
                        trailingIcon = {
                            if (!firstNameFocusRequester.value && contactForm.firstNameInvalid()) {
                                // This icon has no content description; the readable error message
                                // comes from supportingText, which has its own test tag.
                                Icon(
                                    painter = painterResource(DrawableIds.ic_error_outlined),
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.error
                                )
                            }
                        },
                        onValueChange = {
                            onFormUpdate(FormAction.FirstNameChanged(it))
                        },
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Down) }
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        supportingText = if (contactForm.firstNameInvalid()) stringResource(id = R.string.broker_contact_form_name_error) else "",
                        singleLine = true,
                        errorTestTag = "broker_contact_form_first_name_input_field_validation"
                    )
                    // The same focus-mirroring Boolean as for the first name, kept separately so
                    // each field's icon depends only on its own focus.
                    val lastNameFocusRequester = remember { mutableStateOf(true) }
                    // Mirrors the first-name field. The value comes from contactForm.lastName(),
                    // edits go out as LastNameChanged, the error text follows lastNameInvalid(),
                    // and the icon shows only while the field is unfocused and invalid.
                    TorlenorEditText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = TorlenorSize.space_medium,
                                end = TorlenorSize.space_medium,
                                bottom = TorlenorSize.space_medium
                            )
                            .onFocusChanged { lastNameFocusRequester.value = it.isFocused }
                            .testTag("broker_contact_form_lastname_input"),
                        value = contactForm.lastName(),
                        label = stringResource(id = R.string.broker_contact_form_lastname),
                        trailingIcon = {
                            if (!lastNameFocusRequester.value && contactForm.lastNameInvalid()) {
                                Icon(
                                    painter = painterResource(DrawableIds.ic_error_outlined),
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.error
                                )
                            }
                        },
                        onValueChange = {
                            onFormUpdate(FormAction.LastNameChanged(it))
                        },
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Down) }
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        supportingText = if (contactForm.lastNameInvalid()) stringResource(id = R.string.broker_contact_form_lastname_error) else "",
                        singleLine = true,
                        errorTestTag = "broker_contact_form_last_name_input_field_validation"
                    )
                    // The resolved labels double as the radio option values, so the selection
                    // state holds the display text itself rather than an index.
                    val emailText =
                        stringResource(id = R.string.broker_contact_form_contact_email)
                    val phoneText =
                        stringResource(id = R.string.broker_contact_form_contact_phone)
                    // The list order fixes both the default and the layout: index 0, the email
                    // label, starts selected and is drawn leftmost.
                    val chooseContactOptions = listOf(emailText, phoneText)
                    // Destructuring the MutableState yields the current value and its setter. The
                    // choice is kept with remember rather than in contactForm. It therefore resets
                    // to email when this composable leaves composition, and switching options
                    // never clears an email or phone value already stored in the form.
                    val (selectedOption, onOptionSelected) = remember {
                        mutableStateOf(
                            chooseContactOptions[0]
                        )
                    }
                    // Gives the contact-method heading and its options large vertical padding to
                    // separate them from the name fields and the input below.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = TorlenorSize.space_medium,
                                vertical = TorlenorSize.space_large
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            // The heading above the radio options, using the titleMedium style.
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = TorlenorSize.space_medium,
                                        end = TorlenorSize.space_medium
                                    )
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.broker_contact_form_choose_contact),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // selectableGroup marks the options as one set of radio choices for
                            // accessibility services. The row takes only 70 percent of the width.
                            Row(
                                Modifier
                                    .fillMaxWidth(0.7f)
                                    .selectableGroup()
                            ) {
                                // Each option row is itself selectable with the RadioButton role,
                                // so a tap anywhere on the radio or its label selects that item by
                                // storing its label text.
                                chooseContactOptions.forEach { item ->
                                    Row(
                                        Modifier
                                            .wrapContentWidth()
                                            .wrapContentHeight()
                                            .selectable(
                                                selected = (item == selectedOption),
                                                onClick = { onOptionSelected(item) },
                                                role = Role.RadioButton
                                            )
                                            .padding(
                                                start = TorlenorSize.space_small,
                                                top = TorlenorSize.space_medium,
                                                end = TorlenorSize.space_larger
                                            ),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // onClick is null, so the row above receives the tap and
                                        // the button only shows whether the stored text equals
                                        // this item's label.
                                        RadioButton(
                                            selected = (item == selectedOption),
                                            onClick = null,
                                        )
                                        Text(
                                            text = item,
                                            modifier = Modifier.padding(start = TorlenorSize.space_small),
                                            color = MaterialTheme.colorScheme.onSurface,
                                            style = MaterialTheme.typography.bodyLarge
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The email field shows only while the stored option equals the email label,
                    // and AnimatedVisibility animates it in and out. If both labels resolved to
                    // the same text, the email and phone fields would both be visible.
                    AnimatedVisibility(selectedOption == emailText) {
                        // Reads contactForm.email() and sends each edit as EmailChanged.
                        // KeyboardType.Email asks the input method for an email layout.
                        TorlenorEditText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = TorlenorSize.space_medium),
                            value = contactForm.email(),
                            label = emailText,
                            onValueChange = {
                                onFormUpdate(FormAction.EmailChanged(it))
                            },
                            keyboardActions = KeyboardActions(
                                onNext = { focusManager.moveFocus(FocusDirection.Down) }
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Next
                            )
                        )
                    }
                    // The phone field shows only while the stored option equals the phone label,
                    // so exactly one of the two inputs is visible when the labels differ.
                    AnimatedVisibility(selectedOption == phoneText) {
                        // Reads contactForm.phone() and sends each edit as PhoneChanged.
                        // KeyboardType.Phone asks the input method for a number pad.
                        TorlenorEditText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = TorlenorSize.space_medium),
                            value = contactForm.phone(),
                            label = phoneText,
                            onValueChange = {
                                onFormUpdate(FormAction.PhoneChanged(it))
                            },
                            keyboardActions = KeyboardActions(
                                onNext = { focusManager.moveFocus(FocusDirection.Down) }
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Next
                            )
                        )
                    }
                    // The whole policy paragraph. The two link texts below are searched for inside
                    // it, so each translation must contain them verbatim for the link ranges to
                    // land on the right characters.
                    val policyText = stringResource(R.string.watch_sold_price_policy_text, brokerAgencyName)
                    // Both link labels are separate resources whose only use here is locating
                    // their own position inside policyText.
                    val torlenorPolicyLinkText =
                        stringResource(R.string.watch_sold_price_policy_torlenor_agreement_link_text)
                    val brokerLocalBrandingLinkText =
                        stringResource(R.string.watch_sold_price_policy_broker_agreement_link_text)
                    // Builds one AnnotatedString in four layers: a base style over the whole
                    // paragraph, a bold span, link styles, and string annotations that
                    // ClickableText reads back on tap.
                    val annotatedText = AnnotatedString.Builder().apply {
                        // Appending inside withStyle applies the bodyMedium size, weight and
                        // letter spacing to every character of policyText.
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                                fontWeight = MaterialTheme.typography.bodyMedium.fontWeight,
                                letterSpacing = MaterialTheme.typography.bodyMedium.letterSpacing
                            )
                        ) {
                            append(policyText)
                        }
                        // Bolds the characters from 0 up to brokerAgencyName.length. This hits the
                        // agency name only when policyText begins with it: a 14-character agency
                        // name bolds the first 14 characters, whatever they are.
                        addStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.ExtraBold
                            ),
                            start = 0,
                            end = brokerAgencyName.length
                        )
                        // indexOf returns the first occurrence, so if the link text appears more
                        // than once, only the first copy is underlined and colored.
                        addStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                                textDecoration = TextDecoration.Underline
                            ),
                            start = policyText.indexOf(torlenorPolicyLinkText),
                            end = policyText.indexOf(torlenorPolicyLinkText) + torlenorPolicyLinkText.length
                        )
                        // Styles the broker link text the same way, locating it by its first
                        // occurrence in policyText.
                        addStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                                textDecoration = TextDecoration.Underline
                            ),
                            start = policyText.indexOf(brokerLocalBrandingLinkText),
                            end = policyText.indexOf(brokerLocalBrandingLinkText) + brokerLocalBrandingLinkText.length
                        )
                        // This annotation's range equals the styled range above, so exactly the
                        // underlined characters respond to taps. Its value is the general policy
                        // URL from resources.
                        addStringAnnotation(
                            tag = "Torlenor_URL",
                            annotation = stringResource(id = R.string.general_policy_link),
                            start = policyText.indexOf(torlenorPolicyLinkText),
                            end = policyText.indexOf(torlenorPolicyLinkText) + torlenorPolicyLinkText.length
                        )
                        // Carries brokerUrl as given by the caller rather than a resource value.
                        // The tag must match the one queried in onClick below.
                        addStringAnnotation(
                            tag = "broker_URL",
                            annotation = brokerUrl,
                            start = policyText.indexOf(brokerLocalBrandingLinkText),
                            end = policyText.indexOf(brokerLocalBrandingLinkText) + brokerLocalBrandingLinkText.length
                        )
                    }.toAnnotatedString()
                    // Fetched here because openUri is called from the click lambda, where
                    // composition locals cannot be read.
                    val uriHandler = LocalUriHandler.current

                    // onClick receives the character offset of the tap. Both tags are queried with
                    // a zero-width range at that offset, which returns the annotations covering
                    // it. A tap inside one link runs only that link's handler; a tap outside both
                    // links does nothing.
                    ClickableText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = TorlenorSize.space_medium,
                                vertical = TorlenorSize.space_medium
                            ),
                        style = MaterialTheme.typography.bodyMedium,
                        text = annotatedText,
                        onClick = { offset ->
                            annotatedText.getStringAnnotations(
                                tag = "Torlenor_URL",
                                start = offset,
                                end = offset
                            )
                                .firstOrNull()?.let {
                                    // The Torlenor policy link is opened directly with the
                                    // platform URI handler, without involving the caller.
                                    uriHandler.openUri(it.item)
                                }
                            annotatedText.getStringAnnotations(
                                tag = "broker_URL",
                                start = offset,
                                end = offset
                            )
                                .firstOrNull()?.let {
                                    // The broker link is not opened here. The caller receives the
                                    // offset and brokerUrl and decides what to do.
                                    onPolicyClick(offset, it.item)
                                }
                        }
                    )

                    // toggleable makes the whole row, checkbox plus label, one tap target with the
                    // Checkbox role. The handler ignores the value it is given and sends the
                    // negation of contactForm.agreement(), which is the same value while
                    // contactForm is current.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .toggleable(
                                value = contactForm.agreement(),
                                role = Role.Checkbox,
                                onValueChange = {
                                    onFormUpdate(FormAction.AgreementChanged(!contactForm.agreement()))
                                }
                            )
                            .padding(
                                horizontal = TorlenorSize.space_medium,
                                vertical = TorlenorSize.space_medium
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onCheckedChange is null, so the checkbox only displays state and the
                        // row's toggleable handles every tap.
                        Checkbox(
                            checked = contactForm.agreement(),
                            onCheckedChange = null,
                            colors = CheckboxDefaults.colors(
                                uncheckedColor = if (contactForm.agreementError()) {
                                    // Only the unchecked color switches to error, so the red
                                    // outline shows while the box is unchecked and
                                    // agreementError() is true.
                                    MaterialTheme.colorScheme.error
                                } else {
                                    MaterialTheme.colorScheme.onSurface
                                }
                            )
                        )

                        // The label follows the same rule as the checkbox and turns to the error
                        // color while agreementError() is true.
                        Text(
                            modifier = Modifier.padding(start = TorlenorSize.space_medium),
                            text = stringResource(id = R.string.watch_sold_price_policy),
                            color = if (contactForm.agreementError()) {
                                MaterialTheme.colorScheme.error
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // The extra error row depends only on agreementError(), not on whether the box
                    // is currently checked. It clears only when the caller passes a form without
                    // that error.
                    if (contactForm.agreementError())
                        // Places an error icon and the agreement error message side by side under
                        // the checkbox row, with small start and top padding.
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(
                                    start = TorlenorSize.space_small,
                                    top = TorlenorSize.space_small
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(DrawableIds.ic_error_outlined),
                                contentDescription = "",
                                modifier = Modifier.fillMaxHeight(),
                                tint = MaterialTheme.colorScheme.error
                            )
                            // The message uses bodyLarge in the error color, which sets it apart
                            // from the bodyMedium policy text above.
                            Text(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(start = TorlenorSize.space_medium),
                                text = stringResource(R.string.broker_contact_form_agreement_error),
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }

                    // The newsletter checkbox is tied to the email option and animates away when
                    // phone is chosen. contactForm.newsletter() keeps whatever value was set
                    // before.
                    AnimatedVisibility(selectedOption == emailText) {
                        Row(
                            modifier = Modifier.padding(horizontal = TorlenorSize.space_medium),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Unlike the agreement checkbox, this one handles its own clicks and
                            // forwards the new value directly as NewsletterChanged.
                            Checkbox(
                                checked = contactForm.newsletter(),
                                onCheckedChange = { onFormUpdate(FormAction.NewsletterChanged(it)) }
                            )
                        }
                    }
                    // Groups the error alert and the two buttons so they share the same horizontal
                    // and vertical padding.
                    Column(
                        modifier = Modifier
                            .padding(
                                horizontal = TorlenorSize.space_medium,
                                vertical = TorlenorSize.space_medium
                            )
                    ) {
                        // Joins all form errors into one string, one per line. For example, ["Name
                        // missing", "Email invalid"] shows two lines in the alert.
                        val error = contactForm.errors().joinToString("\n")
                        // Blank results are skipped. An empty list gives "", and ["", ""] joins to
                        // "\n", which also counts as blank, so no alert is drawn.
                        if (error.isNotNullNorBlank()) {
                            DangerAlert(
                                modifier = Modifier
                                    .padding(vertical = TorlenorSize.space_medium)
                            ) {
                                // The alert shows the joined string as a single Text, so each
                                // newline from the join starts a new line.
                                Text(text = error)
                            }
                        }
                        // Both buttons have weight 1f, so they split the width left after the
                        // spacer equally.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = TorlenorSize.space_small)
                        ) {
                            // Hides the soft keyboard before handing control to onCloseClick, so
                            // the keyboard is dismissed whatever the caller does next.
                            TorlenorSecondaryButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                text = stringResource(id = R.string.common_close),
                                onClick = {
                                    keyboardController?.hide()
                                    onCloseClick()
                                },
                                textStyle = MaterialTheme.typography.titleMedium
                            )
                            // Puts a medium gap between the two buttons; it is subtracted before
                            // the weights share the rest of the row.
                            Spacer(modifier = Modifier.width(TorlenorSize.space_medium))
                            // No validation runs here; submit only hides the keyboard and calls
                            // the callback. Every invalid flag and error shown above comes from
                            // the contactForm the caller supplies.
                            TorlenorPrimaryButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                text = stringResource(id = R.string.watch_sold_price),
                                onClick = {
                                    keyboardController?.hide()
                                    onFollowSellingPriceFormSubmit()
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
 * Renders the screen with sample broker data, an empty ContactForm() and callbacks that do
 * nothing, so taps and typing change nothing in the preview.
 */
@ThemesPreview
@Composable
fun FollowSellingPriceScreenPreview() {
    // The screen already applies TorlenorApp3 itself, so this wrapper nests the theme a second
    // time around it.
    TorlenorApp3 {
        // paddingValues is passed as an empty PaddingValues(), and both link handlers are covered
        // by the no-op onPolicyClick and the preview's URI handler.
        FollowSellingPriceScreen(
            paddingValues = PaddingValues(),
            brokerName = "Broker Name",
            brokerLogoUrl = "https://broker.example/logo.png",
            streetAdress = "Example Street 1",
            brokerAgencyName = "Example Agency",
            brokerUrl = "https://broker.example",
            contactForm = ContactForm(),
            onPolicyClick = { _, _ -> },
            onCloseClick = {},
            onFollowSellingPriceFormSubmit = {},
            onFormUpdate = {}
        )
    }
}
