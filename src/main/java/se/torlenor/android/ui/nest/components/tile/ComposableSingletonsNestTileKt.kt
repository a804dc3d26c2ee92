/*
 * Holds two composable lambdas as fields of a singleton object, so each is built once and then
 * reused. The first is an extension on TileShowcaseScope and emits eight NestTile calls in a fixed
 * order. Together they pair avatar, logo, illustration and icon artwork with clickable, checkbox
 * and switch configs, and mix tiles that have a title and subtitle with tiles that have neither.
 * The second takes no receiver and only calls NestTileShowCase.
 */
package se.torlenor.android.ui.nest.components.tile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.NestTileParams
import unnamed.R
import unnamed.TileShowcaseScope

/**
 * The suppressed checks cover the length and nesting of the long lambda body below.
 */
@Suppress("ComplexMethod", "LongMethod", "NestedBlockDepth")
internal object ComposableSingletonsNestTileKt {
    /**
     * Every callback here is an empty lambda, and every selected and checked value is a fixed
     * literal. Nothing in this block ever changes what a checkbox or switch is given. The last
     * tile loads its avatar painter from a drawable resource rather than from
     * NestTheme.illustrations.
     */
    internal val lambda2134812552: @Composable TileShowcaseScope.() -> Unit = {
        NestTile(
            params = NestTileParams(
                title = "Title",
                subtitle = "Subtitle",
                artwork = Artwork.Avatar(
                    NestTheme.illustrations.illustration,
                    AvatarSize.Large
                )
            ),
            config = NestTileConfig.createClickable(onClick = {})
        )
        NestTile(
            params = NestTileParams(
                artwork = Artwork.Logo(
                    NestTheme.illustrations.logo
                )
            ),
            config = NestTileConfig.createClickable(onClick = {})
        )
        NestTile(
            params = NestTileParams(
                title = "Title",
                subtitle = "Subtitle",
                artwork = Artwork.Illustration(
                    NestTheme.illustrations.illustration
                )
            ),
            config = NestTileConfig.createCheckbox(
                selected = true,
                onCheckedChange = { _: Boolean -> }
            )
        )
        NestTile(
            params = NestTileParams(
                title = "Title",
                subtitle = "Subtitle",
                artwork = Artwork.Illustration(
                    NestTheme.illustrations.illustration
                )
            ),
            config = NestTileConfig.createSwitch(
                checked = true,
                onCheckedChange = { _: Boolean -> }
            )
        )
        NestTile(
            params = NestTileParams(
                title = "Title",
                subtitle = "Subtitle",
                artwork = Artwork.Icon(IconType.House)
            ),
            config = NestTileConfig.createCheckbox(
                selected = false,
                onCheckedChange = { _: Boolean -> }
            )
        )
        NestTile(
            params = NestTileParams(
                title = "Title",
                subtitle = "Subtitle",
                artwork = Artwork.Icon(IconType.House)
            ),
            config = NestTileConfig.createSwitch(
                checked = true,
                onCheckedChange = { _: Boolean -> }
            )
        )
        NestTile(
            params = NestTileParams(
                artwork = Artwork.Icon(IconType.House)
            ),
            config = NestTileConfig.createSwitch(
                checked = true,
                onCheckedChange = { _: Boolean -> }
            )
        )
        NestTile(
            params = NestTileParams(
                title = "title",
                artwork = Artwork.Avatar(
                    painter = painterResource(id = R.drawable.il_avatar),
                    size = AvatarSize.Large
                )
            ),
            config = NestTileConfig.createClickable(onClick = {})
        )
    }

    internal val lambda89182428: @Composable () -> Unit = {
        NestTileShowCase()
    }
}
