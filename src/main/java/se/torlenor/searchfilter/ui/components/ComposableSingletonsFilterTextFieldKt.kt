/*
 * Holds two shared composable lambdas for the text field components. One renders KeywordTextField
 * with a single fixed keyword and no-op change and done callbacks. The other renders a localized
 * example text in the theme's main color and body style. Both use the same skip check and optional
 * tracing around their content.
 */
package se.torlenor.searchfilter.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.StringResources

internal object `ComposableSingletons$FilterTextFieldKt` {
	internal var `lambda$-952005261`: (Composer, Int) -> Unit = composableLambdaInstance(-952005261, false){ composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed.and(0b0011) != 0b0010), changed.and(0b0001))) {
            if (isTraceInProgress()) {
                traceEventStart(-952005261, changed, -1, "se.torlenor.searchfilter.ui.components.ComposableSingletons\$FilterTextFieldKt.lambda\$-952005261.<anonymous> (FilterTextField.kt:139)")
            }
			// Both callbacks discard their input, so the keyword list stays one entry long however
			// the field is edited.
			KeywordTextField(
				keywords = listOf("pool"),
				onKeywordsChange = { Unit },
				onKeywordsDone = { Unit }
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
        } else {
            // When shouldExecute returns false, skipToGroupEnd keeps the earlier output of this
            // group in place instead of rebuilding the keyword field.
            composer.skipToGroupEnd()
        }
        Unit
    } as (Composer, Int) -> Unit
	internal var `lambda$2049041721`: (Composer, Int) -> Unit = composableLambdaInstance(2049041721, false){ composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed.and(0b0011) != 0b0010), changed.and(0b0001))) {
            if (isTraceInProgress()) {
                traceEventStart(2049041721, changed, -1, "se.torlenor.searchfilter.ui.components.ComposableSingletons\$FilterTextFieldKt.lambda\$2049041721.<anonymous> (FilterTextField.kt:48)")
            }
			// The text is looked up through stringResource each time the body executes, so it
			// follows the current locale.
			Text(
				text = stringResource(StringResources.keywords_example),
				color = NestTheme.colors.main.color,
				style = NestTheme.typography.body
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
