/*
 * Holds one composable lambda, built once when the object is first used, that composes
 * AssociationBoardProductSection with a callback that takes a String and does nothing. On each run
 * it asks the composer whether to execute. It brackets the work with trace events only while
 * tracing is on. It stores the callback in the composition slot the first time, so later runs hand
 * over the same instance.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public object `ComposableSingletons$AssociationBrfBoardProductSectionKt` {
  /**
   * The key -1309682076 identifies this lambda to the runtime and is the same key reported to
   * traceEventStart below; false is passed as the tracked flag.
   */
  internal val `lambda$_1309682076`: (Composer, Int) -> Unit = composableLambdaInstance(
    -1309682076,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-1309682076, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationBrfBoardProductSectionKt.lambda${"$"}-1309682076.<anonymous> (AssociationBrfBoardProductSection.kt:60)")
      }
      var callback = composer.rememberedValue()
      // Composer.Empty means the slot has never been filled, which is the case on the first
      // composition of this group.
      if (callback === Composer.Empty) {
        callback = { it: String -> }
         .also {
          composer.updateRememberedValue(it)
        }
      }
      AssociationBoardProductSection(callback as (String) -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
