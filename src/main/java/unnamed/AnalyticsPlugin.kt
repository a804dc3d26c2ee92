package unnamed

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent

/**
 * Receives the [Analytics] instance and the events it handles.
 */
interface Plugin {
    val isEnabled: Boolean

    /**
     * Every hook is a no-op by default, so a plugin overrides only what it handles.
     */
    fun setAnalytics(analytics: Analytics) {}
    fun track(event: BaseEvent) {}
    fun flush() {}
    fun reset() {}
}
