/*
 * NestButton resolves its variant and size into theme colors, text style, shape, padding and
 * minimum height, then passes them all to a Material 3 Button. The button's content is either a
 * progress indicator while loading, or the label with at most one icon, placed before or after it
 * depending on the ButtonIcon subtype. The minimum interactive size is cleared for the button's
 * subtree, so its layout comes only from its own minimum size and padding. A themed preview
 * renders a showcase column covering the main combinations.
 */
package se.torlenor.android.ui.nest.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.PreviewContainer
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.nest.components.button.ButtonIcon.LeadingIcon
import se.torlenor.android.ui.nest.components.button.ButtonIcon.TrailingIcon
import unnamed.NestIcon

/**
 * NestButton displays a label with an optional leading or trailing icon and an optional shadow
 *
 * @param modifier [Modifier]
 * @param variant [ButtonVariant] Defaults to [ButtonVariant.Primary]
 * @param size [ButtonSize] Defaults to [ButtonSize.Regular]
 * @param behaviour [ButtonBehaviour] Defaults to [ButtonBehaviour.FullWidth]
 * @param label [String] Text shown on the button
 * @param icon [ButtonIcon] Optional leading or trailing icon shown next to [label]
 * @param hasShadow [Boolean] Defaults to false
 * @param isLoading [Boolean] Shows a progress indicator instead of the label and icon. Defaults to false
 * @param enabled [Boolean] A disabled button is drawn as disabled and ignores taps. Defaults to true
 * @param onClick Callback that is triggered on click
 */
@Composable
fun NestButton(
  modifier: Modifier = Modifier,
  label: String,
  isLoading: Boolean = false,
  hasShadow: Boolean = false,
  icon: ButtonIcon? = null,
  variant: ButtonVariant = ButtonVariant.Primary,
  size: ButtonSize = ButtonSize.Regular,
  behaviour: ButtonBehaviour = ButtonBehaviour.FullWidth,
  enabled: Boolean = true,
  onClick: () -> Unit,
) {

  // Destructive reuses the primary text color, so it differs from Primary only in its border and
  // background colors.
  val contentColor = when (variant) {
    ButtonVariant.Primary -> NestTheme.colors.text.buttonPrimary
    ButtonVariant.Destructive -> NestTheme.colors.text.buttonPrimary
    ButtonVariant.Secondary -> NestTheme.colors.text.buttonSecondary
  }

  val borderColor = when (variant) {
    ButtonVariant.Primary -> NestTheme.colors.border.buttonPrimary
    ButtonVariant.Destructive -> NestTheme.colors.border.buttonDestructive
    ButtonVariant.Secondary -> NestTheme.colors.border.buttonSecondary
  }

  val containerColor = when (variant) {
    ButtonVariant.Primary -> NestTheme.colors.background.buttonPrimary
    ButtonVariant.Destructive -> NestTheme.colors.background.buttonDestructive
    ButtonVariant.Secondary -> NestTheme.colors.background.buttonSecondary
  }

  // Size selects the label style here and the corner shape further down, so Small changes more
  // than the height.
  val textStyle = when (size) {
    ButtonSize.Regular -> NestTheme.typography.buttonRegular
    ButtonSize.Small -> NestTheme.typography.buttonSmall
  }

  // Everything that reads this local must sit inside this block, including the Button itself, or
  // Material would grow it to the default touch target.
  CompositionLocalProvider(
    LocalMinimumInteractiveComponentSize provides Dp.Unspecified, // No minimum touch target size around the button
  ) {
    // This shadows the parameter, keeping the caller's modifiers first. FullWidth adds
    // fillMaxWidth, while Flex wraps its content. The 60dp minimum width still applies, so a short
    // "OK" label on a Flex button is laid out at least 60dp wide.
    val modifier = modifier
      .testTag("nest_button")
      .then(if (behaviour == ButtonBehaviour.FullWidth) Modifier.fillMaxWidth() else Modifier)
      .defaultMinSize(minWidth = 60.dp, minHeight = size.minHeight)

    // Only the resting elevation is set (8dp with a shadow, 0dp without), and the pressed, focused
    // and disabled elevations keep Material's defaults.
    val elevation = ButtonDefaults.buttonElevation(
      defaultElevation = if (hasShadow) 8.dp else 0.dp,
    )

    // Both branches pass the same container and content colors, so the factory choice only affects
    // the disabled colors, which come from each factory's own defaults.
    val colors = when (variant) {
      ButtonVariant.Primary, ButtonVariant.Destructive -> ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
      )

      ButtonVariant.Secondary -> ButtonDefaults.textButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
      )
    }

    // Every variant gets a 1dp border, and only its color depends on the variant.
    val border = BorderStroke(1.dp, borderColor)

    val shape = when (size) {
      ButtonSize.Regular -> NestTheme.shape.rounded.large
      ButtonSize.Small -> NestTheme.shape.rounded.medium
    }

    // Padding comes from the size, and the shape, colors, elevation and border were all resolved
    // above.
    Button(
      onClick = onClick,
      modifier = modifier,
      enabled = enabled,
      shape = shape,
      colors = colors,
      elevation = elevation,
      border = border,
      contentPadding = size.padding,
      content = {
        if (isLoading) {
          // The spinner replaces both label and icon, uses the same size as the icons and is
          // tinted like the text.
          CircularProgressIndicator(
            modifier = Modifier.size(size.iconSize.value),
            color = contentColor,
          )
        } else {
          // The type check smart-casts the icon, and a null icon matches neither check, which
          // leaves just the label.
          if (icon is LeadingIcon) {
            // A null tint falls back to the content color, and end padding separates the icon from
            // the label.
            NestIcon(
              type = icon.iconType,
              modifier = Modifier.padding(end = NestTheme.size.iconSpacing),
              size = size.iconSize,
              color = icon.tint ?: contentColor,
            )
          }
          // The label always uses the variant's content color and the size's text style.
          Text(
            text = label,
            color = contentColor,
            textAlign = TextAlign.Center,
            style = textStyle,
          )
          // Mirrors the leading case, with the spacing placed on the start side.
          if (icon is TrailingIcon) {
            NestIcon(
              type = icon.iconType,
              modifier = Modifier.padding(start = NestTheme.size.iconSpacing),
              size = size.iconSize,
              color = icon.tint ?: contentColor,
            )
          }
        }
      },

      )
  }
}

