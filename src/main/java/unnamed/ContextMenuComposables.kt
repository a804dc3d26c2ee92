/*
 * Holds three composable lambdas with the same body, each created once through
 * composableLambdaInstance under its own numeric key. Each one merges the caller's change bits for
 * its three parameters and asks the Composer whether to run. If it runs, it calls OpenContextMenu
 * with the same three arguments, wrapped in trace events while tracing is on; otherwise it skips
 * to the end of its group.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.internal.OpenContextMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

object ContextMenuComposables {
  /**
   * Each parameter owns a slot in changed: 0x6 and 0x8 for menuHandle, 0x30 and 0x40 for
   * menuPlacement, 0x180 for anchorProvider. A slot whose state bits are zero is unknown, so it is
   * resolved here: 0x4, 0x20 or 0x100 if the Composer reports a new value, and 0x2, 0x10 or 0x80
   * if not.
   */
  val previewA: (ContextMenuHandle, NodePlacement, () -> AnchorCoordinates, Composer, Int) -> Unit =
    composableLambdaInstance(129995601, false) { menuHandle: ContextMenuHandle, menuPlacement: NodePlacement, anchorProvider: () -> AnchorCoordinates, composer: Composer, changed: Int ->
      if (changed and 0x6 == 0) {
        (changed or if (if (changed and 0x8 == 0) composer.changed(menuHandle) else composer.changedInstance(menuHandle)) 0x4 else 0x2)
      } else {
        // When the caller already set the slot's state, those bits are kept and no comparison is
        // made.
        changed
      }.let { localChanged ->
        @Suppress("NAME_SHADOWING")
        var localChanged = localChanged
        if (changed and 0x30 == 0) {
          // Bit 0x40 selects changedInstance (reference comparison) over changed (equality
          // comparison), as 0x8 does for menuHandle.
          localChanged = localChanged or if (if (changed and 0x40 == 0) composer.changed(menuPlacement) else composer.changedInstance(menuPlacement)) 0x20 else 0x10
        }
        if (changed and 0x180 == 0) {
          // The function parameter is always compared by instance.
          localChanged = localChanged or if (composer.changedInstance(anchorProvider)) 0x100 else 0x80
        }

        // Example: changed = 0 and nothing new gives 0x2|0x10|0x80 = 0x92, which masked with 0x493
        // is 0x92, not 0x492, so true is passed. False comes only when 0x2, 0x10, 0x80 and 0x400
        // are set and 0x1 is clear. Bit 0x1 is also passed on as the second argument.
        if (composer.shouldExecute(localChanged and 0x493 != 0x492, localChanged and 0x1)) {
          if (isTraceInProgress()) {
            traceEventStart(129995601, localChanged, -1, "androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons\$DefaultTextContextMenuDropdownProvider_androidKt.lambda\$129995601.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:74)")
          }
          // Mask 0x3fe forwards bits 1 to 9, which hold the three resolved slots, and drops bit
          // 0x1 and everything above bit 9.
          OpenContextMenu(menuHandle, menuPlacement, anchorProvider, composer, localChanged and 0x3fe)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // When not running, the Composer moves past this group without calling OpenContextMenu
          // or emitting trace events.
          composer.skipToGroupEnd()
        }
      }
    } as (ContextMenuHandle, NodePlacement, () -> AnchorCoordinates, Composer, Int) -> Unit

  /**
   * Same logic as previewA. Only the key 636288403 differs, and it also tags the trace event.
   */
  val previewB: (ContextMenuHandle, NodePlacement, () -> AnchorCoordinates, Composer, Int) -> Unit =
    composableLambdaInstance(636288403, false) { menuHandle: ContextMenuHandle, menuPlacement: NodePlacement, anchorProvider: () -> AnchorCoordinates, composer: Composer, changed: Int ->

      if (changed and 0x6 == 0) {
        (changed or if (if (changed and 0x8 == 0) composer.changed(menuHandle) else composer.changedInstance(menuHandle)) 0x4 else 0x2)
      } else {
        changed
      }.let { localChanged ->
        @Suppress("NAME_SHADOWING")
        var localChanged = localChanged
        if (changed and 0x30 == 0) {
          localChanged = localChanged or if (if (changed and 0x40 == 0) composer.changed(menuPlacement) else composer.changedInstance(menuPlacement)) 0x20 else 0x10
        }
        if (changed and 0x180 == 0) {
          localChanged = localChanged or if (composer.changedInstance(anchorProvider)) 0x100 else 0x80
        }

        if (composer.shouldExecute(localChanged and 0x493 != 0x492, localChanged and 0x1)) {
          if (isTraceInProgress()) {
            traceEventStart(636288403, localChanged, -1, "androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons\$DefaultTextContextMenuDropdownProvider_androidKt.lambda\$636288403.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:89)")
          }

          OpenContextMenu(menuHandle, menuPlacement, anchorProvider, composer, localChanged and 0x3fe)

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
    } as (ContextMenuHandle, NodePlacement, () -> AnchorCoordinates, Composer, Int) -> Unit

  /**
   * Same logic as previewA, under key -1357803046, which also tags the trace event.
   */
  val previewC: (ContextMenuHandle, NodePlacement, () -> AnchorCoordinates, Composer, Int) -> Unit =
    composableLambdaInstance(-1357803046, false) { menuHandle: ContextMenuHandle, menuPlacement: NodePlacement, anchorProvider: () -> AnchorCoordinates, composer: Composer, changed: Int ->
      if (changed and 0x6 == 0) {
        (changed or if (if (changed and 0x8 == 0) composer.changed(menuHandle) else composer.changedInstance(menuHandle)) 0x4 else 0x2)
      } else {
        changed
      }.let { localChanged ->
        @Suppress("NAME_SHADOWING")
        var localChanged = localChanged
        if (changed and 0x30 == 0) {
          localChanged = localChanged or if (if (changed and 0x40 == 0) composer.changed(menuPlacement) else composer.changedInstance(menuPlacement)) 0x20 else 0x10
        }
        if (changed and 0x180 == 0) {
          localChanged = localChanged or if (composer.changedInstance(anchorProvider)) 0x100 else 0x80
        }

        if (composer.shouldExecute(localChanged and 0x493 != 0x492, localChanged and 0x1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1357803046, localChanged, -1, "androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons\$DefaultTextContextMenuDropdownProvider_androidKt.lambda\$-1357803046.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:98)")
          }

          OpenContextMenu(menuHandle, menuPlacement, anchorProvider, composer, localChanged and 0x3fe)

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
    } as (ContextMenuHandle, NodePlacement, () -> AnchorCoordinates, Composer, Int) -> Unit
}
