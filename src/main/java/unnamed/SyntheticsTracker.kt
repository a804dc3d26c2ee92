/*
 * Passes a synthetics test id and result id to the RUM monitor at most once per tracker. The first
 * call to either method sets attributesApplied, and every later call returns early.
 */
package unnamed

import android.content.Intent
import com.datadog.android.rum.internal.monitor.AdvancedRumMonitor

/**
 * Helper to apply Datadog synthetics attributes to RUM.
 * Synthetics are read from intents or set via explicit API.
 */
class SyntheticsTracker(
    private val rumMonitor: AdvancedRumMonitor,
) {
    @Volatile
    private var attributesApplied: Boolean = false

    fun applySyntheticsAttributes(
        testId: String?,
        resultId: String?,
    ) {
        if (attributesApplied) {
            return
        }
        // The flag is set before the ids are checked, so a first call with blank or null ids still
        // uses up the only attempt.
        attributesApplied = true

        if (!testId.isNullOrBlank() && !resultId.isNullOrBlank()) {
            rumMonitor.setSyntheticsAttribute(testId, resultId)
        }
    }

    /**
     * Reads both ids from the intent extras under the fixed keys below, then goes through the same
     * once-only path.
     */
    fun applySyntheticsFromIntent(intent: Intent) {
        val extras =
            try {
                // If reading extras throws, extras becomes null, so both ids are null and nothing
                // is sent, although the flag is still set.
                intent.extras
            } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
                null
            }

        val testId = extras?.getString(DATADOG_SYNTHETICS_TEST_ID)
        val resultId = extras?.getString(DATADOG_SYNTHETICS_RESULT_ID)
        applySyntheticsAttributes(testId, resultId)
    }

    private companion object {
        const val DATADOG_SYNTHETICS_TEST_ID = "_dd.synthetics.test_id"
        const val DATADOG_SYNTHETICS_RESULT_ID = "_dd.synthetics.result_id"
    }
}
