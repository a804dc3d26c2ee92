/*
 * Holds one frame's timing breakdown as mutable fields that default to zero or false, with a
 * display refresh rate of 60.0. An instance can therefore be created empty and filled field by
 * field, and as a data class it compares and copies by value.
 */
package unnamed

public data class FrameMetricsData(
    var droppedFrames: Int = 0,
    var unknownDelayDuration: Long = 0,
    var inputHandlingDuration: Long = 0,
    var animationDuration: Long = 0,
    var layoutMeasureDuration: Long = 0,
    var drawDuration: Long = 0,
    var syncDuration: Long = 0,
    var commandIssueDuration: Long = 0,
    var swapBuffersDuration: Long = 0,
    var totalDuration: Long = 0,
    var firstDrawFrame: Boolean = false,
    var intendedVsyncTimestamp: Long = 0,
    var vsyncTimestamp: Long = 0,
    var gpuDuration: Long = 0,
    var deadline: Long = 0,
    var displayRefreshRate: Double = 60.0,
) {
    public companion object
}
