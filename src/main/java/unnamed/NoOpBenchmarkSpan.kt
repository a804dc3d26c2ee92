package unnamed

import com.datadog.android.internal.profiler.BenchmarkSpan

/**
 * No-op implementation of [BenchmarkSpan].
 */
class NoOpBenchmarkSpan : BenchmarkSpan {
    /**
     * Empty: stop records nothing, so repeated calls have no effect.
     */
    override fun stop() {
    }
}
