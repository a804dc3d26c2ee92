/*
 * Amplitude event whose type is the literal $identify, dollar escaped.
 */
package unnamed

import com.amplitude.core.events.BaseEvent

internal open class IdentifyEvent2 : BaseEvent() {
    override var eventType = "\$identify"
}
