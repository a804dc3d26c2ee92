/*
 * Declares an open, empty subclass of Amplitude's BaseEvent that other types can extend.
 */
package unnamed

import com.amplitude.core.events.BaseEvent

open class AnalyticsEvent4 : BaseEvent()
