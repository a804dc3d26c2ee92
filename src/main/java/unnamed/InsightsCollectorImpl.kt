/*
 * Implements the Datadog RUM InsightsCollector with every callback empty. Frame, vital, view,
 * action, task and network events are ignored, and listeners are never stored or notified.
 */
package unnamed

import com.datadog.android.rum.internal.instrumentation.insights.InsightsCollector
import com.getkeepsafe.taptargetview.FloatValueAnimatorBuilder.UpdateListener

/**
 * Insights collector that records nothing; it only holds its settings.
 */
internal class InsightsCollectorImpl : InsightsCollector {
    /**
     * Settings are stored as assigned, but nothing in this class reads them.
     */
    override var maxSize: Int = 0

    override var updateIntervalMs: Long = 0L

    override fun onSlowFrame(durationNs: Long) {
    }

    override fun onMemoryVital(memoryValue: Double?) {
    }

    override fun onCpuVital(cpuTicks: Double?) {
    }

    override fun onSlowFrameRate(rate: Double?) {
    }

    override fun onNewView(name: String) {
    }

    override fun onAction() {
    }

    override fun onLongTask(durationNs: Long) {
    }

    override fun onNetworkRequest(durationNs: Long) {
    }

    override fun addUpdateListener(listener: UpdateListener) {
    }

    override fun removeUpdateListener(listener: UpdateListener) {
    }
}
