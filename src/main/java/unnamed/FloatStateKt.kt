package unnamed
import androidx.compose.runtime.MutableState

/**
 * Returns a new mutable state holding the given float [value].
 */
fun floatValueProperty(value: Float): MutableState<Float> {
  // Every call creates a separate state, so callers must keep the result.
  return androidx.compose.runtime.mutableFloatStateOf(value)
}
