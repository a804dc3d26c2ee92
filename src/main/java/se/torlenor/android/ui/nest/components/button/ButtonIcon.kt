/*
 * Models a button icon as one of two variants, LeadingIcon or TrailingIcon, each holding an icon
 * type and an optional tint.
 */
package se.torlenor.android.ui.nest.components.button

import androidx.compose.ui.graphics.Color
import se.torlenor.android.ui.nest.icons.IconType

sealed interface ButtonIcon {
    val iconType: IconType

    /**
     * Both variants default this to null when no tint is passed.
     */
    val tint: Color?

    data class LeadingIcon(
        override val iconType: IconType,
        override val tint: Color? = null,
    ) : ButtonIcon

    data class TrailingIcon(
        override val iconType: IconType,
        override val tint: Color? = null,
    ) : ButtonIcon
}
