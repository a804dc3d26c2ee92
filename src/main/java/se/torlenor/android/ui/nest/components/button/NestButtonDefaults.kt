/*
 * Supplies the default button look drawn from NestTheme: label styles, paddings and heights, icon
 * sizes, corner shape, a focus outline and four colour sets. Every composable getter maps a
 * ButtonSize or an Int state to a fixed value or theme token and wraps it with
 * rememberUpdatedState. Callers therefore keep one State object whose value follows the latest
 * argument and theme on recomposition. State-based getters test flags with contains in a fixed
 * order, so the first matching branch wins.
 */
package se.torlenor.android.ui.nest.components.button

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import buttons.ButtonColors
import buttons.ButtonSizes
import buttons.ButtonStates
import unnamed.ButtonStyle
import buttons.FocusBorder
import buttons.IconSizes
import buttons.contains

import se.torlenor.android.ui.nest.theme.NestTheme

object NestButtonDefaults {

  val style = object : ButtonStyle {
    @Composable
    override fun labelStyle(buttonSize: ButtonSize): State<TextStyle> {
      // The when is used as an expression with no else, so it must cover every ButtonSize; a new
      // size will not compile until it is mapped here and in the size getters below.
      return rememberUpdatedState(
        when (buttonSize) {
          ButtonSize.Regular -> NestTheme.typography.buttonRegular
          ButtonSize.Small -> NestTheme.typography.buttonSmall
        }
      )
    }
  }

  val sizes = object : ButtonSizes {

    // borderSize, spacing and minWidth are plain values shared by both sizes, while paddings,
    // height and icon size below change with ButtonSize.
    override val borderSize: Dp = 1.dp

    override val spacing: Dp = 8.dp

    @Composable
    override fun horizontalPadding(buttonSize: ButtonSize): State<Dp> {
      val padding = when (buttonSize) {
        // Regular gets more room than Small on both axes, e.g. a Regular button pads 16dp
        // horizontally and 10dp vertically with a 44dp minimum height.
        ButtonSize.Regular -> 16.dp
        ButtonSize.Small -> 12.dp
      }
      return rememberUpdatedState(padding)
    }

    @Composable
    override fun verticalPadding(buttonSize: ButtonSize): State<Dp> {
      val padding = when (buttonSize) {
        ButtonSize.Regular -> 10.dp
        ButtonSize.Small -> 8.dp
      }
      return rememberUpdatedState(padding)
    }

    @Composable
    override fun minHeight(buttonSize: ButtonSize): State<Dp> {
      val height = when (buttonSize) {
        ButtonSize.Regular -> 44.dp
        ButtonSize.Small -> 36.dp
      }
      return rememberUpdatedState(height)
    }

    override val minWidth: Dp = 60.dp

    @Composable
    override fun elevation(enabled: Boolean): State<Dp> {
      // Enabled buttons are raised by 8dp; disabled ones lie flat at 0dp.
      return rememberUpdatedState(if (enabled) 8.dp else 0.dp)
    }
  }

  val iconSize = object : IconSizes {
    @Composable
    override fun iconSize(buttonSize: ButtonSize): State<Dp> {
      val size = when (buttonSize) {
        ButtonSize.Regular -> 24.dp
        ButtonSize.Small -> 20.dp
      }
      return rememberUpdatedState(size)
    }
  }

  /**
   * The focus border below reuses this shape, so the outline follows the same 8dp rounded corners
   * as the button.
   */
  val shape = RoundedCornerShape(8.dp)

  val focusBorder = object : FocusBorder {

    @Composable
    override fun focusModifier(state: Int): State<Modifier> {
      return rememberUpdatedState(
        when {
          // Only Focused adds anything; any other state returns the empty Modifier, so unfocused
          // buttons get no extra size or drawing.
          state.contains(ButtonStates.Focused) -> {
            // Order matters: the border draws around the custom layout, and padding(4.dp) sits
            // inside it, taking 4dp on each side. The extra 8dp of allowed width equals those two
            // paddings, so with a bounded max width of 100px the padded content may still use the
            // full 100px while the outlined box grows by 8dp.
            Modifier
              .border(
                width = 4.dp,
                color = NestTheme.colors.border.focus,
                shape = shape
              )
              .layout { measurable: Measurable, constraints: Constraints ->
                // Allow the content to grow 8.dp beyond the incoming max width when it is bounded.
                val placeable = measurable.measure(
                  constraints.copy(
                    maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth + 8.dp.roundToPx() else constraints.maxWidth,
                    minHeight = constraints.minHeight
                  )
                )
                // The reported size is the measured size, which may exceed the incoming max width
                // by up to 8dp when focused.
                layout(
                  width = placeable.width,
                  height = placeable.height
                ) {
                  // Content is placed at the top-left with no offset.
                  placeable.place(x = 0, y = 0)
                }
              }
              .padding(4.dp)
          }

          else -> Modifier
        }
      )
    }
  }

