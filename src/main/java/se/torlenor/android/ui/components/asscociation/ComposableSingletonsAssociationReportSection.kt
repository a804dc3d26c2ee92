/*
 * Holds two composable lambdas that compose AssociationReportSection, each with a single
 * remembered no-op () -> Unit callback. One passes 2024 as the first argument and the other passes
 * null. The null case shows that the first parameter is nullable, so a present value and an absent
 * one are both composed through the same steps.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public object `ComposableSingletons$AssociationReportSectionKt` {
  /**
   * Key -2121458597 ties this lambda to its own group and trace event, separate from the second
   * lambda's key 744253785.
   */
  internal val `lambda$_2121458597`: (Composer, Int) -> Unit = composableLambdaInstance(
    -2121458597,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-2121458597, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationReportSectionKt.lambda${"$"}-2121458597.<anonymous> (AssociationReportSection.kt:50)")
      }
      // Only one slot is used, so on recomposition rememberedValue returns the no-op stored on the
      // first run.
      var callback = composer.rememberedValue()
      if (callback === Composer.Empty) {
        callback = {  }
          .also {
          composer.updateRememberedValue(it)
        }
      }
      AssociationReportSection(2024, callback as () -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit

  internal val `lambda$744253785`: (Composer, Int) -> Unit = composableLambdaInstance(
    744253785,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(744253785, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationReportSectionKt.lambda${"$"}744253785.<anonymous> (AssociationReportSection.kt:58)")
      }
      var callback = composer.rememberedValue()
      if (callback === Composer.Empty) {
        callback = {  }
          .also {
          composer.updateRememberedValue(it)
        }
      }
      // Identical to the first lambda except that null replaces 2024.
      AssociationReportSection(null, callback as () -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
