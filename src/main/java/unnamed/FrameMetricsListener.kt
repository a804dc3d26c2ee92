/*
 * Callback that receives each FrameMetricsData; as a fun interface it can be given as a lambda.
 */
package unnamed

public fun interface FrameMetricsListener {
  public fun onFrameMetricsData(frameMetricsData: FrameMetricsData)
}
