/*
 * Wraps the TrackChangeEvent.Builder constructor and passes its int argument straight through.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventFactory {
  public static TrackChangeEvent.Builder createBuilder(int i) {
    return new TrackChangeEvent.Builder(i);
  }
}
