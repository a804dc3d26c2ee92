/*
 * Holds one composable lambda that draws FollowSellingPriceBottomSheet in the FormShown contact
 * state, with a default FollowSellingPriceState and callbacks that ignore their arguments.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.runtime.Composable
import se.torlenor.android.listingdetails.listing.ui.followsellingprice.FollowSellingPriceAction
import unnamed.ContactFormState
import unnamed.FollowSellingPriceState

@Suppress("LocalVariableName", "ObjectPropertyName", "ClassName")
object `ComposableSingletons$FollowSellingPriceBottomSheetKt` {
    /**
     * The button starts disabled and isAgencyText is false, while requesterEmail and
     * contactFormEnabledUntil are empty strings, so the sheet is drawn with empty values in both
     * fields.
     */
    internal val `lambda$_188302206`: @Composable () -> Unit = {
        FollowSellingPriceBottomSheet(
            address = "Address",
            image = "https://",
            contactFormState = ContactFormState.FormShown(
                id = 1,
                requesterName = "Broker",
                requesterEmail = "",
                agentName = "Agency",
                image = "https://",
                contactFormEnabledUntil = ""
            ),
            formState = FollowSellingPriceState(),
            isButtonEnabled = false,
            isAgencyText = false,
            submitForm = {},
            onDismiss = {},
            onUrlClicked = { _: String, _: Boolean -> },
            onAction = { _: FollowSellingPriceAction -> },
            onSubmitForm = {}
        )
    }
}
