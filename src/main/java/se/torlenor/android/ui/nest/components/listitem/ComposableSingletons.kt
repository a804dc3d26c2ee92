/*
 * Builds a fixed set of composable lambdas, each drawing one NestListItem with a single mix of
 * artwork, subtitle, disabled flag and trailing accessory, plus one lambda that stacks all of them
 * in a LazyColumn. Each item lambda is typed with a LazyItemScope receiver so it can be handed
 * straight to item(content = ...) without wrapping. The switch, checkbox and radio previews keep
 * their checked flag in remembered state, so a tap writes the new value and recomposition rebuilds
 * the accessory model. Every item passes the same testTag, "test_tag".
 */
package se.torlenor.android.ui.nest.components.listitem

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import se.torlenor.android.ui.nest.components.badge.BadgeVariant
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.ChevronDirection
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackImagePainter
import unnamed.R.drawable as DrawableResources

// Preview items for NestListItem, each shown as one item of a LazyColumn.
internal object ComposableSingletons {
    /**
     * The artwork here is an Artwork.Image painted by fallbackImagePainter(), not an Artwork.Icon.
     * The accessory gets only a no-op onTap, so every other parameter of ListItemModel.accessory
     * keeps its default.
     */
    internal val previewIconArtworkLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Icon Artwork",
            artwork = Artwork.Image(
                painter = fallbackImagePainter(),
            ),
            accessory = ListItemModel.accessory(
                onTap = {},
            ),
            testTag = "test_tag",
        )
    }

    /**
     * Same image artwork as the item above, but with isDisabled set to true. The accessory model
     * is built first from a no-op callback and the string "ASDF", passed by position as the second
     * argument.
     */
    internal val previewIconArtworkWithAccessoryLambda: @Composable LazyItemScope.() -> Unit = {
        val listItemModel: ListItemModel = ListItemModel.accessory({}, "ASDF")
        NestListItem(
            title = "Icon Artwork",
            artwork = Artwork.Image(
                painter = fallbackImagePainter(),
            ),
            accessory = listItemModel,
            isDisabled = true,
            testTag = "test_tag",
        )
    }

    /**
     * Artwork.Icon takes an IconType rather than a painter. createText adds a trailing "Label"
     * text accessory, shown together with a subtitle.
     */
    internal val previewCalendarIconArtworkLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Title",
            artwork = Artwork.Icon(
                iconType = IconType.Calendar,
            ),
            accessory = ListItemModel.createText(
                trailingText = "Label",
                onTap = {},
            ),
            subtitle = "Subtitle",
            testTag = "test_tag",
        )
    }

    /**
     * painterResource is itself composable, so it can only be called inside a composition like
     * this lambda. The drawable comes from the R class imported as DrawableResources. The chevron
     * direction is passed explicitly as RIGHT instead of relying on the default.
     */
    internal val previewAvatarArtworkLambda: @Composable LazyItemScope.() -> Unit = {
        val listItemModel: ListItemModel = ListItemModel.accessory({}, direction = ChevronDirection.RIGHT)
        NestListItem(
            title = "Avatar Variant",
            artwork = Artwork.Avatar(
                painter = painterResource(
                    id = DrawableResources.il_avatar,
                ),
            ),
            accessory = listItemModel,
            testTag = "test_tag",
        )
    }

    /**
     * Initials artwork with no accessory argument, so NestListItem uses its own default for that
     * parameter.
     */
    internal val previewInitialsArtworkLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Initials Artwork",
            artwork = Artwork.Initials(
                initials = "AB",
            ),
            testTag = "test_tag",
        )
    }

    /**
     * ColorPainter fills the artwork area with the theme's placeholder color. NestTheme.colors is
     * read during composition, so the fill follows whichever theme wraps the preview.
     */
    internal val previewImageArtworkLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Image Artwork",
            artwork = Artwork.Image(
                painter = ColorPainter(
                    NestTheme.colors.background.placeholder,
                ),
            ),
            testTag = "test_tag",
        )
    }

    /**
     * The title and the joined two-part subtitle are long enough to reach the screen edge, which
     * shows how NestListItem handles text wider than the row.
     */
    internal val previewLongTitleIconArtworkLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Icon Artwork with Title that runs to the edge of the screen",
            artwork = Artwork.Image(
                painter = fallbackImagePainter(),
            ),
            subtitle = "This is a subtitle, " + "a very long subtitle that runs to the end of the screen",
            testTag = "test_tag",
        )
    }

    /**
     * IconWithBackground uses the Envelope icon type and is combined with a default chevron
     * accessory and a subtitle.
     */
    internal val previewEnvelopeIconArtworkLambda: @Composable LazyItemScope.() -> Unit = {
        val listItemModel: ListItemModel = ListItemModel.accessory({})
        NestListItem(
            title = "Artwork with Icon and Background",
            artwork = Artwork.IconWithBackground(
                iconType = IconType.Envelope,
            ),
            accessory = listItemModel,
            subtitle = "Subtitle",
            testTag = "test_tag",
        )
    }

    /**
     * Same initials artwork as the earlier item, with a subtitle added so the two layouts can be
     * compared side by side.
     */
    internal val previewInitialsArtworkWithSubtitleLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Initials Artwork with Subtitle",
            artwork = Artwork.Initials(
                initials = "AB",
            ),
            subtitle = "This is a subtitle",
            testTag = "test_tag",
        )
    }

    /**
     * Same placeholder-colored image as the earlier item, with a subtitle added for comparison.
     */
    internal val previewImageArtworkWithSubtitleLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Image Artwork with Subtitle",
            artwork = Artwork.Image(
                painter = ColorPainter(
                    NestTheme.colors.background.placeholder,
                ),
            ),
            subtitle = "This is a subtitle",
            testTag = "test_tag",
        )
    }

    /**
     * Disabled item with image artwork and no accessory, showing the disabled styling on its own.
     */
    internal val previewDisabledIconArtworkLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Disabled Icon Artwork",
            artwork = Artwork.Image(
                painter = fallbackImagePainter(),
            ),
            isDisabled = true,
            testTag = "test_tag",
        )
    }

    /**
     * Disabled item with a subtitle, showing how the disabled flag affects both lines of text.
     */
    internal val previewDisabledIconArtworkWithSubtitleLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Disabled Icon Artwork with Subtitle",
            artwork = Artwork.Image(
                painter = fallbackImagePainter(),
            ),
            subtitle = "This is a disabled subtitle",
            isDisabled = true,
            testTag = "test_tag",
        )
    }

    /**
     * Leaves out the artwork argument entirely, so the row has only a title and a chevron
     * accessory built with all default options.
     */
    internal val previewChevronAccessoryLambda: @Composable LazyItemScope.() -> Unit = {
        val listItemModel: ListItemModel = ListItemModel.accessory({})
        NestListItem(
            title = "Chevron Accessory",
            accessory = listItemModel,
            testTag = "test_tag",
        )
    }

    /**
     * Builds a single-action button accessory with named arguments: a no-op onTap, the label
     * "Button" and the Primary variant.
     */
    internal val previewButtonAccessoryLambda: @Composable LazyItemScope.() -> Unit = {
        val listItemModel: ListItemModel = ListItemModel.createButton(
            onTap = {},
            label = "Button",
            variant = ButtonVariant.Primary,
        )
        NestListItem(
            title = "Button Accessory",
            accessory = listItemModel,
            testTag = "test_tag",
        )
    }

    /**
     * createButton is given two no-op lambdas by position before the label string, unlike the
     * named single-callback call above. The variant is taken from a local value rather than
     * written inline.
     */
    internal val previewButtonAccessoryWithTwoActionsLambda: @Composable LazyItemScope.() -> Unit = {
        val primary: ButtonVariant = ButtonVariant.Primary
        val listItemModel: ListItemModel = ListItemModel.createButton(
            {},
            {},
            "Button",
            variant = primary,
        )
        NestListItem(
            title = "Button Accessory",
            accessory = listItemModel,
            testTag = "test_tag",
        )
    }

    /**
     * Passing a BadgeVariant.Label to accessory puts the badge text "Promoted" next to the chevron
     * in the same accessory.
     */
    internal val previewBadgeWithChevronLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Badge with Chevron",
            accessory = ListItemModel.accessory(
                onTap = {},
                badgeVariant = BadgeVariant.Label("Promoted"),
            ),
            subtitle = "This is a subtitle",
            testTag = "test_tag",
        )
    }

    /**
     * remember keeps the state across recompositions; without it, checked would reset to true on
     * every recomposition. onTap stores the Boolean it receives, and that write triggers a
     * recomposition that rebuilds the model with the new value.
     */
    internal val previewSwitchAccessoryLambda: @Composable LazyItemScope.() -> Unit = {
        var checked by remember { mutableStateOf(true) }
        val listItemModel: ListItemModel = ListItemModel.createSwitch(
            checked = checked,
            onTap = { checked = it },
        )
        NestListItem(
            title = "Switch Accessory",
            accessory = listItemModel,
            testTag = "test_tag",
        )
    }

    /**
     * Same remembered-state pattern as the switch item, so a tap flips the checkbox and the model
     * is rebuilt with the stored value.
     */
    internal val previewCheckboxAccessoryLambda: @Composable LazyItemScope.() -> Unit = {
        var checked by remember { mutableStateOf(true) }
        val listItemModel: ListItemModel = ListItemModel.createCheckbox(
            checked = checked,
            onTap = { checked = it },
        )
        NestListItem(
            title = "Checkbox Accessory",
            accessory = listItemModel,
            testTag = "test_tag",
        )
    }

    /**
     * Same remembered-state pattern. createRadio gets the same checked/onTap pair as the switch
     * and checkbox items.
     */
    internal val previewRadioButtonAccessoryLambda: @Composable LazyItemScope.() -> Unit = {
        var checked by remember { mutableStateOf(true) }
        val listItemModel: ListItemModel = ListItemModel.createRadio(
            checked = checked,
            onTap = { checked = it },
        )
        NestListItem(
            title = "Radio Button Accessory",
            accessory = listItemModel,
            testTag = "test_tag",
        )
    }

    /**
     * createExternalLink is given only a no-op onTap, so everything else about that accessory
     * comes from its defaults.
     */
    internal val previewExternalLinkAccessoryLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "External Link Accessory",
            accessory = ListItemModel.createExternalLink(
                onTap = {},
            ),
            testTag = "test_tag",
        )
    }

    /**
     * Pairs a subtitle with a default chevron accessory and no artwork, showing the two-line text
     * next to an accessory.
     */
    internal val previewAccessoryWithSubtitleLambda: @Composable LazyItemScope.() -> Unit = {
        NestListItem(
            title = "Accessory with Subtitle",
            subtitle = "This is a subtitle",
            accessory = ListItemModel.accessory({}),
            testTag = "test_tag",
        )
    }

    internal val previewAllListItemsLambda: @Composable () -> Unit = {
        val modifier: Modifier = Modifier.wrapContentSize()
        val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
        LazyColumn(
            modifier = modifier,
            horizontalAlignment = horizontalAlignment,
        ) {
            // Each item() call adds one entry without a key, so items are identified by position.
            // That gives 21 entries in exactly this order, and each passes its stored lambda
            // instance unchanged as the item content.
            item(content = previewIconArtworkLambda)
            item(content = previewIconArtworkWithAccessoryLambda)
            item(content = previewCalendarIconArtworkLambda)
            item(content = previewAvatarArtworkLambda)
            item(content = previewInitialsArtworkLambda)
            item(content = previewImageArtworkLambda)
            item(content = previewLongTitleIconArtworkLambda)
            item(content = previewEnvelopeIconArtworkLambda)
            item(content = previewInitialsArtworkWithSubtitleLambda)
            item(content = previewImageArtworkWithSubtitleLambda)
            item(content = previewDisabledIconArtworkLambda)
            item(content = previewDisabledIconArtworkWithSubtitleLambda)
            item(content = previewChevronAccessoryLambda)
            item(content = previewButtonAccessoryLambda)
            item(content = previewButtonAccessoryWithTwoActionsLambda)
            item(content = previewBadgeWithChevronLambda)
            item(content = previewSwitchAccessoryLambda)
            item(content = previewCheckboxAccessoryLambda)
            item(content = previewRadioButtonAccessoryLambda)
            item(content = previewExternalLinkAccessoryLambda)
            item(content = previewAccessoryWithSubtitleLambda)
        }
    }
}
