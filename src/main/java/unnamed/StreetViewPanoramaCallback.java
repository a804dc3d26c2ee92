package unnamed;

/**
 * A single-method callback, so a lambda can implement it.
 */
public interface StreetViewPanoramaCallback {
  /**
   * Called when the panorama is ready to be used.
   *
   * @param streetViewPanorama the panorama instance.
   */
  void onStreetViewPanoramaReady(Panorama streetViewPanorama);
}
