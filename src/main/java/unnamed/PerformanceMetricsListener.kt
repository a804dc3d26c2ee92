/*
 * Combines androidx.metrics.performance.a.b and FrameMetricsListener into one type without adding
 * members.
 */
package unnamed

public interface PerformanceMetricsListener : androidx.metrics.performance.a.b, FrameMetricsListener
