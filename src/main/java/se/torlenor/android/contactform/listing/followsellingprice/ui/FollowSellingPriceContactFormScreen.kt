/*
 * Renders a broker contact form for following a listing's sold price: a subtitle naming the
 * broker, the dynamic field list, legal terms with policy links, and an error banner. All state is
 * hoisted. The caller supplies the fields, the prefilled info, the sign-in flag and the errors,
 * and gets user input back through onAction and requests to edit user info through onLoginClick. A
 * tracker remembered from the app config records a view on each resume and each opened policy
 * link. The previews at the end render the authenticated, error and unauthenticated variants.
 */
package se.torlenor.android.contactform.listing.followsellingprice.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import se.torlenor.android.contactform.listing.followsellingprice.tracking.rememberFollowSellingPriceTracker
import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.FieldId
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.contactform.ui.DynamicContactFormScreen
import se.torlenor.android.contactform.ui.FormAgreementLegalTerms
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.ContactFormErrorBanner
import unnamed.FieldLabels
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.StringResourceIds
import unnamed.StringResources

/**
 * Tags the root column so UI tests can find the whole form.
 */
internal const val FOLLOW_SELLING_PRICE_TEST_TAG = "FollowSellingPrice"

@Suppress("ParameterWrapping")
@Composable
internal fun FollowSellingPriceContactFormScreen(
    fields: ContactFormFields,
    brokerName: String,
    brokerAgreementUrl: String?,
    info: PrefilledInfo?,
    isAuthenticated: Boolean,
    isValid: Boolean,
    localizedErrors: ImmutableList<String>,
    onAction: (ContactFormAction) -> Unit,
    onClose: () -> Unit,
    onLoginClick: () -> Unit = {},
) {
    // Remembered across recompositions so that every tracking call below goes to the same tracker
    // instance.
    val tracker = rememberFollowSellingPriceTracker(LocalAppConfig.current)
    // Fires on every ON_RESUME, not just the first composition, so coming back from a browser
    // opened by a policy link records another view.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { tracker.trackDialogView() }
    Column(Modifier.fillMaxWidth().testTag(FOLLOW_SELLING_PRICE_TEST_TAG)) {
        NestListItem(
            title = stringResource(StringResources.watch_sold_price_subtitle, brokerName),
            showDivider = true,
            testTag = "broker_contact_form_subtitle",
        )
        // A null info is replaced by a default PrefilledInfo. isPhoneNumberPrefilled is true only
        // when info is non-null and its phone is non-empty: null info gives a null phone,
        // isNullOrEmpty is then true, and the negation is false.
        DynamicContactFormScreen(
            fields = fields,
            info = info ?: PrefilledInfo(),
            showUserInfo = isAuthenticated,
            isPhoneNumberPrefilled = !info?.phoneNumber.isNullOrEmpty(),
            labels =
                persistentMapOf(
                    FieldId.PHONE to
                        FieldLabels(
                            title = stringResource(StringResourceIds.follow_selling_price_phone_label),
                        ),
                ),
            onAction = onAction,
            onUserInfoEdit = onLoginClick,
        )
        // Read during composition, because openPolicy below runs in a click callback where
        // composition locals cannot be read.
        val uriHandler = LocalUriHandler.current

        // Opens the URL first and then reports the same URL to the tracker, so the tracked value
        // is exactly what was opened. Returns true on every call.
        fun openPolicy(url: String): Boolean {
            uriHandler.openUri(url)
            tracker.openIntegrityPolicy(url)
            return true
        }

        // The broker name is formatted into the policy text. secondLink is nullable and passed
        // through as given, while the integrity link always comes from a string resource.
        FormAgreementLegalTerms(
            text = stringResource(StringResources.watch_sold_price_policy_text, brokerName),
            secondLink = brokerAgreementUrl,
            link = stringResource(StringResources.general_integrity_link),
            linkText = stringResource(StringResources.watch_sold_price_policy_torlenor_agreement_link_text),
            suffix = stringResource(StringResources.watch_sold_price_policy_broker_agreement_ending),
            onLinkClick = { openPolicy(it) },
        )
        // Receives the errors exactly as the caller passed them; the previews pass both an empty
        // list and a list of two messages.
        ContactFormErrorBanner(localizedErrors)
    }
}

