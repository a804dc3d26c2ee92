/*
 * Builds the contact form for a listing's broker or agency as one full-width column: a header, a
 * line naming the broker and listing, the dynamic form fields, agreement text with links, and a
 * banner of form errors. The caller supplies every value and receives input back through onAction,
 * onRetry and onLoginClick, so the screen keeps no state of its own. The preapproved-mortgage
 * field's values become yes, no or not-provided labels, passed to the dynamic form keyed by field
 * id. Preview functions render the screen with sample data through one shared builder. A helper
 * joins rooms, area and price into one description line.
 */
package se.torlenor.android.contactform.listing.broker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentMapOf

import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.FieldId
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.contactform.model.requirePreapprovedMortgageField
import se.torlenor.android.contactform.ui.DynamicContactFormScreen
import se.torlenor.android.contactform.ui.FormAgreementLegalTerms
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong

import unnamed.BrokerContactFormHeader
import unnamed.ContactFormErrorBanner
import unnamed.NestApp
import unnamed.PriceFormats
import unnamed.OptionLabels
import unnamed.R

/**
 * Set on the root column so UI tests can locate the whole form.
 */
const val LISTING_BROKER_CONTACT_FORM_TEST_TAG = "ListingBrokerContactForm"

@Suppress("detekt.LongParameterList", "detekt.LongMethod")
@Composable
internal fun ListingBrokerContactFormScreen(
    headerTitle: String,
    headerSubtitle: String,
    headerImageUrl: String,
    legalTermsText: String,
    brokerName: String,
    listingSubtitle: String,
    prefilledInfo: PrefilledInfo?,
    isBroker: Boolean,
    isAuthenticated: Boolean,
    showSavedPhoneNumber: Boolean,
    contactFormFields: ContactFormFields,
    formErrors: ImmutableList<String>,
    onAction: (ContactFormAction) -> Unit,
    onRetry: () -> Unit,
    onLoginClick: () -> Unit = {},
) {
    Column(
        modifier =
            Modifier.fillMaxWidth().testTag(LISTING_BROKER_CONTACT_FORM_TEST_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header receives isBroker and its negation as two separate flags, so exactly one of
        // them is true for any call.
        BrokerContactFormHeader(
            headerTitle,
            headerSubtitle,
            headerImageUrl,
            isBroker,
            !isBroker,
        )
        // The title is a string resource formatted with brokerName.
        NestListItem(
            title = stringResource(id = R.string.broker_contact_form_questions_about, brokerName),
            subtitle = listingSubtitle,
            showDivider = true,
            testTag = "broker_contact_listing_contact_form_subtitle",
        )

        // May be null, as the safe calls below show; orEmpty then yields an empty list, so no
        // labels are built and selectedIndex becomes -1.
        val preApprovedField = contactFormFields.requirePreapprovedMortgageField()
        // Labels keep the order of availableValues, so a label's index matches its value's index;
        // for [true, false, null] this gives yes, no, not provided.
        val optionLabelsAndSelected =
            preApprovedField?.availableValues.orEmpty().map {
                when (it) {
                    true -> stringResource(id = R.string.common_yes)
                    false -> stringResource(id = R.string.common_no)
                    null -> stringResource(id = R.string.broker_contact_form_loan_not_provided)
                }
            }
        // The "not provided" option (null) is the preselected one
        val selectedIndex: Int = preApprovedField?.availableValues.orEmpty().indexOfFirst { it == null }

        // With values [true, false, null], selectedIndex is 2; if null is absent or the field is
        // missing it is -1 and is passed on unchanged.
        val optionLabels =
            persistentMapOf (
                FieldId.PREAPPROVED_MORTGAGE to OptionLabels(optionLabelsAndSelected, selectedIndex),
            )

        // A null prefilledInfo falls back to a default PrefilledInfo(); user info is shown only
        // when authenticated, and editing it calls onLoginClick.
        DynamicContactFormScreen(
            fields = contactFormFields,
            info = prefilledInfo ?: PrefilledInfo(),
            showUserInfo = isAuthenticated,
            isPhoneNumberPrefilled = showSavedPhoneNumber,
            onAction = onAction,
            onUserInfoEdit = onLoginClick,
            optionLabels = optionLabels,
        )

        // Broker and agency forms show different agreement wording, chosen by the same flag as the
        // header.
        val agreementText =
            if (isBroker) {
                stringResource(id = R.string.broker_contact_form_agreement)
            } else {
                stringResource(id = R.string.broker_contact_agency_form_agreement)
            }
        val uriHandler = LocalUriHandler.current
        val contactPerson = stringResource(id = R.string.general_integrity_link)
        val integrityTag = stringResource(id = R.string.broker_contact_form_agreement_link_text)

        // Opens the address through the platform URI handler and reports the click as handled by
        // always returning true.
        fun openPolicy(policy: String): Boolean {
            uriHandler.openUri(policy)
            return true
        }
        // The integrity link resource and its label fill link and linkText, while the caller's
        // legalTermsText goes in as secondLink.
        FormAgreementLegalTerms(
            text = agreementText,
            secondLink = legalTermsText,
            link = contactPerson,
            linkText = integrityTag,
            onLinkClick = { openPolicy(it) },
        )

        // Placed last, so errors appear below the agreement terms.
        ContactFormErrorBanner(errors = formErrors)
    }
}

/**
 * Each preview below wraps one sample variant in NestApp.
 */
@ThemesPreviewLong
@Composable
fun ListingBrokerContactFormScreenWithFormScreenErrorsPreview() {
    NestApp {
        ListingBrokerContactFormPreviewWithNetworkErrorAndInfo()
    }
}

@ThemesPreviewLong
@Composable
fun ListingBrokerContactFormScreenWithRequiredPhoneNumberErrorPreview() {
    NestApp {
        ListingBrokerContactFormPreviewWithValidationErrors()
    }
}

@ThemesPreviewLong
@Composable
fun ListingBrokerContactFormScreenWithServerErrorsPreview() {
    NestApp {
        ListingBrokerContactFormPreviews()
    }
}

@Suppress("detekt.UnusedPrivateMember")

@ThemesPreviewLong
@Composable
fun ListingBrokerContactFormWithSavedPhoneNumberScreenPreview() {
    NestApp {
        ListingBrokerContactFormPreviewWithDefaultFields()
    }
}

@ThemesPreviewLong
@Composable
fun ListingBrokerAgencyContactFormScreenPreview() {
    NestApp {
        ListingBrokerContactFormPreviewWithPrefilledInfo()
    }
}

/**
 * A null rooms or area is left out, while a null price is replaced by the missing-price resource,
 * so the price part is always present. With rooms 3.0, area "95 kvm" and price null, the result is
 * the rooms text, then "95 kvm", then the missing-price text, joined by a spaced middle dot.
 */
@Composable
internal fun getFormattedListingDescription(
    rooms: Double?,
    area: String?,
    price: String?,
): String {
    val roomsString = rooms?.let { PriceFormats.formatRooms(it, stringResource(id = R.string.rooms)) }
    val priceString = price ?: stringResource(id = R.string.common_missing_price)
    return listOfNotNull(roomsString, area, priceString).joinToString(" \u00b7 ")
}

@ThemesPreviewLong
@Composable
private fun AuthenticatedListingBrokerContactFormScreenPreview() {
    NestApp {
        ListingBrokerContactFormPreviewWithDefaultFields()
    }
}

@ThemesPreviewLong
@Composable
private fun UnauthenticatedListingBrokerContactFormScreenPreview() {
    NestApp {
        ListingBrokerContactFormPreviewWithNetworkErrorAndInfo()
    }
}

@ThemesPreviewLong
@Composable
fun ListingBrokerContactFormScreenPreview() {
    NestApp {
        EmptyListingBrokerContactFormPreview()
    }
}

/** One sample of the form for the previews above: [info] prefilled, [errors] from the server. */
@Composable
private fun ListingBrokerContactFormPreviewContent(
    info: PrefilledInfo?,
    fields: ContactFormFields = ContactFormFields.fullBuilder().build(),
    errors: ImmutableList<String> = kotlinx.collections.immutable.persistentListOf(),
    isBroker: Boolean = true,
) = ListingBrokerContactFormScreen(
    "Lena Holm",
    "https://www.listings.test/broker",
    "Mäkleriet",
    "https://www.listings.test/agency",
    "Exempelvägen 10",
    "3 rum, 95 kvm, 2 850 000 kr",
    info,
    isBroker,
    info != null,
    false,
    fields,
    errors,
    {},
    {},
)

/**
 * The shared builder sets isAuthenticated from info != null, so this sample shows user info
 * together with a network error in the banner.
 */
@Composable
private fun ListingBrokerContactFormPreviewWithNetworkErrorAndInfo() =
    ListingBrokerContactFormPreviewContent(PrefilledInfo.example, errors = kotlinx.collections.immutable.persistentListOf("Nätverksfel"))

/**
 * No info makes this sample unauthenticated, and its fields carry validation errors.
 */
@Composable
private fun ListingBrokerContactFormPreviewWithValidationErrors() =
    ListingBrokerContactFormPreviewContent(null, fields = ContactFormFields.sampleWithErrorsAndToken())

/**
 * Unauthenticated sample whose only error is a server error in the banner.
 */
@Composable
private fun ListingBrokerContactFormPreviews() =
    ListingBrokerContactFormPreviewContent(null, errors = kotlinx.collections.immutable.persistentListOf("Serverfel"))

/**
 * Authenticated sample with default fields and no errors.
 */
@Composable
private fun ListingBrokerContactFormPreviewWithDefaultFields() =
    ListingBrokerContactFormPreviewContent(PrefilledInfo.example)

/**
 * isBroker is false here, which flips the header flags and selects the agency agreement text; only
 * the email is prefilled.
 */
@Composable
private fun ListingBrokerContactFormPreviewWithPrefilledInfo() =
    ListingBrokerContactFormPreviewContent(PrefilledInfo(email = "lena@mail.example"), isBroker = false)

/**
 * Minimal sample: no info, the default full field set and an empty error list.
 */
@Composable
private fun EmptyListingBrokerContactFormPreview() =
    ListingBrokerContactFormPreviewContent(null)
