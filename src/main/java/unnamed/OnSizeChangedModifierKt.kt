package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** Chains an [OnSizeChangedModifier] holding the `onSizeChanged` callback. */
fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = then(
	OnSizeChangedModifier(
    onSizeChanged,
  ),
)
