/*
 * Holds one composable lambda that composes AssociationBuyReport with a remembered no-op String
 * callback, following the same execute, trace, remember and skip steps as the board product
 * section singleton.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public object `ComposableSingletons$AssociationBuyReportKt` {
  internal val `lambda$_1053171540`: (Composer, Int) -> Unit = composableLambdaInstance(
    -1053171540,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    // Because changed is fixed at 0, (changed and 3) is 0, which differs from 2, so the
    // parameters-changed argument is true and the flag argument (changed and 1) is 0.
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-1053171540, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationBuyReportKt.lambda${"$"}-1053171540.<anonymous> (AssociationBuyReport.kt:61)")
      }
      var callback = composer.rememberedValue()
      if (callback === Composer.Empty) {
        callback = { it: String -> }
         .also {
          composer.updateRememberedValue(it)
        }
      }
      AssociationBuyReport(callback as (String) -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Reached only when the composer declines to execute, so the group keeps its earlier output
      // and the callback slot is not read.
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
