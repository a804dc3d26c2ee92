package se.torlenor.android.listingdetails.listing.model

import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum

/**
 * An online showing of a listing; endTime is null while no end is known.
 */
data class LiveStream(
    val id: String,
    val startTime: Double,
    val endTime: Double?,
    val processingTime: Double,
    val finishTime: Double,
    val state: ShowingLiveStreamStateEnum,
)
