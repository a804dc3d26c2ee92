/*
 * Holds two composable lambdas that compose AssociationDetailsListAbout with fixed literal
 * arguments, each paired with two remembered no-op callbacks. One passes true, true, 25, 2004 and
 * the other passes false, null, 0, 2004. Since the second passes null in the second position, that
 * parameter accepts null. Both lambdas read their callbacks from consecutive remember slots, so
 * each composition must request them in the same order.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public object `ComposableSingletons$AssociationDetailsListAboutKt` {
  internal val `lambda$1111522112`: (Composer, Int) -> Unit = composableLambdaInstance(
    1111522112,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1111522112, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationDetailsListAboutKt.lambda${"$"}1111522112.<anonymous> (AssociationDetailsListAbout.kt:82)")
      }
      // Each rememberedValue call reads the next slot in this group, so firstCallback and
      // secondCallback are told apart only by position. Inserting or reordering a remember call
      // here would shift which stored value each variable receives on recomposition.
      var firstCallback = composer.rememberedValue()
      if (firstCallback === Composer.Empty) {
        firstCallback = {  }
          .also {
          composer.updateRememberedValue(it)
        }
      }
      var secondCallback = composer.rememberedValue()
      if (secondCallback === Composer.Empty) {
        secondCallback = {  }
          .also {
          composer.updateRememberedValue(it)
        }
      }
      // The casts are needed because rememberedValue returns Any?; the values stored above are ()
      // -> Unit lambdas, so the casts hold.
      AssociationDetailsListAbout(true, true, 25, 2004, firstCallback as () -> Unit, secondCallback as () -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit

  internal val `lambda$107720582`: (Composer, Int) -> Unit = composableLambdaInstance(
    107720582,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(107720582, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationDetailsListAboutKt.lambda${"$"}107720582.<anonymous> (AssociationDetailsListAbout.kt:97)")
      }
      var firstCallback = composer.rememberedValue()
      if (firstCallback === Composer.Empty) {
        firstCallback = {  }
          .also {
          composer.updateRememberedValue(it)
        }
      }
      var secondCallback = composer.rememberedValue()
      if (secondCallback === Composer.Empty) {
        secondCallback = {  }
          .also {
          composer.updateRememberedValue(it)
        }
      }
      // Same steps as the first lambda; only the literal arguments differ, with false, null and 0
      // in the first three positions.
      AssociationDetailsListAbout(false, null, 0, 2004, firstCallback as () -> Unit, secondCallback as () -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
