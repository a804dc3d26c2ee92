/*
 * Draws a collapsible section: a clickable header row with an optional leading icon, eyebrow,
 * title and subtitle text, a summary shown only while collapsed and a chevron that turns when
 * open, followed by animated body content and a divider. Expansion state is not held here; the
 * caller passes `expanded`, receives the requested new value through `onExpandedChanged`, and must
 * recompose with it for anything to change. Colours and text styles come from `variant` and
 * `disabled`, and horizontal padding from the relative screen size class. A private helper
 * animates the chevron, and a preview nests two expanded accordions inside a collapsed one.
 */
package se.torlenor.android.ui.nest.components.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.relativeScreenSize

import unnamed.NestApp
import unnamed.NestIcon

@Composable
public fun NestAccordion(
  modifier: Modifier = Modifier,
  variant: Variant,
  title: String? = null,
  subtitle: String? = null,
  eyebrow: String? = null,
  expanded: Boolean = false,
  summary: String? = null,
  iconPosition: IconPosition = IconPosition.Trailing,
  onExpandedChanged: ((Boolean) -> Unit)? = null,
  disabled: Boolean = false,
  iconType: IconType? = null,
  content: @Composable () -> Unit
) {
  // `disabled` is checked first, so a disabled Heading gets the disabled colour rather than the
  // heading colour.
  var headlineColor =
    when {
      disabled -> NestTheme.colors.text.disabled
      variant == Variant.Heading -> NestTheme.colors.text.heading
      else -> NestTheme.colors.text.primary
    }

  var subtitleColor = if (disabled) NestTheme.colors.text.disabled else NestTheme.colors.text.secondary
  var eyebrowColor = if (disabled) NestTheme.colors.text.disabled else NestTheme.colors.text.secondary
  // Only the summary text uses this colour; the body `content` chooses its own colours.
  var contentColor = if (disabled) NestTheme.colors.text.disabled else NestTheme.colors.text.tertiary

  // There is no else branch, so each Variant value needs its own typography entry here.
  var headlineStyle =
    when (variant) {
      Variant.Weak -> NestTheme.typography.body
      Variant.Strong -> NestTheme.typography.bodyStrong
      Variant.Heading -> NestTheme.typography.heading
    }

  // Smaller horizontal padding on extra small screens
  val sizeClass = relativeScreenSize()
  // This value is the start padding of the icon and text column and the end padding of the summary
  // and chevron row, keeping both sides symmetric.
  val padding =
    when (sizeClass) {
      SizeClass.ExtraSmall -> NestTheme.size.medium
      else -> NestTheme.size.large
    }

  // The whole header row is the tap target; when disabled, clicking is turned off and the
  // indication is null, so no ripple is drawn.
  Row(
    modifier =
      modifier
          .fillMaxWidth()
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = if (disabled) null else LocalIndication.current,
            enabled = !disabled,
            role = Role.Button,
            onClick = {
              if (disabled.not() && onExpandedChanged != null) {
                // Sends the inverse of the current flag, e.g. expanded = false calls
                // onExpandedChanged(true); with a null callback a tap changes nothing.
                onExpandedChanged((expanded.not()))
              }
            }
          )
          .padding(vertical = NestTheme.size.medium),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start) {
      if (iconType != null) {
        NestIcon(
          modifier = Modifier.padding(start = padding),
          type = iconType,
          color = NestTheme.colors.icon.primary)
      }
      // weight(1f) lets the text column take all remaining width, which pushes the summary and
      // chevron to the end of the row.
      Column(
        modifier = Modifier.weight(1f).padding(start = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
          if (eyebrow != null) {
            Text(text = eyebrow, color = eyebrowColor, style = NestTheme.typography.caption)
          }
          if (title != null) {
            Text(text = title, color = headlineColor, style = headlineStyle)
          }
          if (subtitle != null) {
            Text(text = subtitle, color = subtitleColor, style = NestTheme.typography.caption)
          }
        }
      Row(
        modifier = Modifier.padding(end = padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
          // Summary keeps its distance on the side of the icon
          val summaryModifier =
            if (iconPosition == IconPosition.Leading) Modifier.padding(start = NestTheme.size.small)
            else Modifier.padding(end = NestTheme.size.small)
          // The chevron is drawn before or after the summary depending on iconPosition, and
          // summaryModifier puts the small gap on the chevron's side.
          if (iconPosition == IconPosition.Leading) {
            AccordionIcon(headlineColor, expanded)
          }
          // The null check sits inside the animation, so a null summary leaves nothing to show or
          // hide.
          AnimatedVisibility(visible = expanded.not()) {
            if (summary != null) {
              Text(
                modifier = summaryModifier,
                text = summary,
                color = contentColor,
                style = NestTheme.typography.body)
            }
          }
          if (iconPosition == IconPosition.Trailing) {
            AccordionIcon(headlineColor, expanded)
          }
        }
    }
  // Heading variants put their divider between header and content, and only while expanded.
  if (variant == Variant.Heading && expanded) {
    Spacer(modifier = Modifier.height(NestTheme.size.medium))
    NestDivider()
  }
  // Body content grows in vertically on expand and shrinks out on collapse instead of appearing at
  // once.
  AnimatedVisibility(
    modifier = Modifier.fillMaxWidth(),
    visible = expanded,
    enter = expandVertically(),
    exit = shrinkVertically(),
  ) {
    content()
  }
  // Non-heading variants end with a divider: inset from the start by the large size while
  // collapsed, full width while expanded.
  if (variant != Variant.Heading) {
    if (expanded) NestDivider(contentPadding = PaddingValues())
    else NestDivider(contentPadding = PaddingValues(start = NestTheme.size.large))
  }
}

@Composable
private fun AccordionIcon(iconColor: Color, expanded: Boolean) {
  // The angle tweens between 0 and 180 degrees, so the down chevron points up when expanded and
  // animates back on collapse.
  val rotation: Float by animateFloatAsState(targetValue = if (expanded) 180f else 0f, animationSpec = tween())

  NestIcon(modifier = Modifier.rotate(rotation), type = IconType.ChevronDown, color = iconColor)
}

@ThemesPreview
@AccessibilityPreview
@Composable
fun NestAccordionPreview() {
  NestApp {
    Column {
        // The outer Heading accordion keeps the default expanded = false and has no callback, so
        // its two expanded children stay hidden in the preview.
        NestAccordion(
          title = "Hej",
          subtitle = "Subtitle",
          eyebrow = "Eyebrow",
          summary = "Summary",
          variant = Variant.Heading,
          iconType = IconType.Heart,
          content = {
            NestAccordion(
              title = "Hej",
              subtitle = "Subtitle",
              eyebrow = "Eyebrow",
              summary = "Summary",
              variant = Variant.Heading,
              expanded = true,
              content = {
                Text(
                  text = "button",
                )
              })
            NestAccordion(
              title = "Hej",
              subtitle = "Subtitle",
              eyebrow = "Eyebrow",
              summary = "Summary",
              variant = Variant.Heading,
              expanded = true,
              content = {
                Text(
                  text = "button",
                )
              })
          },
        )
    }
  }
}
