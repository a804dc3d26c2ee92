/*
 * Shows and hides a text menu anchored to a rectangle, with optional copy, paste, cut, select-all
 * and autofill callbacks.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbarStatus

public interface TextToolbar {
  public val status: TextToolbarStatus

  public fun showMenu(
    rect: Rect,
    onCopyRequested: Function0<Unit>?,
    onPasteRequested: Function0<Unit>?,
    onCutRequested: Function0<Unit>?,
    onSelectAllRequested: Function0<Unit>?
  )

  /**
   * By default this drops onAutofillRequested and forwards to the five-callback showMenu, so
   * autofill is ignored unless an implementer overrides this overload.
   */
  public fun showMenu(
    rect: Rect,
    onCopyRequested: Function0<Unit>? = null,
    onPasteRequested: Function0<Unit>? = null,
    onCutRequested: Function0<Unit>? = null,
    onSelectAllRequested: Function0<Unit>? = null,
    onAutofillRequested: Function0<Unit>? = null
  ) {
    this.showMenu(rect, onCopyRequested, onPasteRequested, onCutRequested, onSelectAllRequested)
  }

  public fun hideMenu()
}
