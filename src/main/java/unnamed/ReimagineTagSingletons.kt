/*
 * Holds one composable lambda, created once under a fixed key, that renders a
 * ReimagineNestDisplayTag with a fixed label and the Flask icon.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import se.torlenor.android.listingdetails.listing.ui.reimagineimages.ReimagineNestDisplayTag
import se.torlenor.android.ui.nest.icons.IconType

object ReimagineTagSingletons {
	val reimagineTagContent: (Composer, Int) -> Unit = ComposableLambdaKt.composableLambdaInstance(
		-744_005_545,
		false,
	) { composer: Composer, changed: Int ->               // ComposableSingletons$ReimagineNestDisplayTagKt.lambda$-744005545.<anonymous> (ReimagineNestDisplayTag.kt:72)
		if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
			// Trace events wrap the render only while tracing is active.
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(
					-744005545,
					changed,
					-1,
					"se.torlenor.android.listingdetails.listing.ui.reimagineimages.ComposableSingletons\$ReimagineNestDisplayTagKt.lambda\$-744005545.<anonymous> (ReimagineNestDisplayTag.kt:72)"
				)
			}
			ReimagineNestDisplayTag("Sampleby Testar", null, IconType.Flask, composer, 390, 0b0010)
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventEnd()
			}
		} else {
			// Reached when the low two bits of changed equal 0b10 and the composer permits
			// skipping; for example, changed = 2 gives 2 and 3 = 2.
			composer.skipToGroupEnd()
		}
	} as (Composer, Int) -> Unit
}