/**
 * Renders the showcase once per theme through the preview annotation.
 */
@ThemesPreview
@Composable
private fun NestButtonPreview() {
  PreviewContainer {
    NestButtonShowcase()
  }
}

/**
 * All callbacks are no-ops, because the column exists only to render the variants side by side.
 */
@Composable
fun NestButtonShowcase() {
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    NestButton(
      label = "With shadow",
      hasShadow = true,
      behaviour = ButtonBehaviour.FullWidth,
      onClick = { },
    )
    // This renders the same as the FullWidth entry below, since FullWidth, Primary and Regular are
    // the defaults.
    NestButton(
      label = "Default",
      onClick = { },
    )
    NestButton(
      label = "FullWidth",
      behaviour = ButtonBehaviour.FullWidth,
      onClick = { },
    )
    NestButton(
      label = "Flex",
      variant = ButtonVariant.Secondary,
      behaviour = ButtonBehaviour.Flex,
      onClick = { },
    )
    NestButton(
      label = "Flex - With Shadow",
      hasShadow = true,
      behaviour = ButtonBehaviour.Flex,
      onClick = { },
    )
    NestButton(
      label = "Small - Flex",
      size = ButtonSize.Small,
      behaviour = ButtonBehaviour.Flex,
      onClick = { },
    )
    // With isLoading set, the label text is not drawn and only the spinner shows.
    NestButton(
      label = "Small - Flex",
      isLoading = true,
      size = ButtonSize.Small,
      behaviour = ButtonBehaviour.Flex,
      onClick = { },
    )
    NestButton(
      label = "Leading icon",
      icon = LeadingIcon(iconType = IconType.HeartFilled),
      size = ButtonSize.Small,
      behaviour = ButtonBehaviour.Flex,
      onClick = { },
    )
    NestButton(
      label = "Trailing icon",
      icon = TrailingIcon(iconType = IconType.HeartFilled),
      size = ButtonSize.Small,
      behaviour = ButtonBehaviour.Flex,
      onClick = { },
    )
    NestButton(
      label = "Text Label",
      icon = TrailingIcon(iconType = IconType.HeartFilled),
      onClick = { },
    )
    NestButton(
      label = "Text Label",
      icon = TrailingIcon(iconType = IconType.HeartFilled),
      variant = ButtonVariant.Secondary,
      onClick = { },
    )
    // Destructive keeps the primary text color, so its trailing icon, having no tint, is drawn in
    // that color too.
    NestButton(
      label = "Text Label",
      icon = TrailingIcon(iconType = IconType.HeartFilled),
      variant = ButtonVariant.Destructive,
      onClick = { },
    )
  }
}
