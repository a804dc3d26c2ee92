/*
 * Renders the form for following a listing's selling price: a broker hero row, an optional login
 * prompt, name fields, a choice between email and phone contact with the matching input, a policy
 * paragraph with two tappable links, and a banner of form errors. The screen keeps almost no state
 * of its own. Field values and validity come in through ContactFormState, and every edit goes out
 * as a FollowSellingPriceAction through onAction, so the caller updates the state and the screen
 * recomposes. Only the chosen contact option and the save-phone checkbox are remembered locally,
 * and the email choice is also reported upward through an effect. Link taps open the URI and are
 * logged by the sold-price tracker.
 */
package se.torlenor.android.listingdetails.listing.ui.followsellingprice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

import se.torlenor.android.contactform.listing.followsellingprice.tracking.rememberFollowSellingPriceTracker
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.internals.checkbox.NestCheckbox
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong

import unnamed.ContactFormState
import unnamed.ContactOption
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.R
import unnamed.RemoteImage
import unnamed.rememberIllustrationPainter
import unnamed.wrapFillWidth

/**
 * Calls FollowSellingPriceScreen with fixed sample arguments, an empty ContactFormState, a
 * logged-out user and no-op callbacks, so the preview can render the screen without a view model.
 */
@Composable
fun FSPScreen() {
    // Since isLoggedIn is false here, the preview shows the login prompt and never shows the
    // save-phone checkbox.
    FollowSellingPriceScreen(
        imageUrl = "https://",
        brokerName = "M\u00e4kleriet AB",
        brokerAgreementUrl = "https://broker.example",
        formState = ContactFormState(),
        isLoggedIn = false,
        isPhoneSaved = false,
        onSavePhoneChange = {},
        onLoginClick = {},
        onAction = {},
    )
}

/**
 * Stateless apart from the contact choice and checkbox flag: text edits are never stored here, so
 * a caller that ignores onAction leaves every field showing the old formState value.
 */
