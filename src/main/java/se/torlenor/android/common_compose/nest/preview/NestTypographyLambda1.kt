/*
 * Renders one padded vertical column of sample lines, where each line's text names a style and
 * that same NestTypography style is applied to it. The samples are grouped as heading, title, body
 * and label, and a mediumVerticalSpacer separates each sample from the next. The object takes no
 * parameters and holds no state, so the output depends only on NestTheme and NestTypography.
 */
package se.torlenor.android.common_compose.nest.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import typography.NestTypography

import se.torlenor.android.common_compose.components.mediumVerticalSpacer
import se.torlenor.android.common_compose.nest.NestTheme

// Preview content showing every Nest text style, one per line.
internal object NestTypographyLambda1 {
    /**
     * The invoke operator lets callers write NestTypographyLambda1() as a composable call. It must
     * run inside composition.
     */
    @Composable
    operator fun invoke() {
        // The single padding value is applied to all four sides of the whole column, not to each
        // line.
        Column(
            modifier = Modifier.padding(
                NestTheme.size.contentPadding
            )
        ) {
            //region Heading
            Text(text = "Heading Xtra Large 36", style = NestTypography.styles().headingXtraLarge())
            // Each sample is followed by a spacer, so adding a style means adding both a Text and
            // a spacer to keep the spacing even.
            mediumVerticalSpacer()
            Text(text = "Heading Large 29", style = NestTypography.styles().headingLarge())
            mediumVerticalSpacer()
            Text(text = "Heading Medium 23", style = NestTypography.styles().headingMedium())
            mediumVerticalSpacer()
            //endregion
            //region Title
            Text(text = "Title Large 29", style = NestTypography.styles().titleLarge())
            mediumVerticalSpacer()
            Text(text = "Title Medium 23", style = NestTypography.styles().titleMedium())
            mediumVerticalSpacer()
            Text(text = "Title Small 18", style = NestTypography.styles().titleSmall())
            mediumVerticalSpacer()
            //endregion
            //region Body
            Text(text = "Body Large SemiBold 20", style = NestTypography.styles().bodyLargeSemiBold())
            mediumVerticalSpacer()
            Text(text = "Body Medium SemiBold 16", style = NestTypography.styles().bodyMediumSemiBold())
            mediumVerticalSpacer()
            Text(text = "Body Small SemiBold 14", style = NestTypography.styles().bodySmallSemiBold())
            mediumVerticalSpacer()

            Text(text = "Body Large Regular 20", style = NestTypography.styles().bodyLarge())
            mediumVerticalSpacer()
            Text(text = "Body Medium Regular 16", style = NestTypography.styles().bodyMedium())
            mediumVerticalSpacer()
            Text(text = "Body Small Regular 14", style = NestTypography.styles().bodySmall())
            mediumVerticalSpacer()
            //endregion
            //region Label
            Text(text = "Label Large SemiBold 16", style = NestTypography.styles().labelLarge())
            mediumVerticalSpacer()
            Text(text = "Label Medium SemiBold 14", style = NestTypography.styles().labelMedium())
            mediumVerticalSpacer()
            Text(text = "Label Small SemiBold 12", style = NestTypography.styles().labelSmall())
            mediumVerticalSpacer()

            Text(text = "Label Large Regular 16", style = NestTypography.styles().labelLargeRegular())
            mediumVerticalSpacer()
            Text(text = "Label Medium Regular 14", style = NestTypography.styles().labelMediumRegular())
            mediumVerticalSpacer()
            // The last sample has no trailing spacer, so the column ends at this text plus the
            // padding.
            Text(text = "Label Small Regular 12", style = NestTypography.styles().labelSmallRegular())
            //endregion
        }
    }
}
