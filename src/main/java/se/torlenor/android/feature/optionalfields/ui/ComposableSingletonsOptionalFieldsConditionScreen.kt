/*
 * Holds one composable lambda that renders OptionalFieldsCondition for the kitchen condition
 * field, with a fixed title and zero for both screen values. Its painter is taken from
 * NestTheme.illustrations when the lambda is composed.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.runtime.Composable
import se.torlenor.android.corehome.domain.model.HomeOptionalField
import se.torlenor.android.ui.nest.theme.NestTheme

internal object `ComposableSingletons$OptionalFieldsConditionScreenKt` {

    // Preview content: kitchen condition question
    internal val `lambda$1877887043`: @Composable () -> Unit = {
        val field = HomeOptionalField.KITCHEN_CONDITION
        OptionalFieldsCondition(
            title = "Skick i kok",
            painter = NestTheme.illustrations.kitchen(),
            field = field,
            screen = 0,
            currentScreen = 0
        ) {}
    }
}