/**
 * Signed-in variant with a non-empty phone, so the user info is shown and isPhoneNumberPrefilled
 * is true.
 */
@ThemesPreview
@Composable
internal fun AuthenticatedFollowSellingPriceContactFormScreenPreview() =
    NestApp {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Builder().withPhone().withMessage().build(),
            brokerName = "Sara Lind",
            brokerAgreementUrl = "https://broker.example/fastighetsmaklare/sara-lind/foljfastighetspriserna",
            info =
                PrefilledInfo(phoneNumber = "+46 70 000 00 00"),
            isAuthenticated = true,
            isValid = true,
            localizedErrors = persistentListOf(),
            onAction = {},
            onClose = {},
        )
    }

/**
 * This shows an authenticated user with only the phone field. Only the phone is passed to
 * PrefilledInfo.
 */
@ThemesPreview
@Composable
internal fun AuthenticatedPartialPrefilledInfoFollowSellingPriceContactFormScreenPreview() =
    NestApp {
        // A non-empty phone makes isPhoneNumberPrefilled true here as well, even though the
        // message field is left out of the builder.
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Builder().withPhone().build(),
            brokerName = "Karl Holm",
            brokerAgreementUrl = "https://broker.example/fastighetsmaklare/sara-lind/foljfastighetspriserna",
            info =
                PrefilledInfo(phoneNumber = "+46 70 000 00 00"),
            isAuthenticated = true,
            isValid = true,
            localizedErrors = persistentListOf(),
            onAction = {},
            onClose = {},
        )
    }

/**
 * Passes two error strings to exercise the banner. The info is a default PrefilledInfo, so whether
 * the phone counts as prefilled depends on that class's default.
 */
@ThemesPreview
@Composable
internal fun FollowSellingPriceContactFormScreenWithErrorsPreview() =
    NestApp {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Builder().withPhone().withMessage().build(),
            brokerName = "Eva Strand",
            brokerAgreementUrl = "https://broker.example/fastighetsmaklare/sara-lind/foljfastighetspriserna",
            info = PrefilledInfo(),
            isAuthenticated = true,
            isValid = false,
            localizedErrors =
                persistentListOf(
                    "Felaktigt telefonnummer",
                    "Felaktigt meddelande",
                ),
            onAction = {},
            onClose = {},
        )
    }

/**
 * With isAuthenticated false, showUserInfo is false, so all five fields come from the builder with
 * nothing prefilled.
 */
@ThemesPreview
@Composable
internal fun UnauthenticatedFollowSellingPriceContactFormScreenPreview() =
    NestApp {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Builder().withFirstName().withLastName().withEmail().withPhone().withMessage().build(),
            brokerName = "Sara Lind",
            brokerAgreementUrl = "https://broker.example/fastighetsmaklare/sara-lind/foljfastighetspriserna",
            info = PrefilledInfo(),
            isAuthenticated = false,
            isValid = false,
            localizedErrors = persistentListOf(),
            onAction = {},
            onClose = {},
        )
    }

/**
 * Still unauthenticated, yet a phone is supplied, so isPhoneNumberPrefilled is true: that flag
 * depends only on the phone, never on the sign-in state.
 */
@ThemesPreview
@Composable
internal fun UnauthenticatedValidFollowSellingPriceContactFormScreenPreview() =
    NestApp {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Builder().withFirstName().withLastName().withEmail().withPhone().withMessage().build(),
            brokerName = "Sara Lind",
            brokerAgreementUrl = "https://broker.example/fastighetsmaklare/sara-lind/foljfastighetspriserna",
            info =
                PrefilledInfo(firstName = "Jonas Ek", email = "jonas@mail.example", phoneNumber = "+46 70 000 00 00"),
            isAuthenticated = false,
            isValid = true,
            localizedErrors = persistentListOf(),
            onAction = {},
            onClose = {},
        )
    }
