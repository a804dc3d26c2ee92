/*
 * Profiler that ignores the operation name and returns a new DefaultBenchmarkTracer on every
 * getTracer call.
 */
package unnamed

import com.datadog.android.internal.profiler.BenchmarkProfiler
import com.datadog.android.internal.profiler.BenchmarkTracer

internal class DefaultBenchmarkProfiler : BenchmarkProfiler {
    override fun getTracer(operation: String): BenchmarkTracer {
        return DefaultBenchmarkTracer()
    }
}
