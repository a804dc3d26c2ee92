/*
 * Two private previews render MyHomeBrokerContactFormScreen inside PreviewTheme. Both use the same
 * broker name, links and agency name, and every callback is a no-op, so taps change nothing. They
 * differ in sign-in state, prefilled data and field preset, which shows the screen both with and
 * without its user-info section.
 */
package se.torlenor.android.contactform.myhome.ui

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong
import unnamed.MyHomeAddress
import unnamed.PreviewTheme

/**
 * Preview of the signed-out form. Info is null, so no contact details are prefilled; the field set
 * is the form's message preset.
 */
@ThemesPreviewLong
@Composable
private fun MyHomeBrokerContactFormScreenUnauthenticatedPreview() {
    PreviewTheme {
        // With info null, the screen substitutes an empty PrefilledInfo and derives
        // isPhoneNumberPrefilled as false. isAuthenticated false also sets showUserInfo to false.
        // The empty error list leaves the banner with no messages to show.
        MyHomeBrokerContactFormScreen(
            name = "Anna Andersson",
            brokerUrl = "https://www.homes.example/broker",
            agencyName = "Mäkleriet",
            agencyUrl = "https://www.homes.example/agency",
            info = null,
            isBroker = true,
            isAuthenticated = false,
            isLoading = false,
            fields = ContactFormFields.messagePhoneBuilder().build(),
            errors = persistentListOf(),
            onAction = {},
            onSubmit = {},
        )
    }
}

/**
 * Preview of the signed-in form. Info supplies email, phone and address for prefilling, and the
 * fields are the filled message sample.
 */
@ThemesPreviewLong
@Composable
private fun MyHomeBrokerContactFormScreenAuthenticatedPreview() {
    PreviewTheme {
        // The non-empty phone number makes the screen derive isPhoneNumberPrefilled as true.
        // MyHomeAddress is built from positional arguments, so their order must match its
        // constructor's parameter order.
        MyHomeBrokerContactFormScreen(
            name = "Anna Andersson",
            brokerUrl = "https://www.homes.example/broker",
            agencyName = "Mäkleriet",
            agencyUrl = "https://www.homes.example/agency",
            info = PrefilledInfo(
                email = "anna@mail.example",
                phoneNumber = "0701234567",
                homeAddress = MyHomeAddress(
                    "Hemvägen",
                    "1",
                    null,
                    null,
                    null,
                    null,
                    "Hemvägen 1, Hemköping",
                    "Hemköping",
                    null,
                ),
            ),
            isBroker = true,
            isAuthenticated = true,
            isLoading = false,
            fields = ContactFormFields.sampleMessageOnly(),
            errors = persistentListOf(),
            onAction = {},
            onSubmit = {},
        )
    }
}
