package se.torlenor.android.contactform.myhome.ui

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong
import unnamed.MyHomeAddress
import unnamed.MyHomePreviewTheme

/**
 * Preview of the signed-out form. Info is null, so no contact details are prefilled, and the field
 * set comes from unauthenticated() passed through toContactFormFields().
 */
@ThemesPreviewLong
@Composable
private fun MyHomeBrokerContactFormScreenUnauthenticatedPreview() {
    MyHomePreviewTheme {
        MyHomeBrokerContactFormScreen(
            name = "Anna Andersson",
            brokerUrl = "https://www.homes.example/broker",
            agencyName = "Mäkleriet",
            agencyUrl = "https://www.homes.example/agency",
            info = null,
            isBroker = true,
            isAuthenticated = false,
            isLoading = false,
            fields = ContactFormFields.unauthenticated()
                .toContactFormFields(),
            errors = persistentListOf(),
            onAction = {},
            onSubmit = {},
        )
    }
}

/**
 * Preview of the signed-in form. Info supplies email, phone and address for prefilling, and
 * authenticated() is passed as-is with no toContactFormFields() step.
 */
@ThemesPreviewLong
@Composable
private fun MyHomeBrokerContactFormScreenAuthenticatedPreview() {
    MyHomePreviewTheme {
        MyHomeBrokerContactFormScreen(
            name = "Anna Andersson",
            brokerUrl = "https://www.homes.example/broker",
            agencyName = "Mäkleriet",
            agencyUrl = "https://www.homes.example/agency",
            info = PrefilledInfo(
                email = "anna@mail.example",
                phone = "0701234567",
                address = MyHomeAddress(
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
            fields = ContactFormFields.authenticated(),
            errors = persistentListOf(),
            onAction = {},
            onSubmit = {},
        )
    }
}
