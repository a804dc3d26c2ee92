/*
 * Supplies theme-driven color sets and dimensions for icon buttons. Each color set maps a
 * ButtonState to container, border and content colors read from NestTheme, while sizes and
 * iconSize map an IconButtonSize to a height and an icon dimension. Every value except borderSize
 * is computed in a composable and wrapped with rememberUpdatedState, so callers must read them
 * during composition and receive a State that picks up theme changes on recomposition.
 */
package se.torlenor.android.ui.nest.components.iconbutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttons.ButtonState
import buttons.NestButtonColors
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Default colors, sizes and icon sizes for icon buttons.
 */
public object NestIconButtonDefaults {

    /**
     * Only the container color reacts to pressed or hovered state; border and content colors are
     * the same for every state.
     */
    public val secondaryColors: NestButtonColors = object : NestButtonColors {
        @Composable
        override fun containerColor(state: ButtonState): State<Color> = rememberUpdatedState(
            newValue = when {
                // Pressed is tested before Hovered, and any state equal to neither falls through
                // to the plain secondary background.
                state == ButtonState.Pressed -> NestTheme.colors.background.secondaryPressed
                state == ButtonState.Hovered -> NestTheme.colors.background.secondaryHovered
                else -> NestTheme.colors.background.secondary
            }
        )

        @Composable
        override fun borderColor(state: ButtonState): State<Color> = rememberUpdatedState(
            newValue = NestTheme.colors.border.secondary
        )

        @Composable
        override fun contentColor(state: ButtonState): State<Color> = rememberUpdatedState(
            newValue = NestTheme.colors.content.neutral
        )
    }

    /**
     * Same state mapping as secondaryColors, drawn from the tertiary palette instead.
     */
    public val tertiaryColors: NestButtonColors = object : NestButtonColors {
        @Composable
        override fun containerColor(state: ButtonState): State<Color> = rememberUpdatedState(
            newValue = when {
                state == ButtonState.Pressed -> NestTheme.colors.background.tertiaryPressed
                state == ButtonState.Hovered -> NestTheme.colors.background.tertiaryHovered
                else -> NestTheme.colors.background.tertiary
            }
        )

        @Composable
        override fun borderColor(state: ButtonState): State<Color> = rememberUpdatedState(
            newValue = NestTheme.colors.border.tertiary
        )

        @Composable
        override fun contentColor(state: ButtonState): State<Color> = rememberUpdatedState(
            newValue = NestTheme.colors.content.neutral
        )
    }

    /**
     * Content uses onDestructive so text and icons are drawn in the color the theme pairs with the
     * destructive container.
     */
    public val destructiveColors: NestButtonColors = object : NestButtonColors {
        @Composable
        override fun containerColor(state: ButtonState): State<Color> = rememberUpdatedState(
            newValue = when {
                state == ButtonState.Pressed -> NestTheme.colors.background.destructivePressed
                state == ButtonState.Hovered -> NestTheme.colors.background.destructiveHovered
                else -> NestTheme.colors.background.destructive
            }
        )

        @Composable
        override fun borderColor(state: ButtonState): State<Color> = rememberUpdatedState(
            newValue = NestTheme.colors.background.tertiary
        )

        @Composable
        override fun contentColor(state: ButtonState): State<Color> = rememberUpdatedState(
            newValue = NestTheme.colors.content.onDestructive
        )
    }

    public val sizes: ButtonSizes = object : ButtonSizes {
        @Composable
        override fun minHeight(buttonSize: IconButtonSize) = rememberUpdatedState(
            newValue = when (buttonSize) {
                // Regular gives a 44dp minimum height around a 20dp icon (24dp to spare), Small
                // gives 36dp around 16dp (20dp to spare).
                IconButtonSize.Regular -> 44.dp
                IconButtonSize.Small -> 36.dp
            }
        )

        // A plain Dp rather than a State, so it can be read outside composition.
        override val borderSize: Dp = 1.dp

        // For example, highest = true yields an 8dp shadow, while false leaves the button flat at
        // 0dp.
        @Composable
        override fun elevation(highest: Boolean): State<Dp> = rememberUpdatedState(
            newValue = if (highest) 8.dp else 0.dp
        )
    }

    /**
     * Keyed by the same IconButtonSize cases as sizes.minHeight; both whens are exhaustive, so
     * adding an enum value requires a branch in each.
     */
    public val iconSize: IconSizes = object : IconSizes {
        @Composable
        override fun iconSize(buttonSize: IconButtonSize) = rememberUpdatedState(
            newValue = when (buttonSize) {
                IconButtonSize.Regular -> 20.dp
                IconButtonSize.Small -> 16.dp
            }
        )
    }
}
