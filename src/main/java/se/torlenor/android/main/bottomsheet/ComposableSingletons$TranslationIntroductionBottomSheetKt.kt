/*
 * Holds two composable lambdas. One draws the translation body text using the theme's padding,
 * colour and style. The other renders TranslationIntroductionBottomSheet open, with empty
 * callbacks.
 */
package se.torlenor.android.main.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.StringResourceIds
import unnamed.TranslationIntroductionBottomSheet

object `ComposableSingletons$TranslationIntroductionBottomSheetKt` {
    /**
     * The incoming PaddingValues is ignored, so the only spacing comes from the theme's content
     * and vertical padding; the text uses the primary text colour and body style.
     */
    internal val `lambda$1467272919`: @Composable (PaddingValues) -> Unit = { _ ->
        Text(
            text = stringResource(StringResourceIds.translation_bottom_sheet_body),
            modifier = Modifier.padding(
                horizontal = NestTheme.size.contentPadding,
                vertical = NestTheme.size.verticalPadding,
            ),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body,
        )
    }

    /**
     * Builds a sheet state that starts at Expanded with partial expansion allowed, then passes
     * four empty callbacks, so the sheet renders open and none of its actions do anything.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val `lambda$518540173`: @Composable () -> Unit = {
        val sheetState = SheetState(
            skipPartiallyExpanded = false,
            positionalThreshold = { 0.01f },
            velocityThreshold = { 0.01f },
            initialValue = SheetValue.Expanded,
        )
        TranslationIntroductionBottomSheet({}, {}, {}, {}, sheetState)
    }
}
