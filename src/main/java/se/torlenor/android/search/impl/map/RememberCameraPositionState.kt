package se.torlenor.android.search.impl.map

import com.google.maps.android.compose.CameraPositionState

// Creates a camera position state and applies the given initializer to it
class RememberCameraPositionState(
    private val init: (CameraPositionState) -> Unit
) : () -> CameraPositionState {

    /**
     * Each call builds a new state, and init runs before the state is returned.
     */
    override fun invoke(): CameraPositionState {
        return CameraPositionState().also {
            init(it)
        }
    }
}
