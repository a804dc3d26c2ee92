/*
 * Turns per-frame UI durations into frames-per-second samples normalized to a 60 Hz scale and
 * forwards them to a vital observer. Refresh-rate data arrives separately through
 * onFrameMetricsData and is stored in fields that onFrame reads, so the latest metrics call shapes
 * later samples.
 */
package unnamed

import android.os.Build
import com.datadog.android.rum.internal.vitals.VitalObserver

class FrameRateTracker(
    private val vitalObserver: VitalObserver,
    private val buildSdkVersionProvider: SdkFeatures = SdkFeatures.default,
    screenRefreshRate: Double = DEFAULT_VPS,
) : PerformanceMetricsListener {

    // One frame at 60 Hz, in nanoseconds
    private var vsyncPeriodNanos: Long = 16666666L
    private var screenRefreshRate = screenRefreshRate
    private var lastRefreshRate = DEFAULT_VPS

    override fun onFrame(volatileFrameData: FrameData) {
        val frameDurationUiNanos = volatileFrameData.frameDurationUiNanos
        if (frameDurationUiNanos > 0.0) {
            val nominalRate = nanosPerSecond / frameDurationUiNanos
            screenRefreshRate = getScreenRefreshRate()
            val scaleFactor = (DEFAULT_VPS / screenRefreshRate)
            // Example: an 8 333 333 ns frame on a 120 Hz screen gives nominalRate 120, scaleFactor
            // 0.5 and a sample of 60; anything above 60 is clamped to 60.
            val scaledVps = (nominalRate * scaleFactor).coerceAtMost(DEFAULT_VPS)

            if (scaledVps > 1) {
                vitalObserver.onNewSample(scaledVps)
            }
        }
    }

    override fun onFrameMetricsData(data: FrameMetricsData) {
        lastRefreshRate = data.displayRefreshRate
        if (buildSdkVersionProvider.isAtLeastApi31) {
            this.vsyncPeriodNanos = data.deadline
        }
    }

    private fun getScreenRefreshRate(): Double {
        return when {
            // On API 31+ the rate comes from the stored deadline, about 60 Hz until the first
            // metrics call; on R from the last reported display rate; otherwise the constructor
            // value is kept.
            buildSdkVersionProvider.isAtLeastApi31 -> nanosPerSecond / vsyncPeriodNanos
            buildSdkVersionProvider.version == Build.VERSION_CODES.R -> lastRefreshRate
            else -> screenRefreshRate
        }
    }

    companion object {
        const val DEFAULT_VPS: Double = 60.0
        private const val nanosPerSecond = 1e9
    }
}
