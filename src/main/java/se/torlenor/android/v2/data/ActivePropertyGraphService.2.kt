package se.torlenor.android.v2.data

import se.torlenor.android.apollo.fragment.GraphShowingLiveStream
import se.torlenor.android.v2.model.PropertyStream

/**
 * The caller supplies propertyId. The other fields are copied unchanged from the stream fragment.
 */
fun GraphShowingLiveStream.toPropertyStream(propertyId: String): PropertyStream {
    return PropertyStream(
        propertyId = propertyId,
        embedUrl = embedUrl,
        state = state,
        scheduledAt = scheduledAt,
        scheduledEndAt = scheduledEndAt,
    )
}
