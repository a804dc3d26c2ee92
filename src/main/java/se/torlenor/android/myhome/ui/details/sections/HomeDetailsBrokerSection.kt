/*
 * Renders a clickable card that invites the user to search for a broker, pairing an optional group
 * of broker avatars with a two-line title and subtitle. BrokerSearchEntryPointCard picks column
 * weights and outer padding from the relative screen size and the compactLayout flag, then places
 * an avatar column and a text column side by side. The avatar column hands off to
 * BrokerSearchEntryPointImages, which turns each image URI into a remembered painter with a
 * fallback. The text column hands off to BrokerSearchEntryPointCopy.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatargroup.NestAvatarGroup
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.RemoteImage
import unnamed.StringResources
import unnamed.rememberIllustrationPainter
import androidx.compose.ui.platform.testTag

@Composable
fun BrokerSearchEntryPointCard(
    brokerAvatarImages: List<String>?,
    onSearchBrokerClick: () -> Unit,
    compactLayout: Boolean,
) {
    // SizeClass is compared both with == and with <= or >=, so these branches depend on its
    // ordering.
    val sizeClass = relativeScreenSize()

    // Relative widths of the avatar column and the text column, per screen size
    val cardFirstWeight = when {
        // The two weights are relative shares of the row. For example, Small gives 40 and 60, so
        // the avatar column gets 40% of the width. ExtraSmall, and any size above Large, split the
        // row evenly.
        sizeClass == SizeClass.ExtraSmall -> 50f
        sizeClass == SizeClass.Small -> 40f
        sizeClass <= SizeClass.Large -> 35f
        else -> 50f
    }
    val cardSecondWeight = when {
        sizeClass == SizeClass.ExtraSmall -> 50f
        sizeClass == SizeClass.Small -> 60f
        sizeClass <= SizeClass.Large -> 65f
        else -> 50f
    }

    // The first matching branch wins, so compactLayout only matters below Small. Small and wider
    // screens get the margin on the sides and bottom and the inset on top. Compact mode gets the
    // inset on the sides. Otherwise there is no horizontal padding, so the card spans the full
    // width.
    val horizontalPaddingValues = when {
        sizeClass >= SizeClass.Small -> {
            val paddingValue = NestTheme.size.margin
            val verticalPadding = NestTheme.size.inset
            PaddingValues(
                start = paddingValue,
                end = paddingValue,
                top = verticalPadding,
                bottom = paddingValue
            )
        }

        compactLayout -> PaddingValues(
            start = NestTheme.size.inset,
            top = NestTheme.size.gap,
            end = NestTheme.size.inset,
            bottom = NestTheme.size.margin
        )

        else -> PaddingValues(
            top = NestTheme.size.gap,
            bottom = NestTheme.size.margin
        )
    }

    // Modifier order matters here. widthIn caps the width, padding included, at 980dp. The shadow
    // and click area are applied after the padding, so both fit the card itself and exclude the
    // outer spacing.
    val cardModifier = Modifier
        .widthIn(0.dp, 980.dp)
        .padding(paddingValues = horizontalPaddingValues)
        .testTag("broker_search_entry_point_card")
        .shadow(
            elevation = 2.dp,
            shape = NestTheme.shape.corners.small
        )
        .clickable(
            onClick = { onSearchBrokerClick() }
        )

    // The card's own elevation is zero, so the only shadow is the one drawn by the modifier.
    Card(
        modifier = cardModifier,
        shape = NestTheme.shape.corners.small,
        colors = CardDefaults.cardColors(
            containerColor = NestTheme.colors.container.card,
            contentColor = NestTheme.colors.container.card
        ),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = NestTheme.size.gap,
                    top = NestTheme.size.inset,
                    end = NestTheme.size.margin,
                    bottom = NestTheme.size.inset
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This column is always emitted, even with no images, so the text column never grows
            // beyond its weighted share.
            Column(
                modifier = Modifier
                    .weight(cardFirstWeight)
                    .align(Alignment.CenterVertically)
            ) {
                if (brokerAvatarImages.isNotNullNorEmpty()) {
                    BrokerSearchEntryPointImages(
                        brokerAvatarImages = brokerAvatarImages,
                        horizontalAlignment = Alignment.End
                    )
                }
            }
            // wrapContentWidth lets the copy keep its natural width, pinned to the start of its
            // share and next to the avatars.
            Column(
                modifier = Modifier
                    .weight(cardSecondWeight)
                    .padding(start = NestTheme.size.gap)
                    .wrapContentWidth(Alignment.Start),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                BrokerSearchEntryPointCopy()
            }
        }
    }
}

/**
 * Shows the title and subtitle from string resources, each tagged for UI tests.
 */
@Composable
fun BrokerSearchEntryPointCopy() {
    Column {
        Text(
            modifier = Modifier
                .testTag("broker_search_entry_point_copy_line_1"),
            text = stringResource(StringResources.broker_search_entry_title),
            color = NestTheme.colors.text.body,
            style = NestTheme.typography.title
        )
        Text(
            modifier = Modifier
                .testTag("broker_search_entry_point_copy_line_2"),
            text = stringResource(StringResources.broker_search_entry_subtitle),
            color = NestTheme.colors.text.body,
            style = NestTheme.typography.subtitle
        )
    }
}

@Composable
fun BrokerSearchEntryPointImages(
    brokerAvatarImages: List<String>,
    horizontalAlignment: Alignment.Horizontal,
) {
    Row(
        modifier = if (horizontalAlignment == Alignment.Start) {
            Modifier.wrapContentWidth(horizontalAlignment)
        } else {
            Modifier
                .fillMaxWidth()
                .wrapContentWidth(horizontalAlignment)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // One remembered painter is created per URI, in list order, so remembered painters are
        // tied to positions. The group's count stays fixed at 3 whatever the list length.
        NestAvatarGroup(
            modifier = Modifier
                .wrapContentWidth(Alignment.End)
                .padding(NestTheme.size.gap)
                .testTag("broker_search_entry_point_avatar_group"),
            painters = brokerAvatarImages.map { uri ->
                RemoteImage(
                    uri = uri,
                    painterFallback = fallbackAvatarImagePainter()
                ).rememberIllustrationPainter()
            },
            count = 3,
            size = AvatarSize.Medium
        )
    }
}

/**
 * Previews the two text lines alone inside NestApp, without the card or avatars.
 */
@ThemesPreview
@Composable
fun BrokerSearchEntryPointCopyPreview() = NestApp(
    content = {
        BrokerSearchEntryPointCopy()
    }
)
