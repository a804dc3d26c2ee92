/*
 * Holds one analytics event: its type plus optional maps of event, user, group and group
 * properties. Only groupProperties can be reassigned.
 */
package unnamed

/**
 * The model class for tha analytics event.
 */
data class AnalyticsEvent(
    val eventType: String,
    val eventProperties: Map<String, Any?>?,
    val userProperties: Map<String, Any?>?,
    val groups: Map<String, Any?>?,
    var groupProperties: Map<String, Any?>?,
) {
    /**
     * Prints "Event(" rather than the class name, and lists every field, nulls included.
     */
    override fun toString(): String =
        "Event(eventType=$eventType, eventProperties=$eventProperties, userProperties=$userProperties, groups=$groups, groupProperties=$groupProperties)"
}
