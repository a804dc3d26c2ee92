package se.torlenor.android.ui.components.asscociation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public object `ComposableSingletons$AssociationDetailsListEconomyKt` {
  internal val `lambda$_104954272`: (Composer, Int) -> Unit = composableLambdaInstance(
    -104954272,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-104954272, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationDetailsListEconomyKt.lambda${"$"}-104954272.<anonymous> (AssociationDetailsListEconomy.kt:87)")
      }
      // The two String callbacks are kept in separate slots and read in order; each no-op is
      // created only when its slot is Empty.
      var firstCallback = composer.rememberedValue()
      if (firstCallback === Composer.Empty) {
        firstCallback = { it: String -> }
         .also {
          composer.updateRememberedValue(it)
        }
      }
      var secondCallback = composer.rememberedValue()
      if (secondCallback === Composer.Empty) {
        secondCallback = { it: String -> }
         .also {
          composer.updateRememberedValue(it)
        }
      }
      // The third and fourth parameters accept null, since the second lambda passes null for both.
      AssociationDetailsListEconomy("500 kr/m\u00B2", "4000 kr/m\u00B2", "http://", 1900,
          firstCallback as (String) -> Unit, secondCallback as (String) -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit

  internal val `lambda$1641162148`: (Composer, Int) -> Unit = composableLambdaInstance(
    1641162148,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      // The string passed to traceEventStart names this lambda and its source location for trace
      // output; it is built only while tracing is in progress.
      if (isTraceInProgress()) {
        traceEventStart(1641162148, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationDetailsListEconomyKt.lambda${"$"}1641162148.<anonymous> (AssociationDetailsListEconomy.kt:102)")
      }
      var firstCallback = composer.rememberedValue()
      if (firstCallback === Composer.Empty) {
        firstCallback = { it: String -> }
         .also {
          composer.updateRememberedValue(it)
        }
      }
      var secondCallback = composer.rememberedValue()
      if (secondCallback === Composer.Empty) {
        secondCallback = { it: String -> }
         .also {
          composer.updateRememberedValue(it)
        }
      }
      // The first two positions get empty strings, while the third and fourth get null.
      AssociationDetailsListEconomy("", "", null, null, firstCallback as (String) -> Unit,
          secondCallback as (String) -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
