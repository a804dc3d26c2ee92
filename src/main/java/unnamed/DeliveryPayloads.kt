/*
 * Turns a tracking event into a string-keyed payload and names its kind. Push events add the
 * device token as recipient, and in-app events copy their metadata.
 */
package unnamed

fun TrackingEvent.toPayload(): Map<String, Any> {
    val payload = mutableMapOf<String, Any>()
    when (this) {
        is TrackingEvent.PushEvent -> payload["recipient"] = deviceToken
        is TrackingEvent.InAppEvent -> payload.putAll(metadata)
    }

    // Set after the branch, so these keys replace any same-named metadata entries.
    payload["metric"] = SerializedNames.toSerializedName(metric)
    payload["deliveryId"] = deliveryId

    return payload
}

val TrackingEvent.type: String
    get() = when (this) {
        is TrackingEvent.PushEvent -> "push"
        is TrackingEvent.InAppEvent -> "in-app"
    }
