/*
 * Holds two cached composable lambdas: one draws the slider filter icon with a localized semantic
 * label, the other shows the search bar showcase. Each body runs only when the composer says it
 * must, with optional trace events around it, and otherwise skips its group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.StringResources_androidKt
import se.torlenor.android.ui.nest.components.topnavigation.NestSearchBarShowCase
import se.torlenor.android.ui.nest.icons.IconType

internal object NestSearchBarComposables {

  /**
   * The same number is passed to traceEventStart inside the body, so trace events match this
   * lambda.
   */
  val filterIconLambda: Function2<Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(
      -1981115769,
      false,
      ::filterIconContent,
    )
  val showcaseLambda: Function2<Composer, Int, Unit> =
    ComposableLambdaKt.composableLambdaInstance(
      -2081062038,
      false,
      ::showcaseContent,
    )

  private fun filterIconContent(
    composer: Composer,
    changed: Int,
  ) {
    // The first argument is false only when the low two bits of changed are 0b10. So changed = 2
    // lets the composer skip if it can, while changed = 0 forces a run.
    if (composer.shouldExecute(
        changed and 0b011 != 0b010,
        changed and 0b001,
      )
    ) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
          -1981115769,
          changed,
          -1,
          "se.torlenor.android.ui.nest.components.topnavigation.ComposableSingletons\$NestSearchBarKt.lambda\$-1981115769.<anonymous> (NestSearchBar.kt:208)",
        )
      }
      // The semantic label is read from the search_filter string resource through the same
      // composer. The trailing integers are the changed flags passed on to NestIcon.
      NestIcon(
        type = IconType.Slider,
        modifier = null,
        contentDescription = null,
        tintColor = 0L,
        semanticLabel = StringResources_androidKt.stringResource(StringResources9.search_filter, composer, 0),
        composer,
        0b0110,
        0b01110,
      )
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      // Skipping to the group end keeps the composer's position aligned with the content emitted
      // on the previous run.
      composer.skipToGroupEnd()
    }
  }

  private fun showcaseContent(
    composer: Composer,
    changed: Int,
  ) {
    // Same skip test as the filter icon: changed = 2 allows a skip, changed = 0 forces the
    // showcase to compose.
    if (composer.shouldExecute(
        changed and 0b011 != 0b010,
        changed and 0b001,
      )
    ) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
          -2081062038,
          changed,
          -1,
          "se.torlenor.android.ui.nest.components.topnavigation.ComposableSingletons\$NestSearchBarKt.lambda\$-2081062038.<anonymous> (NestSearchBar.kt:285)",
        )
      }
      NestSearchBarShowCase(composer, 0)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
