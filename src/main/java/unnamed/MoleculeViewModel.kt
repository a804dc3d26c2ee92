package unnamed

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import se.torlenor.common.molecule.provideSaveableStateRegistry

abstract class MoleculeViewModel<UiState, Event>(
  private val savedStateRegistry: SavedStateRegistry,
) : CloseableViewModel() {
  /**
   * tryEmit fails only while 20 events wait undelivered for a subscriber. The overflowing event is
   * then dropped.
   */
  private val events = MutableSharedFlow<Event>(extraBufferCapacity = 20)

  /**
   * Combines two class names. Override when two instances of one subclass share a registry, or
   * their saved state collides.
   */
  open val savedStateRegistryKey: String =
    androidx.compose.runtime.saveable.h::class.java.simpleName + ":" + this::class.java.simpleName

  private val moleculeScope =
    CoroutineScope(viewModelScope.coroutineContext + fx0.X.a())

  /**
   * Not synchronized. The molecule starts on the first read of uiState, which must come from one
   * thread.
   */
  val uiState by lazy(LazyThreadSafetyMode.NONE) { createUiState() }

  private fun createUiState() =
    moleculeScope.launchMolecule(mode = RecompositionMode.ContextClock) {
      savedStateRegistry.provideSaveableStateRegistry(savedStateRegistryKey) {
        uiState(events)
      }
    }

  fun onEvent(event: Event) {
    if (!events.tryEmit(event)) {
      onEventBufferOverflow()
    }
  }

  @Composable
  abstract fun uiState(events: FlowSource<@UnsafeVariance Event>): UiState

  /**
   * Called after the event was already dropped.
   */
  open fun onEventBufferOverflow() {
    Log.d("MoleculeViewModel", "Event buffer overflow!")
  }
}
