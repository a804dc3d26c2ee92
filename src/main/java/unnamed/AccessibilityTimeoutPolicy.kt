/*
 * Adjusts a UI timeout to the user's accessibility settings, based on which kinds of content the
 * timed element shows. The content booleans are combined into one bitmask. On API 29 and above,
 * the system AccessibilityManager picks the timeout. On older versions, only touch exploration
 * over controls changes it.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.Api29Impl

class AccessibilityTimeoutPolicy(
    context: Context
) : TimeoutCalculator {
    private val accessibilityManager =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)

    override fun adjustTimeout(
        originalTimeoutMillis: Long,
        containsIcons: Boolean,
        containsText: Boolean,
        containsControls: Boolean
    ): Long {
        // Timeouts of Int.MAX_VALUE or more are returned unchanged.
        if (originalTimeoutMillis >= Int.MAX_VALUE) return originalTimeoutMillis

        // Each true argument adds its flag with a bitwise or, so icons plus controls gives
        // FLAG_CONTENT_ICONS or FLAG_CONTENT_CONTROLS, and no content gives 0.
        var eventTypes = if (containsIcons) AccessibilityManager.FLAG_CONTENT_ICONS else 0
        if (containsText) {
            eventTypes = eventTypes or AccessibilityManager.FLAG_CONTENT_TEXT
        }

        if (containsControls) {
            eventTypes = eventTypes or AccessibilityManager.FLAG_CONTENT_CONTROLS
        }

        val timeoutMillis = if (Build.VERSION.SDK_INT >= 29) {
                // Because of the early return, the timeout here is below Int.MAX_VALUE, so the
                // toInt conversion keeps every non-negative value.
                val recommendedTimeoutMillis = Api29Impl.getRecommendedTimeoutMillis(
                    accessibilityManager,
                    originalTimeoutMillis.toInt(),
                    eventTypes
                )
                // An Int.MAX_VALUE result is widened to Long.MAX_VALUE, the same value the pre-29
                // branch returns.
                if (recommendedTimeoutMillis == Int.MAX_VALUE) {
                    Long.MAX_VALUE
                } else {
                    recommendedTimeoutMillis.toLong()
                }
            } else {
            // For example, 5000 with controls and touch exploration on becomes Long.MAX_VALUE,
            // while without controls it stays 5000.
            if (containsControls && accessibilityManager.isTouchExplorationEnabled) {
                Long.MAX_VALUE
            } else {
                originalTimeoutMillis
            }
        }

        return timeoutMillis
    }

    companion object {
        const val DEFAULT_CAPACITY = 8
    }
}
