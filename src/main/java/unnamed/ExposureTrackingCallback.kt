package unnamed

/**
 * Callback interface for tracking composable exposure events.
 *
 * Superseded by [ExposureTrackingProvider].
 */
@Deprecated(message = "Use ExposureTrackingProvider instead")
public interface ExposureTrackingCallback {
  /** Called when a composable starts being shown on screen */
  public fun onExposureStarted(event: ExposureInfo)

  /** Called when a tracked composable stops being shown on screen */
  public fun onExposureEnded(event: ExposureInfo)

  /** Called when the exposure of a composable that is still shown is updated */
  public fun onExposureUpdated(event: ExposureInfo)
}
