/*
 * Turns a stream of pin lists into ground overlay state by rendering each list with
 * getOverlayState and the projection last passed to setProjection. Only pinsFlow drives the map
 * step, so a new projection alone does not re-emit; it is used when the next pin list arrives. The
 * result is shared as a StateFlow on a Default-dispatcher scope and starts as null, which is also
 * what it holds before any projection is set.
 */
package se.torlenor.android.resultlist.map.utils

import android.graphics.drawable.Drawable
import com.google.android.gms.maps.Projection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import pins.MapPin
import se.torlenor.android.common.kotlin.extensions.getConfigurationChangeCompatibleSharingStarted
import se.torlenor.android.maps.GroundOverlayState

class GroundOverlayProvider(pinsFlow: Flow<List<MapPin>>, drawableProvider: (Int) -> Drawable?) {

    private val scope = CoroutineScope(Dispatchers.Default)

    internal val projectionFlow = MutableStateFlow<Projection?>(null)

    val groundOverlay: StateFlow<GroundOverlayState?> =
            pinsFlow
                .map { pins -> getOverlayState(pins, projectionFlow.value, drawableProvider) }
                .stateIn(
                    scope = scope,
                    started = getConfigurationChangeCompatibleSharingStarted(),
                    initialValue = null,
                )

    fun setProjection(projection: Projection) {
        projectionFlow.update {
            projection
        }
    }
}
