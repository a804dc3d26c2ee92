/*
 * Builds one composable lambda that stacks ten sample floating list items in a padded column.
 * Together the items cover the icon, initials, image and avatar artwork kinds and the chevron,
 * button, quiet button, radio button and checkbox accessory factories. They appear in both enabled
 * and disabled states. The lambda is kept in a val on a nested object, so one instance is created
 * when the object is first used and is reused after that. All callbacks are empty, and checked
 * values are fixed literals, so tapping or toggling changes nothing on screen.
 */
package se.torlenor.android.ui.nest.components.floatinglistitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.theme.NestTheme

object ComposableSingletons {

    object NestFloatingListItemKt {

        /**
         * This lambda also takes no parameters. Icons and colors are read from NestTheme during
         * composition, not when the lambda is built.
         */
        val content: @Composable () -> Unit =
            @androidx.compose.runtime.Composable {
                // The column has 16 dp of horizontal and 8 dp of vertical padding. spacedBy(8.dp)
                // inserts 8 dp between neighbouring items, so the ten items get nine gaps, with
                // none before the first or after the last.
                Column(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // This is the baseline item: icon artwork, a subtitle, a chevron accessory and
                    // enabled explicitly true.
                    NestFloatingListItem(
                        title = "Icon Artwork",
                        artwork = NestArtwork.Icon(
                            icon = NestTheme.icons.artworkIcon,
                        ),
                        subtitle = "Subtitle",
                        accessory = FloatingListItemAccessory.chevron(onClick = {}),
                        enabled = true,
                    )

                    // The initials artwork receives its text exactly as given, here two letters.
                    // The button factory takes the label text alongside its click handler.
                    NestFloatingListItem(
                        title = "Initials Artwork",
                        artwork = NestArtwork.Initials(
                            initials = "AB",
                        ),
                        subtitle = "Subtitle",
                        accessory = FloatingListItemAccessory.button(
                            onClick = {},
                            text = "Label",
                        ),
                        enabled = true,
                    )

                    // ColorPainter fills its bounds with the palette's placeholder color, so an
                    // image artwork can be shown without an image resource. This item is disabled
                    // and uses the quiet button accessory.
                    NestFloatingListItem(
                        title = "Image Artwork",
                        artwork = NestArtwork.Image(
                            imagePainter = ColorPainter(
                                NestTheme.colors.palette.imagePlaceholder,
                            ),
                        ),
                        subtitle = "Subtitle",
                        accessory = FloatingListItemAccessory.quietButton(
                            onClick = {},
                            text = "Label",
                        ),
                        enabled = false,
                    )

                    // This item passes exactly the same arguments as the first item.
                    NestFloatingListItem(
                        title = "Icon Artwork with Chevron",
                        artwork = NestArtwork.Icon(
                            icon = NestTheme.icons.artworkIcon,
                        ),
                        subtitle = "Subtitle",
                        accessory = FloatingListItemAccessory.chevron(onClick = {}),
                        enabled = true,
                    )

                    // Both subtitle and enabled are left out, so they take NestFloatingListItem's
                    // defaults. This is the only item using avatar artwork.
                    NestFloatingListItem(
                        title = "Avatar Variant with Chevron",
                        artwork = NestArtwork.Avatar(
                            icon = NestTheme.icons.avatarIcon,
                        ),
                        accessory = FloatingListItemAccessory.chevron(onClick = {}),
                    )

                    // checked is the literal true and onCheckedChange does nothing, so the radio
                    // button always shows as selected. This item is also disabled.
                    NestFloatingListItem(
                        title = "Radio Button with Icon",
                        artwork = NestArtwork.Icon(
                            icon = NestTheme.icons.artworkIcon,
                        ),
                        subtitle = "Subtitle",
                        accessory = FloatingListItemAccessory.radioButton(
                            checked = true,
                            onCheckedChange = {},
                        ),
                        enabled = false,
                    )

                    // This matches the previous item except that the artwork is the
                    // placeholder-color image instead of an icon.
                    NestFloatingListItem(
                        title = "Radio Button with Image",
                        artwork = NestArtwork.Image(
                            imagePainter = ColorPainter(
                                NestTheme.colors.palette.imagePlaceholder,
                            ),
                        ),
                        subtitle = "Subtitle",
                        accessory = FloatingListItemAccessory.radioButton(
                            checked = true,
                            onCheckedChange = {},
                        ),
                        enabled = false,
                    )

                    // An icon artwork is passed together with a checkbox fixed at checked. The
                    // subtitle is left out and the item is enabled.
                    NestFloatingListItem(
                        title = "Checkbox, No Artwork",
                        artwork = NestArtwork.Icon(
                            icon = NestTheme.icons.artworkIcon,
                        ),
                        accessory = FloatingListItemAccessory.checkbox(
                            checked = true,
                            onCheckedChange = {},
                        ),
                        enabled = true,
                    )

                    // This has the same icon and chevron as the fourth item, but with no subtitle
                    // and disabled.
                    NestFloatingListItem(
                        title = "Icon Artwork with Chevron",
                        artwork = NestArtwork.Icon(
                            icon = NestTheme.icons.artworkIcon,
                        ),
                        accessory = FloatingListItemAccessory.chevron(onClick = {}),
                        enabled = false,
                    )

                    // This differs from the item above only in its title text.
                    NestFloatingListItem(
                        title = "Another Icon Artwork with Chevron",
                        artwork = NestArtwork.Icon(
                            icon = NestTheme.icons.artworkIcon,
                        ),
                        accessory = FloatingListItemAccessory.chevron(onClick = {}),
                        enabled = false,
                    )
                }
            }
    }
}
