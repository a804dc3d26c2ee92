/*
 * Keeps two reusable composable lambdas for broker agency screens. The first takes PaddingValues
 * and shows the statistics info sheet body as text. The second draws BrokerAgencyScreenShowcase.
 * Each passes its change flags to shouldExecute, brackets its work with trace events while tracing
 * is on, and otherwise skips its group.
 */
package se.torlenor.android.broker.agency.ui.brokeragency

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.boldSubstrings
import unnamed.R

@Suppress("all")
object `ComposableSingletons$BrokerAgencyContentKt` {
  // Info sheet body with the statistics subtitles shown in bold.
  internal val `lambda$_117893327` : (PaddingValues, Composer, Int) -> Unit =
      composableLambdaInstance(-117893327, false) { paddingValues: PaddingValues, it: Composer, changed: Int ->
    var dirty: Int = changed
    // When bits 1–2 of changed are 0, the caller gave no verdict on paddingValues, so the composer
    // compares it itself. dirty gains 0b0100 if the value differs and 0b0010 if it is equal. For
    // example, changed = 0 with the same padding as last time gives dirty = 0b0010.
    if (changed and 0b0110 == 0) dirty = dirty or if (it.changed(paddingValues)) 0b0100
    else 0b0010
    // The first argument is false only when the masked dirty equals 0b10010 exactly. With dirty =
    // 0b0010 from above, the mask yields 0b00010, so the body is still asked to run.
    if (it.shouldExecute(dirty and 0b10011 != 0b10010, dirty and 0b0001)) {
      if (isTraceInProgress()) {
        traceEventStart(-117893327, dirty, -1,
            "se.torlenor.android.broker.agency.ui.brokeragency.ComposableSingletons" +
            "${"$"}BrokerAgencyContentKt.lambda${"$"}-117893327.<anonymous> " +
            "(BrokerAgencyContent.kt:222)")
      }
      // The padding from paddingValues is applied first and the theme's medium size inside it, so
      // the two insets add up around the text.
      Text(
          text = boldSubstrings(
              stringResource(R.string.broker_statistics_info_sheet_agency_body),
          *listOf(
          stringResource(R.string.broker_statistics_sales_subtitle),
          stringResource(R.string.broker_statistics_median_price_subtitle),
          stringResource(R.string.broker_statistics_median_time_subtitle)).toTypedArray()),
          modifier = Modifier
            .padding(paddingValues)
            .padding(NestTheme.size.medium),
          color = NestTheme.colors.text.primary,
          style = NestTheme.typography.bodyMedium
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      it.skipToGroupEnd()
    }
  } as (PaddingValues, Composer, Int) -> Unit

  internal val `lambda$_61892255` : (Composer, Int) -> Unit = composableLambdaInstance(
      -61892255, false
      ) { it: Composer, changed: Int ->
    if (it.shouldExecute(changed and 3 != 2, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(-61892255, changed, -1,
            "se.torlenor.android.broker.agency.ui.brokeragency.ComposableSingletons" +
            "${"$"}BrokerAgencyContentKt.lambda${"$"}-61892255.<anonymous> " +
            "(BrokerAgencyContent.kt:268)")
      }
      // Passes 0 as the flags, so this call reports nothing about changes to
      // BrokerAgencyScreenShowcase.
      BrokerAgencyScreenShowcase(
          it,
          0
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      it.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
