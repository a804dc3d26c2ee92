/*
 * Holds five fixed composable lambdas, each rendering FollowSellingPriceContactFormScreen with
 * sample data and no-op onAction and onClose callbacks. The broker name and agreement link are the
 * same in every case. The cases differ in form fields, prefill, sign-in state, validity and error
 * list. The first three run signed out with info = null, while the last two are signed in and
 * build their fields from a PrefilledInfo.
 */
package se.torlenor.android.contactform.listing.followsellingprice.ui

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo

/**
 * Because this is an object, each lambda is created once and shared, so every access returns the
 * same instance.
 */
object `ComposableSingletons$FollowSellingPriceContactFormScreenKt` {
    /**
     * Empty state: the fields come from an empty builder, so every input starts blank, while
     * isValid is still true and the error list is empty.
     */
    internal val `lambda$1916643536`: @Composable () -> Unit = {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Companion.emptyBuilder().build(),
            brokerName = "Mäkleriet",
            brokerAgreementUrl = "https://www.listings.test/agency",
            info = null,
            isAuthenticated = false,
            isValid = true,
            localizedErrors = persistentListOf(),
            onAction = {},
            onClose = {},
        )
    }

    /**
     * Filled state: sampleFilled supplies completed fields, and every other argument matches the
     * empty case, so only the field contents differ.
     */
    internal val `lambda$1142021088`: @Composable () -> Unit = {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Companion.sampleFilled(),
            brokerName = "Mäkleriet",
            brokerAgreementUrl = "https://www.listings.test/agency",
            info = null,
            isAuthenticated = false,
            isValid = true,
            localizedErrors = persistentListOf(),
            onAction = {},
            onClose = {},
        )
    }

    /**
     * Error state: sampleWithErrors is paired with isValid = false and one localized error
     * message, so the flag, the fields and the error list stay consistent.
     */
    internal val `lambda$1038831113`: @Composable () -> Unit = {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Companion.sampleWithErrors(),
            brokerName = "Mäkleriet",
            brokerAgreementUrl = "https://www.listings.test/agency",
            info = null,
            isAuthenticated = false,
            isValid = false,
            localizedErrors = persistentListOf("Något gick fel"),
            onAction = {},
            onClose = {},
        )
    }

    /**
     * Prefill lacking a phone number, signed in, shows the form when contact details are only
     * partly known. Fields and prefilledInfo share one object so they
     * agree.
     */
    internal val `lambda$1367470843`: @Composable () -> Unit = {
        val prefilledInfo = PrefilledInfo.example.copy(phoneNumber = null)
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Companion.fromPrefilled(prefilledInfo),
            brokerName = "Mäkleriet",
            brokerAgreementUrl = "https://www.listings.test/agency",
            info = prefilledInfo,
            isAuthenticated = true,
            isValid = true,
            localizedErrors = persistentListOf(),
            onAction = {},
            onClose = {},
        )
    }

    /**
     * Same as above but with the complete example prefill, for comparison.
     */
    internal val `lambda$-2068321463`: @Composable () -> Unit = {
        FollowSellingPriceContactFormScreen(
            fields = ContactFormFields.Companion.fromPrefilled(PrefilledInfo.example),
            brokerName = "Mäkleriet",
            brokerAgreementUrl = "https://www.listings.test/agency",
            info = PrefilledInfo.example,
            isAuthenticated = true,
            isValid = true,
            localizedErrors = persistentListOf(),
            onAction = {},
            onClose = {},
        )
    }
}
