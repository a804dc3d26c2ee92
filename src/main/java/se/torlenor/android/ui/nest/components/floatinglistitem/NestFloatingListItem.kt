/*
 * Draws a full-width list row with a rounded border. The row holds optional artwork, a title with
 * an optional subtitle, and a trailing accessory, and the file also has a showcase of variants and
 * a themed preview. The accessory value controls both the trailing widget (accessoryLayout) and
 * the click behaviour, because its onClick goes into getListItemStyle together with enabled,
 * selected and the interaction source. The style that comes back supplies the container, border,
 * title and subtitle colours and the clickable modifier, so every visual state of the row comes
 * from that one call.
 */
package se.torlenor.android.ui.nest.components.floatinglistitem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.R
import se.torlenor.android.ui.nest.components.internals.accessory.NestAccessory
import se.torlenor.android.ui.nest.components.internals.artwork.ArtworkDefaults.Sizes
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.components.styles.getListItemStyle
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import androidx.compose.ui.semantics.Role
import unnamed.NestApp

/**
 * Floating List item
 *
 * @param modifier [Modifier] for the whole component
 * @param artwork [Artwork] to display at the start of the component
 * @param title [String] for the title text
 * @param subtitle [String] for the subtitle text
 * @param accessory [FloatingListItem] to display at the end of the component
 * @param interactionHandler [MutableInteractionSource] used for the component's interactions
 * @param enabled [Boolean] to enable or disable the component
 * @param selected [Boolean] to mark the component as selected
 */
@Composable
fun NestFloatingListItem(
    modifier: Modifier = Modifier,
    artwork: Artwork? = null,
    title: String,
    subtitle: String? = null,
    accessory: FloatingListItem = FloatingListItem.emptyAccessory { },
    interactionHandler: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = false,
    selected: Boolean = false,
) {
    // The style is rebuilt on each recomposition from these inputs. The second positional argument
    // is always false here, so only enabled, onClick, interactionHandler and selected can differ
    // between items.
    val style = getListItemStyle(
        enabled,
        false,
        accessory.onClick,
        interactionHandler,
        selected,
    )

    // The caller's modifier comes first, so it wraps everything else. The vertical padding comes
    // before background, so it stays outside the filled shape and spaces stacked items apart. Clip
    // comes after background and border and before the clickable modifier, so anything the
    // clickable modifier draws stays inside the rounded shape. After fillMaxWidth, the row is at
    // least 50dp tall even with a single line of title.
    Row(
        modifier = modifier
            .semantics {
                // The selected state is exposed to accessibility services no matter what enabled
                // is.
                this.selected = selected
            }
            .wrapContentHeight()
            .padding(vertical = NestTheme.size.small)
            .background(
                color = style.containerColor,
                shape = NestTheme.shape.rounded.medium,
            )
            .border(
                width = 1.dp,
                color = style.borderColor,
                shape = NestTheme.shape.rounded.medium
            )
            .clip(NestTheme.shape.rounded.medium)
            .then(style.clickableModifier)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // When artwork is null the start slot is skipped, and the text column's large padding
        // starts at the row's edge.
        artwork?.let {
            // The top and bottom padding comes from the Sizes.artworkPadding extension on this
            // artwork, so it can differ by artwork type. No end padding is added because the text
            // column's own padding separates the two.
            NestArtwork(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = NestTheme.size.large,
                        top = with(Sizes) { it.artworkPadding() },
                        bottom = with(Sizes) { it.artworkPadding() },
                    ),
                artwork = it,
            )
        }

        // weight(1f) gives the text column whatever width is left after the artwork and accessory.
        // This keeps the accessory pinned to the end, and a long title wraps instead of pushing
        // the accessory out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(NestTheme.size.large),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Label
            Text(
                text = title,
                color = style.titleColor,
                style = NestTheme.typography.bodyLarge,
            )

            // The extra xSmall top spacing exists only when a subtitle is given, so a title-only
            // row has no stray gap.
            subtitle?.let {
                Text(
                    modifier = Modifier.padding(top = NestTheme.size.xSmall),
                    text = it,
                    color = style.subtitleColor,
                    style = NestTheme.typography.bodyM,
                )
            }
        }
        // accessory always has a value because the default is FloatingListItem.emptyAccessory with
        // an empty click lambda. This slot therefore always receives a layout to render.
        NestAccessory(
            modifier = Modifier.padding(horizontal = NestTheme.size.medium),
            accessory = accessory.accessoryLayout
        )
    }

}

