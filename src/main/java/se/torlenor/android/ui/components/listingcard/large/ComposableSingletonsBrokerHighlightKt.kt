/*
 * Builds one shared composable lambda that renders BrokerHighlight from a fixed sample
 * BrokerGalleryHighlight, capped at a height of 340 dp. The lambda is created once inside a
 * singleton object and exposed as a Function2 of Composer and change flags, so every caller reuses
 * the same instance.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.domain.imageloading.Image

import unnamed.BrokerGalleryHighlight
import unnamed.StringResources3

object `ComposableSingletons$BrokerHighlightKt` {
  internal val `lambda$_1969295889`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1969295889,
      false, @Composable {
    val composer = currentComposer
    val changed = 0
    // With changed fixed at 0, (0 and 3) is 0, which differs from 2, so the first argument is
    // true; skipToGroupEnd runs only when shouldExecute returns false.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-1969295889, changed, -1,
            "se.torlenor.android.ui.components.listingcard.large.ComposableSingletons\$BrokerHighlightKt.lambda$-1969295889.<anonymous> (BrokerHighlight.kt:98)")
      }
      // stringResource resolves the label during composition, so it has to stay inside this body
      // rather than move into a field initializer.
      BrokerHighlight(BrokerGalleryHighlight(
          branchName = "Exempel Mäkleri", contractedByLabel = stringResource(
              StringResources3.broker_highlight_title), image = Image.Companion.getSample(),
          profileUrl = "https://broker.example/broker", brokerName = "Anna Exempel, mäklare"),
          Modifier.height(340.dp))
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>
}
