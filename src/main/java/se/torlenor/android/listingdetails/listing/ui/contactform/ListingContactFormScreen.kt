/*
 * Builds the state for a listing contact form and passes it, with the caller's data and callbacks,
 * to ListingContactFormContent inside NestApp. When an e-mail is known, each of four field
 * validity flags is seeded from the ContactForm on first composition; otherwise each flag starts
 * as true. These flags and a wasTouched flag are passed down as MutableState objects, so the
 * content can read and change them. Field edits leave only through the callbacks. A preview shows
 * two instances, one above the other.
 */
package se.torlenor.android.listingdetails.listing.ui.contactform

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import se.torlenor.android.common.kotlin.extensions.isValid
import unnamed.ContactForm
import se.torlenor.android.ui.components.verticalSpacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong

/**
 * isLoggedIn defaults to true, so callers that omit it get the logged-in form; every other
 * parameter must be supplied.
 */
@Composable
fun ListingContactFormScreen(
    brokerName: String,
    brokerLogoUrl: String,
    brokerAgencyName: String,
    brokerAgencyUrl: String,
    streetAddress: String,
    description: String,
    email: String?,
    isLoggedIn: Boolean = true,
    showPhone: Boolean,
    isLoading: Boolean,
    contactForm: ContactForm,
    onListingContactFormUpdate: (ContactFormChange) -> Unit,
    onContactFormUserInfoChangeClick: (screenToOpen: String) -> Unit,
    onPhoneUpdate: (showPhone: Boolean) -> Unit,
    onLoginClick: () -> Unit
) {
    // Both controllers come from composition locals and are passed down, so the content acts on
    // the keyboard and focus of the surrounding composition.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Starts false and survives recomposition; the content receives the MutableState itself, so it
    // can set the flag.
    val wasTouched = remember {
        mutableStateOf(false)
    }

    // Without a known e-mail every field starts out valid
    val eventFieldIsValid = if (!email.isNullOrEmpty()) {
        // Holds first-name validity despite its name. Because && binds tighter than ||, it is true
        // for an empty name, or for a name that is both flagged valid and passes isValid. For
        // example, "Anna" with isFirstNameValid false gives false. remember has no keys, so later
        // changes to contactForm do not recompute it.
        remember {
            mutableStateOf(
                contactForm.firstName.isEmpty() || contactForm.isFirstNameValid && contactForm.firstName.isValid()
            )
        }
    } else {
        remember {
            mutableStateOf(true)
        }
    }

    // Same rule for lastName and isLastNameValid; phone and message repeat it below with their own
    // flags.
    val isLastNameValid = if (!email.isNullOrEmpty()) {
        remember {
            mutableStateOf(
                contactForm.lastName.isEmpty() || contactForm.isLastNameValid && contactForm.lastName.isValid()
            )
        }
    } else {
        remember {
            mutableStateOf(true)
        }
    }

    val isPhoneValid = if (!email.isNullOrEmpty()) {
        remember {
            mutableStateOf(
                contactForm.phone.isEmpty() || contactForm.isPhoneValid && contactForm.phone.isValid()
            )
        }
    } else {
        remember {
            mutableStateOf(true)
        }
    }

    val isMessageValid = if (!email.isNullOrEmpty()) {
        remember {
            mutableStateOf(
                contactForm.message.isEmpty() || contactForm.isMessageValid && contactForm.message.isValid()
            )
        }
    } else {
        remember {
            mutableStateOf(true)
        }
    }
    NestApp {
        // Arguments are positional, so their order must match the parameter list of
        // ListingContactFormContent; note that first-name validity comes after phone validity
        // here.
        ListingContactFormContent(
            isLoggedIn,
            brokerLogoUrl,
            brokerName,
            brokerAgencyName,
            streetAddress,
            description,
            wasTouched,
            isLastNameValid,
            isPhoneValid,
            eventFieldIsValid,
            isMessageValid,
            contactForm,
            keyboardController,
            focusManager,
            onListingContactFormUpdate,
            email,
            showPhone,
            onContactFormUserInfoChangeClick,
            onLoginClick,
            isLoading,
            onPhoneUpdate,
            brokerAgencyUrl
        )
    }
}

/**
 * Renders the screen twice with the same data and an e-mail, differing only in showPhone (true,
 * then false).
 */
@ThemesPreviewLong
@Composable
fun ListingContactFormScreenPreview() {
    Column {
        ListingContactFormScreen(
            brokerName = "Anna Andersson",
            brokerLogoUrl = "",
            brokerAgencyName = "Mäkleriet",
            brokerAgencyUrl = "https://",
            streetAddress = "Skogsvägen 56",
            description = "3 rum, 95 kvm, 2 850 000 kr",
            email = "kontakt@mail.example",
            isLoggedIn = true,
            showPhone = true,
            isLoading = false,
            contactForm = ContactForm(),
            onListingContactFormUpdate = { },
            onContactFormUserInfoChangeClick = { },
            onPhoneUpdate = { },
            onLoginClick = { },
        )
        // Separates the two preview instances.
        verticalSpacer()
        ListingContactFormScreen(
            brokerName = "Anna Andersson",
            brokerLogoUrl = "",
            brokerAgencyName = "Mäkleriet",
            brokerAgencyUrl = "https://",
            streetAddress = "Skogsvägen 56",
            description = "3 rum, 95 kvm, 2 850 000 kr",
            email = "kontakt@mail.example",
            isLoggedIn = true,
            showPhone = false,
            isLoading = false,
            contactForm = ContactForm(),
            onListingContactFormUpdate = { },
            onContactFormUserInfoChangeClick = { },
            onPhoneUpdate = { },
            onLoginClick = { },
        )
    }
}
