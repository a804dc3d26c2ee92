/*
 * Carries one property's bidding state: propertyId is required, both flags default to false, and
 * the broker link and provider may be null.
 */
package se.torlenor.android.domain.models

import se.torlenor.android.apollo.type.VerifiedBiddingProvider

class PropertyBidding(
        val propertyId: String,
        val isOngoingBidding: Boolean = false,
        val isVerifiedBidding: Boolean = false,
        val brokerUrl: String? = null,
        val biddingProvider: VerifiedBiddingProvider? = null
)
