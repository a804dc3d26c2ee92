/*
 * Draws a bordered, clickable tile card from NestTileParams content and a NestTileConfig that
 * supplies the click action, accessory and role, plus a showcase and a preview that build sample
 * tiles. NestTile first reads the accessory to decide whether the tile is selected, and that one
 * flag picks the background and border colours and sets the selected semantics. It then lays out a
 * top row of artwork and accessory and, under it, the optional title and subtitle. The sample
 * composables build their content with the private toTilePayload helper and pass only empty click
 * lambdas, so none of their tiles change when tapped.
 */
package se.torlenor.android.ui.nest.components.tile

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.internals.accessory.NestAccessory
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtwork
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import androidx.compose.ui.graphics.painter.Painter
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestTileParams
import unnamed.NestApp
import unnamed.spaceNormal
import unnamed.spaceMedium
import unnamed.spaceLarge

/**
 * The tile holds no checked state of its own: that state arrives through config, so the caller
 * must recompose with a new config before the colours and accessory change. The default
 * interactionSource is remembered per call site, and passing one in lets the caller observe
 * presses or share them with other components.
 */
@Composable
fun NestTile(
    params: NestTileParams,
    config: NestTileConfig,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Artwork, title and subtitle may each be null. A null title or subtitle draws no Text, and a
    // null artwork leaves only the accessory in the top row.
    val title = params.title
    val subtitle = params.subtitle
    val artwork = params.artwork
    // Only checkbox and switch tiles (createSwitch builds Switch) can be selected, and
    // only while checked; tiles from createClickable are never shown as selected.
    val isSelected = when (val accessoryLayout = config.accessoryLayout) {
        is AccessoryLayout.Checkbox -> accessoryLayout.isChecked
        is AccessoryLayout.Switch -> accessoryLayout.isChecked
        else -> false
    }

    // One flag drives both colours. createSwitch(true) or createCheckbox(true) gives
    // background.selected with border.active, while unchecked tiles and every createClickable tile
    // get background.secondary with border.secondary.
    val backgroundColor = if (isSelected) NestTheme.colors.background.selected else NestTheme.colors.background.secondary
    val borderColor = if (isSelected) NestTheme.colors.border.active else NestTheme.colors.border.secondary

    // Modifier order matters here. The caller's modifier comes first, so its padding sits outside
    // the card. Background and border both take the medium shape, and clip runs before clickable
    // so the press indication stays inside the rounded corners. Padding comes after clickable, so
    // taps on the inner margin still count. width(IntrinsicSize.Min) sizes the card to its widest
    // child's minimum intrinsic width, so a long title wraps at word breaks to fit the artwork row
    // instead of widening the tile.
    Column(
        modifier = modifier
            .background(backgroundColor, NestTheme.shape.material.medium)
            .semantics { selected = isSelected }
            .border(1.dp, borderColor, NestTheme.shape.material.medium)
            .clip(NestTheme.shape.material.medium)
            .clickable(
                onClick = config.onClick,
                role = config.role,
                interactionSource = interactionSource,
                indication = LocalIndication.current
            )
            .testTag("nest_tile")
            .padding(NestTheme.size.medium)
            .width(IntrinsicSize.Min),
    ) {
        // Icons are centred vertically against the accessory, while illustrations, avatars and a
        // missing artwork align to the top. SpaceBetween pushes the accessory to the far end when
        // there is spare width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment =  if (artwork is Artwork.Icon) Alignment.CenterVertically else Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Only two artwork types get padding: an illustration is pushed down by size.regular,
            // and an icon gets an 18.dp gap after it. Any other type, such as Avatar, sits flush.
            when (artwork) {
                null -> {}
                else -> NestArtwork(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = if (artwork is Artwork.Illustration) NestTheme.size.regular else 0.dp,
                        end = if (artwork is Artwork.Icon) 18.dp else 0.dp,
                        bottom = 0.dp,
                    ),
                    artwork = artwork
                )
            }
            // The accessory is always emitted, even when it is None. Its start padding
            // is zero for None so it adds no width. Other accessories get a fixed gap
            // because SpaceBetween may leave no free space at the tile's minimum width.
            NestAccessory(
                modifier = Modifier.padding(
                    start = when (config.accessoryLayout) {
                        is AccessoryLayout.None -> 0.dp
                        else -> NestTheme.size.regular
                    },
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                accessory = config.accessoryLayout
            )
        }

        // An avatar centres the title and subtitle under it, while every other artwork, and no
        // artwork, keeps them at the start edge.
        val textAlignment = when (artwork) {
            is Artwork.Avatar -> Alignment.CenterHorizontally
            else -> Alignment.Start
        }

        // The spacing call sits inside this branch, so it appears only above a title. A subtitle
        // follows the title directly, and with no title it sits right under the top row.
        if (title != null) {
            spaceNormal()
            Text(
                text = title,
                modifier = Modifier.align(textAlignment),
                style = NestTheme.typography.titleLarge,
                color = NestTheme.colors.text.heading,
            )
        }
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.align(textAlignment),
                style = NestTheme.typography.bodyRegular,
                color = NestTheme.colors.text.bodySecondary,
            )
        }
    }
}

