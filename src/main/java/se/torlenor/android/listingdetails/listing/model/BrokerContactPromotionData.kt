/*
 * Builds the data for a broker contact promotion card on a listing page, or returns null as soon
 * as any requirement is not met.
 */
package se.torlenor.android.listingdetails.listing.model

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import unnamed.BrokerContactPromotionData
import unnamed.ListingView

/**
 * The checks run in order: an active listing, a broker section, an image-gallery promotion
 * entitlement, a non-empty broker name, an email or a phone number, a first listing image and a
 * broker id. For example, a broker with a name but neither email nor phone yields null.
 */
fun ListingView.buildBrokerContactPromotionData(): BrokerContactPromotionData? {
    if (this !is ActiveListing) return null
    val brokerInfo = this.broker.brokerSection ?: return null
    val entitlements = this.broker.brokerAgencySection?.entitlements ?: return null
    if (entitlements.none { it is BrokerAgencySection.Entitlement.ImageGalleryPromotion }) return null

    val brokerName = brokerInfo.name?.takeIf { it.isNotNullNorEmpty() } ?: return null
    if (brokerInfo.email.isNullOrEmpty() && brokerInfo.phoneNumber.isNullOrEmpty()) return null

    val listingImage = this.images.firstOrNull() ?: return null

    val brokerId = brokerInfo.id ?: return null

    // The listing's broker contact carries no portrait, so the card falls back to the avatar.
    return BrokerContactPromotionData(
        backgroundImage = listingImage,
        brokerImage = null,
        brokerName = brokerName,
        brokerId = brokerId,
        brokerAgencyName = this.broker.brokerAgencySection?.name,
    )
}
