/*
 * Runs a Composable function through Molecule to produce a stream of UI state, feeding it user
 * events through a buffered shared flow. Subclasses implement uiState, which reads the event flow
 * and returns the current state. onEvent pushes events in without suspending. The composition runs
 * in the view model's scope on the Android UI dispatcher, and its saveable state is registered
 * with the SavedStateRegistry under a per-class key.
 */
package unnamed

import android.util.Log
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow as FlowSource
import se.torlenor.common.molecule.provideSaveableStateRegistry

abstract class MoleculeViewModel<UiState, Event>(
  private val savedStateRegistry: SavedStateRegistry,
) : ViewModel() {
  /**
   * There is no replay, so an event emitted before the composition starts collecting is lost. Up
   * to 20 events can wait for a slow collector.
   */
  private val events = MutableSharedFlow<Event>(extraBufferCapacity = 20)

  /**
   * For a subclass named FooViewModel the key is "SaveableStateRegistry:FooViewModel".
   */
  open val savedStateRegistryKey: String =
    SaveableStateRegistry::class.java.simpleName + ":" + this::class.java.simpleName

  /**
   * Shares the view model's job, so clearing the view model cancels the composition.
   * AndroidUiDispatcher.Main supplies the frame clock that ContextClock mode needs.
   */
  private val moleculeScope =
    CoroutineScope(viewModelScope.coroutineContext + AndroidUiDispatcher.Main)

  /**
   * Started on first access. The lazy is not synchronized, so access it from a single thread.
   */
  val uiState by lazy(LazyThreadSafetyMode.NONE) { createUiState() }

  private fun createUiState() =
    moleculeScope.launchMolecule(mode = RecompositionMode.ContextClock) {
      savedStateRegistry.provideSaveableStateRegistry(savedStateRegistryKey) {
        uiState(events)
      }
    }

  fun onEvent(event: Event) {
    // tryEmit returns false only when the extra buffer is full.
    if (!events.tryEmit(event)) {
      onEventBufferOverflow()
    }
  }

  @Composable
  abstract fun uiState(events: FlowSource<@UnsafeVariance Event>): UiState

  open fun onEventBufferOverflow() {
    Log.d("MoleculeViewModel", "Event buffer overflow!")
  }
}
