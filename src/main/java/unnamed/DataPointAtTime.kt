/*
 * Mutable pair of a Long timestamp and a Float sample value.
 */
package unnamed

data class DataPointAtTime (
    var time: Long,
    var dataPoint: Float
)
