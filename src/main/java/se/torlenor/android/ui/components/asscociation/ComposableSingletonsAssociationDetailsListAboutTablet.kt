/*
 * Holds two composable lambdas that compose AssociationDetailsListAboutTablet, mirroring the
 * non-tablet singletons, each with two remembered no-op () -> Unit callbacks. One passes true,
 * true, 25, 2004 and the other passes false, null, null, 2004. Unlike the non-tablet variant, the
 * second lambda also passes null in the third position, so that parameter accepts null here.
 */
package se.torlenor.android.ui.components.asscociation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public object `ComposableSingletons$AssociationDetailsListAboutTabletKt` {
  /**
   * Built once as a field of the object, so every composition uses this same lambda instance under
   * key -613629888.
   */
  internal val `lambda$_613629888`: (Composer, Int) -> Unit = composableLambdaInstance(
    -613629888,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-613629888, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationDetailsListAboutTabletKt.lambda${"$"}-613629888.<anonymous> (AssociationDetailsListAboutTablet.kt:104)")
      }
      // On the first composition both slots are Empty and each gets a fresh no-op. Afterwards each
      // read returns the stored one, so the callee receives identical callback objects across
      // recompositions.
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
      AssociationDetailsListAboutTablet(true, true, 25, 2004, firstCallback as () -> Unit,
          secondCallback as () -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit

  internal val `lambda$1837683258`: (Composer, Int) -> Unit = composableLambdaInstance(
    1837683258,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    // With changed fixed at 0, the first argument evaluates to true, exactly as in the first
    // lambda.
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1837683258, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationDetailsListAboutTabletKt.lambda${"$"}1837683258.<anonymous> (AssociationDetailsListAboutTablet.kt:119)")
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
      AssociationDetailsListAboutTablet(false, null, null, 2004, firstCallback as () -> Unit,
          secondCallback as () -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
