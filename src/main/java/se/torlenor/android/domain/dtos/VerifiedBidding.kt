/*
 * Wraps one required VerifiedBiddingProvider, and Moshi generates its JSON adapter.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifiedBidding(
    val provider: VerifiedBiddingProvider
)
