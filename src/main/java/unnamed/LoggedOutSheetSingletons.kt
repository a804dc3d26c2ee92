/*
 * Holds one composable lambda that renders the log-in-again body string. It uses the theme's body
 * color and typography and pads the text by the theme's horizontal and vertical spacing.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.theme.NestTheme

object LoggedOutSheetSingletons {
    val LoggedOutSheetLambda: @Composable (PaddingValues) -> Unit = { values ->
        Text(
            modifier = Modifier.padding(horizontal = NestTheme.size.horizontalSpacing, vertical = NestTheme.size.verticalSpacing),
            text = stringResource(StringResourceIds.log_in_again_body),
            color = NestTheme.colors.textColors.body,
            style = NestTheme.typography.body,
        )
    }
}
