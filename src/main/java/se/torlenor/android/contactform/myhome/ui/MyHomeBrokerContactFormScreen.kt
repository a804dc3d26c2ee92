/*
 * Composes the broker contact form as one centered, full-width column: a broker header, the
 * dynamic field form, agreement terms with policy links, and an error banner, in that order from
 * top to bottom. The caller owns all state, and field changes go out through onAction. isBroker
 * picks both whether the header shows an avatar and which agreement text appears. isAuthenticated
 * only controls whether the user-info section is shown.
 */
package se.torlenor.android.contactform.myhome.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.contactform.ui.DynamicContactFormScreen
import se.torlenor.android.contactform.ui.FormAgreementLegalTerms
import unnamed.BrokerContactFormHeader
import unnamed.ContactFormErrorBanner
import unnamed.StringResourceIds

/**
 * Set on the root column so that UI tests can find the whole form by this tag.
 */
public const val MY_HOME_BROKER_CONTACT_FORM_TEST_TAG: String = "MyHomeBrokerContactForm"

@Composable
public fun MyHomeBrokerContactFormScreen(
    name: String,
    brokerUrl: String,
    agencyName: String,
    agencyUrl: String,
    info: PrefilledInfo?,
    isBroker: Boolean,
    isAuthenticated: Boolean,
    isLoading: Boolean,
    fields: ContactFormFields,
    errors: ImmutableList<String>,
    onAction: (ContactFormAction) -> Unit,
    onSubmit: () -> Unit,
    onLoginClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(MY_HOME_BROKER_CONTACT_FORM_TEST_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrokerContactFormHeader(
            brokerName = name,
            brokerAvatarUrl = brokerUrl,
            headerText = agencyName,
            hasAvatar = isBroker,
            showDivider = true,
        )

        // A null info becomes an empty PrefilledInfo, so the form always receives a value. Phone
        // prefill is true only for a non-empty number: a null info or an empty string gives false,
        // while 0701234567 gives true.
        DynamicContactFormScreen(
            fields = fields,
            info = info ?: PrefilledInfo(),
            showUserInfo = isAuthenticated,
            isPhoneNumberPrefilled = !info?.phoneNumber.isNullOrEmpty(),
            onAction = onAction,
            onUserInfoEdit = onLoginClick,
        )

        // Both strings are read during composition; a broker gets the broker agreement, and an
        // agency gets the agency agreement.
        val agreementText = if (isBroker) {
            stringResource(StringResourceIds.broker_contact_form_agreement)
        } else {
            stringResource(StringResourceIds.broker_contact_agency_form_agreement)
        }

        val uriHandler = LocalUriHandler.current

        FormAgreementLegalTerms(
            text = agreementText,
            secondLink = agencyUrl,
            link = stringResource(StringResourceIds.general_integrity_link),
            linkText = stringResource(StringResourceIds.broker_contact_form_agreement_link_text),
            onLinkClick = { uriHandler.openPolicy(it) },
        )

        // Placed last, so error messages appear below the agreement terms.
        ContactFormErrorBanner(errors = errors)
    }
}

/**
 * Hands the URI to the composition's UriHandler and returns true whenever openUri returns without
 * throwing.
 */
private fun UriHandler.openPolicy(uri: String): Boolean {
    openUri(uri)
    return true
}
