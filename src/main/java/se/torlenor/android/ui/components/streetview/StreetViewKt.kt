/*
 * Embeds a street-level panorama in Compose by wrapping StreetViewPanoramaView in AndroidView and
 * driving its lifecycle by hand: created and resumed in the factory, resumed again on each update,
 * paused and destroyed on release.
 */
package se.torlenor.android.ui.components.streetview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewSource

@Composable
fun StreetView(latLng: LatLng) {
    val context = LocalContext.current
    // Holds the created view so the factory can return it.
    val mapView = remember { mutableStateOf<StreetViewPanoramaView?>(null) }
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = {
            mapView.value = StreetViewPanoramaView(context).apply {
                // Null means there is no saved instance state to restore.
                onCreate(null)
                onResume()
                // The panorama arrives later through the callback, and only then can the position
                // be set, restricted to outdoor imagery.
                getStreetViewPanoramaAsync { streetView ->
                    streetView.setPosition(latLng, StreetViewSource.OUTDOOR)
                }
            }
            mapView.value!!
        },
        update = {
            it.onResume()
        },
        onRelease = {
            it.onPause()
            it.onDestroy()
        },
    )
}
