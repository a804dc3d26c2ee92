/*
 * Defines a closed set of artwork variants, each a data class carrying only what is needed to draw
 * it, so a `when` over Artwork can be exhaustive without an else branch. Color and icon fields
 * default to null, so callers may leave them out.
 */
package se.torlenor.android.ui.nest.components.internals.artwork

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.icons.IconType

sealed interface Artwork {

    data class Icon(
        val iconType: IconType,
        val tint: Color? = null
    ) : Artwork

    data class IconWithBackground(
        val iconType: IconType,
        val backgroundTint: Color? = null,
        val iconTint: Color? = null
    ) : Artwork

    data class Avatar(
        val painter: Painter,
        val size: AvatarSize = AvatarSize.Small
    ) : Artwork

    data class ScalingImage(
        val image: se.torlenor.android.domain.imageloading.Image?,
        val defaultIcon: IconType? = null,
    ) : Artwork

    data class Image(
        val painter: Painter,
        val backgroundColor: Color? = null
    ) : Artwork

    data class Logo(val painter: Painter) : Artwork

    data class Illustration(val painter: Painter) : Artwork

    data class Initials(
        val initials: String,
        val backgroundColor: Color? = null
    ) : Artwork

}
