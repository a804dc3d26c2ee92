/*
 * Builds one shared composable lambda that renders PropertyDeveloperHighlight 340 dp tall, using
 * PropertyDeveloperGalleryHighlight.Companion.default() as its data. It is created once in a
 * singleton object and exposed as a Function2 of Composer and change flags.
 */
package se.torlenor.android.ui.components.listingcard.large

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.PropertyDeveloperGalleryHighlight

object `ComposableSingletons$PropertyDeveloperHighlightKt` {
  internal val `lambda$743164745`: Function2<Composer, Int, Unit> = composableLambdaInstance(743164745,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    // changed is 0, so (0 and 3) != 2 is true and the composer is asked to run the body.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(743164745, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$PropertyDeveloperHighlightKt.lambda$743164745.<anonymous> (PropertyDeveloperHighlight.kt:111)")
      }
      // Unlike the BrokerHighlight call, this one takes the modifier first and the highlight data
      // second.
      PropertyDeveloperHighlight(Modifier.height(340.dp),
          PropertyDeveloperGalleryHighlight.Companion.default())
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>
}
