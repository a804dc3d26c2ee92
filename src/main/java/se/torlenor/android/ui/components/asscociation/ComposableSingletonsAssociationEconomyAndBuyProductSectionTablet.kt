package se.torlenor.android.ui.components.asscociation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public object `ComposableSingletons$AssociationEconomyAndBuyProductSectionTabletKt` {
  /**
   * Created as part of the object, so this lambda exists once and is keyed by 1666837918 for both
   * composition and tracing.
   */
  internal val `lambda$1666837918`: (Composer, Int) -> Unit = composableLambdaInstance(
    1666837918,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1666837918, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationEconomyAndBuyProductSectionTabletKt.lambda${"$"}1666837918.<anonymous> (AssociationEconomyAndBuyProductSectionTablet.kt:189)")
      }
      // Slot order is first, second, third, fourth. Adding or moving a remember call inside this
      // sequence would shift which stored lambda each later variable picks up.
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
      var thirdCallback = composer.rememberedValue()
      if (thirdCallback === Composer.Empty) {
        thirdCallback = { it: String -> }
         .also {
          composer.updateRememberedValue(it)
        }
      }
      var fourthCallback = composer.rememberedValue()
      if (fourthCallback === Composer.Empty) {
        fourthCallback = { it: String -> }
         .also {
          composer.updateRememberedValue(it)
        }
      }
      // The four casts rely on the slots holding the lambdas written above; each was stored as a
      // (String) -> Unit, so every read casts back to that type.
      AssociationEconomyAndBuyProductSectionTablet("500 kr/m\u00B2", "4000 kr/m\u00B2", "http://", 1900,
          firstCallback as (String) -> Unit, secondCallback as (String) -> Unit, thirdCallback as (String) -> Unit,
          fourthCallback as (String) -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit

  internal val `lambda$506969804`: (Composer, Int) -> Unit = composableLambdaInstance(
    506969804,
    false
  ) @Composable {
    val composer = currentComposer
    val changed = 0
    // Since changed is 0, the first argument is true and the flag argument is 0; every lambda in
    // these singletons passes these same inputs.
    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(506969804, changed, -1,
            "se.torlenor.android.ui.components.asscociation.ComposableSingletons${"$"}AssociationEconomyAndBuyProductSectionTabletKt.lambda${"$"}506969804.<anonymous> (AssociationEconomyAndBuyProductSectionTablet.kt:206)")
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
      var thirdCallback = composer.rememberedValue()
      if (thirdCallback === Composer.Empty) {
        thirdCallback = { it: String -> }
         .also {
          composer.updateRememberedValue(it)
        }
      }
      var fourthCallback = composer.rememberedValue()
      if (fourthCallback === Composer.Empty) {
        fourthCallback = { it: String -> }
         .also {
          composer.updateRememberedValue(it)
        }
      }
      // Mirrors the first lambda, with empty strings and nulls in the four value positions and its
      // own four no-op callbacks.
      AssociationEconomyAndBuyProductSectionTablet("", "", null, null, firstCallback as (String) -> Unit,
          secondCallback as (String) -> Unit, thirdCallback as (String) -> Unit, fourthCallback as (String) -> Unit)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
