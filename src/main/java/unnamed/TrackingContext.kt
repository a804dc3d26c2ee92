package unnamed

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * TrackingContext contains schemas (optional parameter) and the closure.
 *
 * @param schemas Optional list of schemas.
 * @param closure Extracts the context from event.
 */
class TrackingContext(
    val schemas: List<String>? = null,
    val closure: (TrackedEvent) -> List<SelfDescribingJson>,
)
