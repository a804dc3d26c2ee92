package se.torlenor.android.listingdetails.listing.model

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import unnamed.BrokerContactPromotionData
import unnamed.ListingView

/**
 * Gives null unless this is an active listing with a broker contact, an image gallery promotion
 * entitlement, a non-empty broker name, an email or phone, and at least one image.
 */
fun ListingView.buildBrokerContactPromotionData(): BrokerContactPromotionData? {
    if (this !is ActiveListing) return null
    val brokerInfo = this.listing.brokerContact ?: return null
    val entitlements = this.listing.brokerAgency?.entitlements ?: return null
    if (entitlements.none { it is BrokerAgencySection.Entitlement.ImageGalleryPromotion }) return null

    val brokerName = brokerInfo.name.takeIf { it.isNotNullNorEmpty() } ?: return null
    if (brokerInfo.email.isNullOrEmpty() && brokerInfo.phoneNumber.isNullOrEmpty()) return null

    val listingImage = this.images.firstOrNull() ?: return null

    return BrokerContactPromotionData(
        torlenorListingImage = listingImage,
        imageUrl = brokerInfo.imageUrl,
        brokerName = brokerName,
        brokerId = brokerInfo.id,
        agencyName = this.listing.brokerAgency?.agencyName,
    )
}
