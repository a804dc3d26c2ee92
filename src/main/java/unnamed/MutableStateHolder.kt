package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

// Reading registers the reader as an observer; every write invalidates it, as the policy never treats values as equal
@JvmInline
internal value class MutableStateHolder(
  val state: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())
) {
  /**
   * Reading subscribes the caller; the next write() always invalidates it.
   */
  fun read() { state.value}
  fun write() { state.value = Unit }
}
