/*
 * Declares one accessor that supplies the current Compose GestureState.
 */
package unnamed
import androidx.compose.foundation.GestureState

internal interface GestureStateProvider {
    fun getGestureState(): GestureState
}
