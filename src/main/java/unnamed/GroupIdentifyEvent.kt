/*
 * An Amplitude event of type $groupidentify, valid only when both groups and groupProperties are
 * non-null.
 */
package unnamed

import com.amplitude.core.events.BaseEvent

/**
 * Group Identify Event
 */
internal open class GroupIdentifyEvent : BaseEvent() {
    override var eventType: String = "\$groupidentify"

    override fun isValid(): Boolean {
        return groups != null && groupProperties != null
    }
}
