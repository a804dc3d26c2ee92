/*
 * Holds one stored composable lambda that lays out a gray column of NestDisplayTag samples, spaced
 * by the theme's small size and padded by its medium size. It covers each tag style plus tint and
 * selection variants. Each sample gets its own NestDisplayTagParams, so samples share no state and
 * can be edited or reordered on their own.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

@Suppress("ktlint")
internal object ComposableSingletonsNestDisplayTagKt {
    /**
     * Kept as a val on an object, so every read returns the same lambda instance rather than
     * building a new one.
     */
    internal val displayTagPreviewLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(Color.Gray)
                .padding(NestTheme.size.medium),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.small),
        ) {
            // The first two samples share this icon and style, so the pair differs only in the
            // tint argument passed to the second.
            val iconType = IconType.CircleInfo
            val style = NestDisplayTagParams.TagStyle.DEFAULT

            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = "Default",
                    leadingIcon = iconType,
                    style = style,
                )
            )

            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = "Default",
                    leadingIcon = iconType,
                    style = style,
                    tint = NestTheme.colors.accent.colorIconPrimary,
                )
            )

            // From here on, samples pass no tint, and most pass no leading icon, leaving those
            // parameters to the NestDisplayTagParams defaults.
            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = "On Image",
                    style = NestDisplayTagParams.TagStyle.IMAGE,
                )
            )

            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = "Promoted",
                    style = NestDisplayTagParams.TagStyle.PROMOTED,
                )
            )

            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = "Tinted",
                    style = NestDisplayTagParams.TagStyle.TINTED,
                )
            )

            // Differs from the previous sample only by isSelected = true, so the pair shows the
            // TINTED style with and without selection.
            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = "Tinted Activated",
                    style = NestDisplayTagParams.TagStyle.TINTED,
                    isSelected = true,
                )
            )

            // The only sample whose leading icon is not CircleInfo.
            NestDisplayTag(
                params = NestDisplayTagParams(
                    label = "Top listing",
                    leadingIcon = IconType.Rocket,
                    style = NestDisplayTagParams.TagStyle.TOP_LISTING,
                )
            )

        }
    }

}
