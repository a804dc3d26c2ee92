/*
 * Holds four shared composable lambdas for the dropdown components: two identical clear icons
 * drawn in the theme's main color with a localized clear description, a single-choice dropdown
 * filled with two label pairs, and a range dropdown over four room counts. Each lambda has its own
 * integer key, runs its body only when shouldExecute agrees, and otherwise skips to the end of its
 * group. All callbacks passed in do nothing.
 */
package se.torlenor.searchfilter.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestIcon
import unnamed.StringResources

internal object `ComposableSingletons$FilterDropdownKt` {
	/**
	 * The integer given to composableLambdaInstance is also passed to traceEventStart, which ties
	 * trace events to this lambda; the false argument turns tracking off for this instance.
	 */
	internal var `lambda$402707845`: (Composer, Int) -> Unit = composableLambdaInstance(402707845, false){ composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed.and(0b0011) != 0b0010), changed.and(0b0001))) {
            if (isTraceInProgress()) {
                traceEventStart(402707845, changed, -1, "se.torlenor.searchfilter.ui.components.ComposableSingletons\$FilterDropdownKt.lambda\$402707845.<anonymous> (FilterDropdown.kt:191)")
            }
			// stringResource reads the clear label through the current composition, so this call
			// has to stay inside the composable body.
			NestIcon(
				type = IconType.Xmark,
				color = NestTheme.colors.main.color,
				contentDescription = stringResource(StringResources.common_clear)
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as (Composer, Int) -> Unit
	/**
	 * The single-choice dropdown receives a fixed selection and a no-op callback, so picking
	 * another entry leaves selected at "1d".
	 */
	internal var `lambda$796405545`: (Composer, Int) -> Unit = composableLambdaInstance(796405545, false){ composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed.and(0b0011) != 0b0010), changed.and(0b0001))) {
            if (isTraceInProgress()) {
                traceEventStart(796405545, changed, -1, "se.torlenor.searchfilter.ui.components.ComposableSingletons\$FilterDropdownKt.lambda\$796405545.<anonymous> (FilterDropdown.kt:290)")
            }
			// The list is built anew each time the body executes because it is neither remembered
			// nor stored outside the lambda; with two fixed entries that cost stays small.
			val items = listOf(
                        "Senaste dygnet" to "1d",
                        "Max 3 dagar" to "3d",
                    )
			SingleDropdown(
				label = "Publicerad",
				items = items,
				selected = "1d",
				onSelected = { Unit }
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as (Composer, Int) -> Unit
	/**
	 * This draws the same icon as lambda$402707845 but under its own key, so the two stay separate
	 * groups in the composition.
	 */
	internal var `lambda$1183522447`: (Composer, Int) -> Unit = composableLambdaInstance(1183522447, false){ composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed.and(0b0011) != 0b0010), changed.and(0b0001))) {
            if (isTraceInProgress()) {
                traceEventStart(1183522447, changed, -1, "se.torlenor.searchfilter.ui.components.ComposableSingletons\$FilterDropdownKt.lambda\$1183522447.<anonymous> (FilterDropdown.kt:130)")
            }
			NestIcon(
				type = IconType.Xmark,
				color = NestTheme.colors.main.color,
				contentDescription = stringResource(StringResources.common_clear)
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as (Composer, Int) -> Unit
	internal var `lambda$292368484`: (Composer, Int) -> Unit = composableLambdaInstance(292368484, false){ composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed.and(0b0011) != 0b0010), changed.and(0b0001))) {
            if (isTraceInProgress()) {
                traceEventStart(292368484, changed, -1, "se.torlenor.searchfilter.ui.components.ComposableSingletons\$FilterDropdownKt.lambda\$292368484.<anonymous> (FilterDropdown.kt:306)")
            }
			// The values 1 to 4 are each paired with a label; the min = 1 and max = 2 passed below
			// are both values present in this list.
			val items = listOf(
				"1 Rum" to 1,
				"2 Rum" to 2,
				"3 Rum" to 3,
				"4 Rum" to 4
			)
			// All three callbacks return Unit without acting, so choosing a bound or clearing does
			// not change min or max here.
			RangeDropdown(
				label = "Rum",
				items = items,
				min = 1,
				max = 2,
				onSelectedMin = { Unit },
				onSelectedMax = { Unit },
				onClear = { Unit }
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    } as (Composer, Int) -> Unit
}