/**
 * Lays out three clickable sample tiles in a FlowRow, which moves tiles to a new line when the
 * width runs out, spaced 8.dp apart both ways: plain text, text with an icon, and text with an
 * icon plus an illustration.
 */
@Composable
fun NestTileShowCase() {
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        NestTile(
            params = "Standard".toTilePayload(),
            config = NestTileConfig.createClickable { }
        )
        NestTile(
            params = "Standard".toTilePayload(
                icon = IconType.CircleInfo
            ),
            config = NestTileConfig.createClickable { }
        )
        NestTile(
            params = "Standard".toTilePayload(
                icon = IconType.CircleInfo,
                illustration = NestTheme.illustrations.chartBoard()
            ),
            config = NestTileConfig.createClickable { }
        )
    }
}

/**
 * Groups sample tiles into titled sections for artwork, accessories and subtitles inside NestApp.
 * Each section is a horizontally scrolling Row, so tiles keep their own width instead of being
 * squeezed to fit the screen.
 */
@ThemesPreview
@Composable
private fun Preview() {
    NestApp {

        Column(
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Column {

                    spaceLarge()
                    Text(
                        text = "Artworks",
                        style = NestTheme.typography.titleSmall,
                        color = NestTheme.colors.text.heading
                    )
                    spaceNormal()
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState())
                    ) {
                        NestTile(
                            params = "Standard".toTilePayload(
                                icon = IconType.CircleInfo
                            ),
                            config = NestTileConfig.createClickable { }
                        )
                        spaceMedium()
                        NestTile(
                            params = "Standard".toTilePayload(
                                illustration = NestTheme.illustrations.chartBoard(),
                            ),
                            config = NestTileConfig.createClickable { }
                        )
                        spaceMedium()
                        NestTile(
                            params = "Standard".toTilePayload(),
                            config = NestTileConfig.createClickable { }
                        )
                    }

                    spaceLarge()
                    Text(
                        text = "Accessories",
                        style = NestTheme.typography.titleSmall,
                        color = NestTheme.colors.text.heading
                    )
                    spaceNormal()
                    // Each accessory type appears unchecked and then checked, so both colour
                    // states are visible. isChecked is a constant and the callbacks are empty, so
                    // tapping never toggles these tiles.
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState())
                    ) {
                        NestTile(
                            params = "Switch Tile".toTilePayload(),
                            config = NestTileConfig.createSwitch(false) { }
                        )
                        spaceMedium()
                        NestTile(
                            params = "Switch Tile".toTilePayload(),
                            config = NestTileConfig.createSwitch(true) { }
                        )
                        spaceMedium()
                        NestTile(
                            params = "Checkbox Tile".toTilePayload(),
                            config = NestTileConfig.createCheckbox(false) { }
                        )
                        spaceMedium()
                        NestTile(
                            params = "Checkbox Tile".toTilePayload(),
                            config = NestTileConfig.createCheckbox(true) { }
                        )
                    }
                    spaceLarge()
                    Text(
                        text = "Subtitle",
                        style = NestTheme.typography.titleSmall,
                        color = NestTheme.colors.text.heading
                    )
                    spaceNormal()
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState())
                    ) {
                        NestTile(
                            params = "Standard".toTilePayload(),
                            config = NestTileConfig.createClickable { }
                        )
                        spaceMedium()
                        NestTile(
                            params = "Rich Tile".toTilePayload(
                                icon = IconType.BankCard,
                                illustration = NestTheme.illustrations.chartBoard(),
                                subtitle = "Subtitle"
                            ),
                            config = NestTileConfig.createClickable { }
                        )
                        spaceMedium()
                        NestTile(
                            params = "Rich Tile".toTilePayload(
                                icon = IconType.SealCheck,
                                illustration = NestTheme.illustrations.chartBoard(),
                                subtitle = "Subtitle",
                            ),
                            config = NestTileConfig.createClickable { }
                        )
                        spaceMedium()
                        // With no artwork the top row holds only the switch, so the title and
                        // subtitle sit directly beneath it at the start edge.
                        NestTile(
                            params = "Switch Tile".toTilePayload(
                                subtitle = "Subtitle"
                            ),
                            config = NestTileConfig.createSwitch(isChecked = false) { }
                        )
                        spaceMedium()
                        NestTile(
                            params = "Switch Tile".toTilePayload(
                                subtitle = "Subtitle"
                            ),
                            config = NestTileConfig.createSwitch(isChecked = true) { }
                        )
                    }

                    spaceLarge()
                }

            }
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {

            }
        }
    }
}

// Sample tile content for the showcase: the title, an optional subtitle, and the illustration,
// else the icon, as artwork.
private fun String.toTilePayload(
    icon: IconType? = null,
    illustration: Painter? = null,
    subtitle: String? = null,
) = NestTileParams(
    title = this,
    subtitle = subtitle,
    artwork = illustration?.let { Artwork.Illustration(it) } ?: icon?.let { Artwork.Icon(it) },
)
