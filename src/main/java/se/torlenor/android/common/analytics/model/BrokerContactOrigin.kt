/*
 * Types where a broker contact began, split into listing and sold-listing enums under one sealed
 * serializable interface, so either enum can be passed as a BrokerContactOrigin.
 */
package se.torlenor.android.common.analytics.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface BrokerContactOrigin {
    /**
     * It is empty, so extensions can be declared on BrokerContactOrigin.Companion.
     */
    companion object

    @Serializable
    enum class ListingBrokerContactOrigin : BrokerContactOrigin {
        DEEPLINK,
        BROKER_SECTION,
        STICKY_BROKER_SECTION,
        INACTIVE_BROKER_SECTION,
        STICKY_INACTIVE_BROKER_SECTION,
        IMAGE_GALLERY_HQ_PROMO,
        WATCH_SELLING_PRICE,
        PRICE_ON_REQUEST
    }

    @Serializable
    enum class SoldListingBrokerContactOrigin : BrokerContactOrigin {
        BROKER_SECTION,
        STICKY_BROKER_SECTION,
        INACTIVE_BROKER_SECTION,
        STICKY_INACTIVE_BROKER_SECTION
    }
}
