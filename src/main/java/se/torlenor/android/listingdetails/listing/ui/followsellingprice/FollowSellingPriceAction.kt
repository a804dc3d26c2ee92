/*
 * Defines the closed set of inputs for following a listing's selling price: terms acceptance,
 * contact details, name fields and whether email is the preferred channel, each carrying one new
 * value.
 */
package se.torlenor.android.listingdetails.listing.ui.followsellingprice

sealed class FollowSellingPriceAction {

    data class Agreement(val accepted: Boolean) : FollowSellingPriceAction()

    data class Email(val email: String) : FollowSellingPriceAction()

    data class Phone(val phone: String) : FollowSellingPriceAction()

    data class ContactViaEmail(val preferred: Boolean) : FollowSellingPriceAction()

    data class FirstName(val firstName: String) : FollowSellingPriceAction()

    data class LastName(val lastName: String) : FollowSellingPriceAction()
}
