package unnamed;

import com.google.android.gms.maps.StreetViewPanorama;

/**
 * A single-method callback, so a lambda can implement it.
 */
public interface StreetViewPanoramaCallback {
  /**
   * Called when the panorama is ready to be used.
   *
   * @param streetViewPanorama the panorama instance.
   */
  void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama);
}