  val primaryColors = object : ButtonColors {
    @Composable
    override fun containerColor(state: Int): State<Color> {
      return rememberUpdatedState(
        when {
          // Disabled is tested first, so a state holding both Disabled and Pressed resolves to
          // primaryDisabled.
          state.contains(ButtonStates.Disabled) -> {
            NestTheme.colors.container.primaryDisabled
          }

          state.contains(ButtonStates.Pressed) -> {
            NestTheme.colors.container.primaryPressed
          }

          else -> {
            NestTheme.colors.container.primary
          }
        }
      )
    }

    @Composable
    override fun borderColor(state: Int): State<Color> {
      return rememberUpdatedState(
        when {
          state.contains(ButtonStates.Disabled) -> {
            NestTheme.colors.border.primaryDisabled
          }

          // Focused sits between Disabled and Pressed: a focused and pressed button shows
          // primaryFocused, but a disabled one never shows the focus colour.
          state.contains(ButtonStates.Focused) -> {
            NestTheme.colors.border.primaryFocused
          }

          state.contains(ButtonStates.Pressed) -> {
            NestTheme.colors.border.primaryPressed
          }

          else -> {
            NestTheme.colors.border.primary
          }
        }
      )
    }

    @Composable
    override fun contentColor(state: Int): State<Color> {
      // Content colour ignores state, so it stays onPrimary for every state.
      return rememberUpdatedState(NestTheme.colors.content.onPrimary)
    }
  }

  val secondaryColors = object : ButtonColors {

    @Composable
    override fun containerColor(state: Int): State<Color> {
      return rememberUpdatedState(
        when {
          // Same priority as primary: Disabled before Pressed, otherwise the base secondary
          // container.
          state.contains(ButtonStates.Disabled) -> {
            NestTheme.colors.container.secondaryDisabled
          }

          state.contains(ButtonStates.Pressed) -> {
            NestTheme.colors.container.secondaryPressed
          }

          else -> {
            NestTheme.colors.container.secondary
          }
        }
      )
    }

    @Composable
    override fun borderColor(state: Int): State<Color> {
      // The when has only an else branch, so border and content colours are the same for every
      // state value.
      return rememberUpdatedState(
        when (state) {
          else -> {
            NestTheme.colors.border.secondary
          }
        }
      )
    }

    @Composable
    override fun contentColor(state: Int): State<Color> {
      return rememberUpdatedState(
        when (state) {
          else -> {
            NestTheme.colors.content.onSecondary
          }
        }
      )
    }
  }

  val tertiaryColors = object : ButtonColors {
    @Composable
    override fun containerColor(state: Int): State<Color> {
      return rememberUpdatedState(
        when {
          state.contains(ButtonStates.Disabled) -> {
            NestTheme.colors.container.tertiaryDisabled
          }

          // A pressed tertiary button changes both container and border, unless Disabled is also
          // present.
          state.contains(ButtonStates.Pressed) -> {
            NestTheme.colors.container.tertiaryPressed
          }

          else -> {
            NestTheme.colors.container.tertiary
          }
        }
      )
    }

    @Composable
    override fun borderColor(state: Int): State<Color> {
      return rememberUpdatedState(
        when {
          // Tertiary border has no Focused branch, so focus does not change this colour.
          state.contains(ButtonStates.Disabled) -> {
            NestTheme.colors.border.tertiaryDisabled
          }

          state.contains(ButtonStates.Pressed) -> {
            NestTheme.colors.border.tertiaryPressed
          }

          else -> {
            NestTheme.colors.border.tertiary
          }
        }
      )
    }

    @Composable
    override fun contentColor(state: Int): State<Color> {
      // Content colour ignores state and uses onSecondary for every state.
      return rememberUpdatedState(
        when (state) {
          else -> {
            NestTheme.colors.content.onSecondary
          }
        }
      )
    }
  }

  val destructiveColors = object : ButtonColors {
    @Composable
    override fun containerColor(state: Int): State<Color> {
      return rememberUpdatedState(
        when {
          state.contains(ButtonStates.Disabled) -> {
            NestTheme.colors.container.destructiveDisabled
          }

          state.contains(ButtonStates.Pressed) -> {
            NestTheme.colors.container.destructivePressed
          }

          else -> {
            NestTheme.colors.container.destructive
          }
        }
      )
    }

    @Composable
    override fun borderColor(state: Int): State<Color> {
      return rememberUpdatedState(
        when {
          // Uses the same Disabled, Focused, Pressed priority as the primary border.
          state.contains(ButtonStates.Disabled) -> {
            NestTheme.colors.border.destructiveDisabled
          }

          state.contains(ButtonStates.Focused) -> {
            NestTheme.colors.border.destructiveFocused
          }

          state.contains(ButtonStates.Pressed) -> {
            NestTheme.colors.border.destructivePressed
          }

          else -> {
            NestTheme.colors.border.destructive
          }
        }
      )
    }

    @Composable
    override fun contentColor(state: Int): State<Color> {
      // Content colour ignores state and uses onPrimary for every state.
      return rememberUpdatedState(
        when (state) {
          else -> {
            NestTheme.colors.content.onPrimary
          }
        }
      )
    }
  }
}