/**
 * Stacks sample items 8dp apart with different artwork, accessory and selection combinations for
 * visual checking. It reads NestTheme, so it needs a theme around it.
 */
@Composable
fun NestFloatingListItemShowcase() {
    Column(
        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The chevron accessory's onClick becomes the row's click handler through
        // getListItemStyle, and selected = true is passed to that style and to the semantics.
        NestFloatingListItem(
            artwork = Artwork.Icon(iconType = IconType.HeartFilled),
            title = "Icon Artwork",
            subtitle = "Subtitle",
            accessory = FloatingListItem.chevron(onClick = { }),
            selected = true,
        )
        NestFloatingListItem(
            artwork = Artwork.Initials("AB"),
            title = "Initials Artwork",
            subtitle = "Subtitle",
            accessory = FloatingListItem.labelled(onClick = { }, label = "Label"),
            selected = true,
        )
        // A ColorPainter filled with the theme's primary colour stands in as the image source, so
        // this variant needs no drawable.
        NestFloatingListItem(
            artwork = Artwork.Image(
                painter = ColorPainter(color = NestTheme.colors.main.primary),
            ),
            title = "Image Artwork",
            subtitle = "Subtitle",
            accessory = FloatingListItem.text(onClick = { }, label = "Label"),
            selected = false,
        )
        NestFloatingListItem(
            artwork = Artwork.Icon(iconType = IconType.HeartFilled),
            title = "Icon Artwork with Chevron",
            subtitle = "Subtitle",
            accessory = FloatingListItem.chevron(onClick = { }),
            selected = true,
        )
        // There is no subtitle here, so the column renders only the title, and enabled and
        // selected keep their false defaults.
        NestFloatingListItem(
            artwork = Artwork.Avatar(
                painter = painterResource(id = R.drawable.il_avatar)
            ),
            title = "Avatar Variant with Chevron",
            accessory = FloatingListItem.chevron(onClick = { })
        )

        // The accessory is built with the FloatingListItem constructor instead of a factory, so
        // the RadioButton layout and Role.RadioButton can be set explicitly next to the row's
        // onClick.
        NestFloatingListItem(
            title = "Radio Button with Icon",
            artwork = Artwork.Icon(iconType = IconType.HeartFilled),
            subtitle = "Subtitle",
            accessory = FloatingListItem(
                onClick = { },
                accessoryLayout = AccessoryLayout.RadioButton(isChecked = true, onCheckedChange = { }),
                role = Role.RadioButton,
            ),
            selected = false,
        )
        NestFloatingListItem(
            title = "Radio Button with Image",
            artwork = Artwork.Image(
                painter = ColorPainter(color = NestTheme.colors.main.primary),
            ),
            subtitle = "Subtitle",
            accessory = FloatingListItem(
                onClick = { },
                accessoryLayout = AccessoryLayout.RadioButton(isChecked = true, onCheckedChange = { }),
                role = Role.RadioButton,
            ),
            selected = false,
        )
        NestFloatingListItem(
            artwork = Artwork.Icon(iconType = IconType.HeartFilled),
            title = "Checkbox, No Artwork",
            accessory = FloatingListItem.checkbox(isChecked = true, onCheckedChange = { }),
            selected = true,
        )
        // This and the next item differ only in title, which shows two unselected chevron rows
        // next to each other.
        NestFloatingListItem(
            artwork = Artwork.Icon(iconType = IconType.HeartFilled),
            title = "Icon Artwork with Chevron",
            accessory = FloatingListItem.chevron(onClick = { }),
            selected = false,
        )
        NestFloatingListItem(
            artwork = Artwork.Icon(iconType = IconType.HeartFilled),
            title = "Another Icon Artwork with Chevron",
            accessory = FloatingListItem.chevron(onClick = { }),
            selected = false,
        )
    }
}

/**
 * The showcase reads NestTheme values, so it is rendered inside NestApp.
 */
@ThemesPreview
@Composable
fun PreviewFloatingListItem() {
    NestApp {
        NestFloatingListItemShowcase()
    }
}
