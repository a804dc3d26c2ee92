/*
 * Providers of verified bidding; the annotation names UNKNOWN as the fallback entry.
 */
package se.torlenor.android.domain.dtos

import se.torlenor.android.core.network.jsonadapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class VerifiedBiddingProvider {
    TRYGGABUD,
    UNKNOWN,
    ;
}
