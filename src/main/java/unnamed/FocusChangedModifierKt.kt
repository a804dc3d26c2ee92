/*
 * Appends an OnFocusChangedElement built from the callback after the existing elements in this
 * modifier chain.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState

public fun Modifier.onFocusChanged(onFocusChanged: Transformer<FocusState, Unit>): Modifier {
  return this.then(OnFocusChangedElement(onFocusChanged))
}
