package unnamed;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reports the outcome of a street view position request: the panorama answers with a location
 * when it found imagery near latLng, and with none (null) when there is no street view there.
 * Java, so that the null answer reaches the check instead of failing a parameter assertion.
 */
public final class StreetViewLoadListener implements StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    private final StreetViewPanorama panorama;
    private final LatLng latLng;
    private final Function0<Unit> onError;
    private final Function0<Unit> onLoaded;

    public StreetViewLoadListener(StreetViewPanorama panorama, LatLng latLng, Function0<Unit> onError, Function0<Unit> onLoaded) {
        this.panorama = panorama;
        this.latLng = latLng;
        this.onError = onError;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
        if (location == null || location.panoId == null) {
            onError.invoke();
        } else {
            onLoaded.invoke();
        }
    }
}
