/*
 * Extends SelfDescribingEvent2 with a state store and a Boolean-returning method for adding
 * payload values.
 */
package unnamed

interface PayloadHandler : SelfDescribingEvent2 {
    val state: StateStore
    fun addPayloadValues(payload: Map<String, Any?>): Boolean
}
