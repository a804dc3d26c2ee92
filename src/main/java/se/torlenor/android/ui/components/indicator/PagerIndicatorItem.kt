/*
 * Renders one circle of the pager indicator from its zero-based index and the current page.
 * Earlier pages show a filled circle with a check icon. The current page shows a filled circle
 * with its one-based number in the surface color. Later pages show only the border, with the
 * number in the content color.
 */
package se.torlenor.android.ui.components.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
public fun PagerIndicatorItem(number: Int, currentPage: Int, size: Dp = 32.dp) {
  // Circles are filled up to and including the current page: with current page 2, index 1 gets the
  // content color, while index 3 gets the surface color.
  val background = when {
    number > currentPage -> NestTheme.colors.surface.primary
    number <= currentPage -> NestTheme.colors.content.primary
    else -> NestTheme.colors.content.primary
  }

  // Labels are one-based, so index 0 reads "1". The "checkmark" string is a marker tested below
  // and is never shown.
  val content = when {
    number < currentPage -> "checkmark"
    number == currentPage -> (number + 1).toString()
    else -> (number + 1).toString()
  }

  Box(contentAlignment = Alignment.Center) {
    Box(
      modifier = Modifier.size(size)
        .border(width = 2.dp, color = NestTheme.colors.content.primary, shape = CircleShape)
        .background(background, CircleShape),
      contentAlignment = Alignment.Center
    ) {
      if (content == "checkmark") {
        Icon(imageVector = Icons.Outlined.Check, contentDescription = null, tint = NestTheme.colors.surface.primary)
      } else {
        // A label equal to currentPage + 1 marks the current page, whose filled circle needs
        // surface-colored text. Later pages use the content color.
        val textColor = when (content) {
          (currentPage + 1).toString() -> NestTheme.colors.surface.primary
          else -> NestTheme.colors.content.primary
        }
        Text(text = content, color = textColor, style = NestTheme.typography.label)
      }
    }
  }
}

@ThemesPreview
@Composable
internal fun PagerIndicatorItemPreview() {
  NestApp {
  }
}