@Composable
fun FollowSellingPriceScreen(
    imageUrl: String,
    brokerName: String,
    brokerAgreementUrl: String,
    formState: ContactFormState,
    isLoggedIn: Boolean,
    isPhoneSaved: Boolean,
    onSavePhoneChange: (Boolean) -> Unit,
    onLoginClick: () -> Unit,
    onAction: (FollowSellingPriceAction) -> Unit
) {
    // The tracker is built from the current app config and is used only when a policy link is
    // tapped.
    val soldPriceAnalytics = rememberFollowSellingPriceTracker(LocalAppConfig.current)
    // Used by every text field's Next IME action to move focus to the following focusable field.
    val focusManager = LocalFocusManager.current
    // Opens the URLs behind the two policy links.
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Hero
        NestListItem(
            artwork = Artwork.Image(
                rememberIllustrationPainter(
                    RemoteImage(imageUrl, painterFallback = fallbackAvatarImagePainter())
                )
            ),
            title = stringResource(R.string.watch_sold_price_subtitle, brokerName),
            showDivider = false,
            testTag = "follow_selling_price_subtitle",
        )

        // Login
        if (isLoggedIn.not()) {
            // Shown only to logged-out users; its small button calls onLoginClick directly and
            // does not go through onAction.
            NestSubheading(
                modifier = Modifier.padding(horizontal = NestTheme.size.large),
                subheading = stringResource(R.string.contact_form_login_body),
                prominence = NestSectionSubheadingProminence.Small,
                itemAction = NestSectionHeadingItemAction.smallButton(
                    title = stringResource(R.string.contact_form_login_cta),
                    callback = onLoginClick,
                )
            )
        }

        // Contact Options
        NestTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = NestTheme.size.medium,
                    start = NestTheme.size.medium,
                    end = NestTheme.size.medium
                )
                .testTag("broker_contact_form_name_input"),
            value = formState.firstName,
            label = stringResource(R.string.broker_contact_form_firstname),
            errorMessage = if (formState.firstNameInvalid) stringResource(R.string.broker_contact_form_name_error) else "",
            isInvalid = formState.firstNameInvalid,
            onValueChange = { onAction(FollowSellingPriceAction.FirstName(it)) },
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            testTag = "broker_contact_form_first_name_input_field_validation",
        )
        // Works like the first-name field above: the text comes from formState, each keystroke is
        // sent as a LastName action, and the error text stays empty unless lastNameInvalid is
        // true.
        NestTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = NestTheme.size.medium,
                    start = NestTheme.size.medium,
                    end = NestTheme.size.medium
                )
                .testTag("broker_contact_form_lastname_input"),
            value = formState.lastName,
            label = stringResource(R.string.broker_contact_form_lastname),
            errorMessage = if (formState.lastNameInvalid) stringResource(R.string.broker_contact_form_lastname_error) else "",
            isInvalid = formState.lastNameInvalid,
            onValueChange = { onAction(FollowSellingPriceAction.LastName(it)) },
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            testTag = "broker_contact_form_last_name_input_field_validation",
        )

        // Rebuilt on each composition from string resources; its order matters because index 0
        // (email) is the initial selection below.
        val contactOptions = listOf(
            ContactOption(
                label = stringResource(id = R.string.broker_contact_form_preferred_contact_email),
                icon = IconType.Envelope,
            ), ContactOption(
                label = stringResource(id = R.string.broker_contact_form_contact_phone),
                icon = IconType.Phone,
            )
        )
        // Destructured into the current option and its setter. remember has no keys, so the
        // first-built email option stays selected across recompositions until a tap changes it;
        // the choice is not saved across configuration changes.
        val (selectedOption, onSelectedOptionChange) = remember {
            mutableStateOf(contactOptions[0])
        }

        // Heading for the email-or-phone choice that follows.
        NestSubheading(
            subheading = stringResource(R.string.broker_contact_form_choose_contact),
            modifier = Modifier.padding(horizontal = NestTheme.size.medium)
        )
        // wrapFillWidth comes from an outside module; together with fillMaxWidth and padding it
        // lays the option rows out across the width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapFillWidth()
                .padding(horizontal = NestTheme.size.medium)
        ) {
            // Each option is compared with the remembered selection using ==, which decides which
            // row draws as toggled on.
            contactOptions.forEach { option ->
                val itemSelected = option == selectedOption
                // Tapping a row always sets that option, even if it is already selected, so one
                // option stays chosen and there is no way to clear the choice.
                NestFloatingListItem(
                    artwork = Artwork.Icon(option.icon),
                    title = option.label,
                    type = FloatingListItem.toggle(itemSelected) { onSelectedOptionChange(option) },
                )
            }
        }


        // The selected option is identified by comparing its label with the email string resource,
        // not by its position or icon.
        val emailOptionSelected =
            selectedOption.label == stringResource(R.string.broker_contact_form_preferred_contact_email)
        // Keyed on the boolean, so it runs once on first composition and again only when the
        // choice flips. For example, the default email choice sends ContactViaEmail(true), and
        // tapping phone then sends ContactViaEmail(false).
        LaunchedEffect(emailOptionSelected) {
            onAction(FollowSellingPriceAction.ContactViaEmail(emailOptionSelected))
        }

        // Only the email field appears while email is selected. Switching options animates this
        // field out and the phone block in, because the two visibility checks compare against the
        // two different labels.
        AnimatedVisibility(
            visible = selectedOption.label == stringResource(R.string.broker_contact_form_preferred_contact_email)
        ) {
            // Uses the email keyboard type; edits become Email actions, and the error text comes
            // from emailInvalid.
            NestTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = NestTheme.size.medium,
                        vertical = NestTheme.size.small
                    )
                    .testTag("broker_contact_form_email_input"),
                value = formState.email,
                label = stringResource(R.string.broker_contact_form_email),
                errorMessage = if (formState.emailInvalid) stringResource(R.string.account_invalid_email) else "",
                isInvalid = formState.emailInvalid,
                onValueChange = { onAction(FollowSellingPriceAction.Email(it)) },
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                testTag = "broker_contact_form_email_input_field_validation",
            )
        }

        // Visible only when the selected label matches the phone resource, so this block and the
        // email field swap places as the choice changes.
        AnimatedVisibility(
            visible = selectedOption.label == stringResource(R.string.broker_contact_form_contact_phone)
        ) {
            // Groups the phone field with its optional checkbox so both enter and leave together.
            Column {
                // Uses the phone keyboard type; edits become Phone actions, and the error text
                // shows only when phoneInvalid is true.
                NestTextInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = NestTheme.size.medium,
                            vertical = NestTheme.size.small
                        )
                        .testTag("broker_contact_form_phone_input"),
                    value = formState.phone,
                    label = stringResource(R.string.broker_contact_form_phone),
                    errorMessage = if (formState.phoneInvalid) stringResource(R.string.account_invalid_phone) else "",
                    isInvalid = formState.phoneInvalid,
                    onValueChange = { onAction(FollowSellingPriceAction.Phone(it)) },
                    keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next
                    ),
                    testTag = "broker_contact_form_phone_input_field_validation",
                )
                // Save Phone Number
                if (isLoggedIn && isPhoneSaved.not()) {
                    // This remembered flag lives only while this branch is in composition. When
                    // the user logs out, a phone becomes saved, or the phone block leaves after
                    // switching to email, it starts unchecked again the next time it appears.
                    var savePhoneFlag by remember { mutableStateOf(false) }
                    // Offered only to logged-in users without a saved phone. Each change updates
                    // the local flag so the box redraws, then reports the new value through
                    // onSavePhoneChange.
                    NestCheckbox(
                        modifier = Modifier.padding(
                            horizontal = NestTheme.size.medium,
                            vertical = NestTheme.size.small
                        ),
                        label = stringResource(R.string.broker_contact_form_save_phone),
                        checked = savePhoneFlag,
                        onCheckedChange = { isChecked ->
                            savePhoneFlag = isChecked
                            onSavePhoneChange(isChecked)
                        },
                        isError = false,
                        testTag = "nest_checkbox",
                    )
                }
            }
        }

        // Read here, outside the annotated-string builder, so the same value can be used as the
        // first link's tag and as the URL it opens.
        val integrityLinkUrl = stringResource(R.string.general_integrity_link)
        val serviceAgreementLink =
            stringResource(R.string.watch_sold_price_policy_torlenor_agreement_link_text)
        val brokerAgreementLink =
            stringResource(R.string.watch_sold_price_policy_broker_agreement_link_text)
        // Shared by both policy links: it opens the given URI and then records the same string
        // with the tracker, so both links are logged under one tracker event.
        fun openPolicy(it: String): Boolean {
            uriHandler.openUri(it)
            soldPriceAnalytics.openIntegrityPolicy(it)
            return true
        }
        // One style object for both links, using the theme's link colour with an underline so the
        // links stand out from the surrounding text.
        val textStyles = TextLinkStyles(
            style = SpanStyle(
                color = NestTheme.colors.text.link,
                textDecoration = TextDecoration.Underline,
            )
        )
        // The paragraph is built in this order: the policy text formatted with brokerName plus a
        // space, the first link, a fixed connector string, the second link, a space, and the
        // closing resource text.
        Text(
            text = buildAnnotatedString {
                append(
                    stringResource(
                        R.string.watch_sold_price_policy_text,
                        brokerName,
                    ) + " "
                )
                // The link text comes from the service-agreement resource, while the tag and the
                // URL opened come from integrityLinkUrl.
                withLink(
                    link = LinkAnnotation.Clickable(
                        tag = integrityLinkUrl,
                        styles = textStyles,
                        linkInteractionListener = { openPolicy(integrityLinkUrl) }
                    )
                ) {
                    append(serviceAgreementLink)
                }
                // Fixed text between the two links; it is not taken from a string resource.
                append(" och på ")
                // The second link opens the brokerAgreementUrl passed in by the caller, not a
                // resource URL.
                withLink(
                    link = LinkAnnotation.Clickable(
                        tag = brokerAgreementUrl,
                        styles = textStyles,
                        linkInteractionListener = { openPolicy(brokerAgreementUrl) }
                    )
                ) {
                    append(brokerAgreementLink)
                }
                append(" ")
                append(stringResource(R.string.watch_sold_price_policy_broker_agreement_ending))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.large, vertical = NestTheme.size.medium),
            color = NestTheme.colors.text.primary,
        )
        // All form errors are joined one per line into a single banner title. For example, errors
        // ["a", "b"] give "a\nb", and an empty list gives "" so no banner is shown.
        val errorText = formState.errors.joinToString("\n")
        if (errorText.isNotEmpty()) {
            NestBanner(
                modifier = Modifier.padding(vertical = NestTheme.size.medium),
                config = BannerConfig(
                    variant = BannerConfig.Variant.Danger,
                    title = errorText,
                    icon = IconType.DangerSign,
                ),
            )
        }
    }
}

/**
 * Renders the sample screen under each theme configuration defined by ThemesPreviewLong.
 */
@ThemesPreviewLong
@Composable
fun FollowSellingPriceScreenPreview() {
    // Wrapped in NestApp so the theme and the composition locals the screen reads, such as
    // LocalAppConfig, are provided.
    NestApp {
        FSPScreen()
    }
}
