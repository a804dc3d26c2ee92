/*
 * Payload types for two summary sheets. Each subclass bundles the data the sheet displays with
 * callbacks through which it reports user actions to its caller. Because these are data classes
 * that hold lambdas, equality depends on the lambda instances as well as on the data.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.domain.imageloading.GeneratedImageStyle
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.listing.ui.followsellingprice.FollowSellingPriceAction

@Suppress("MultipleEmitters")
sealed class SummarySheetContent {
    /**
     * onUpdateFollowSellingPriceForm and address are nullable, so a caller may supply neither.
     * onSubmitForm reports the phone number together with whether the submit succeeded.
     */
    data class FollowSellingPrice(
        val broker: ListingBroker,
        val onUpdateFollowSellingPriceForm: ((FollowSellingPriceAction) -> Unit)?,
        val onUpdatePhoneNumber: (Boolean) -> Unit,
        val onLoginClick: () -> Unit,
        val onSubmitForm: (phoneNumber: String, isSuccess: Boolean) -> Unit,
        val address: String?,
    ): SummarySheetContent()

    /**
     * selectedRoomIndex and the Int position arguments of the callbacks are not range-checked
     * here. Keeping them within images is left to whoever builds and consumes this payload.
     */
    data class Restyle(
        val images: List<Image>,
        val hasSeenIntro: Boolean,
        val selectedRoomIndex: Int,
        val onIntroSeen: () -> Unit,
        val onRoomSelected: (Int) -> Unit,
        val onAiDisclaimerFeedback: (feedback: String, hasFeedback: Boolean) -> Unit,
        val onSplashImageClicked: (position: Int) -> Unit,
        val onStyleClicked: (style: GeneratedImageStyle, position: Int) -> Unit,
    ): SummarySheetContent()
}
