/*
 * Builds bordered alert boxes in four variants for Compose screens. Each public variant passes its
 * modifier and content to one private Alert with a fixed AlertEnum. Alert uses that value to pick
 * a theme colour and an icon. It then lays out a coloured start strip, the icon and the caller's
 * content in one row. AlertPreview stacks all four variants, and AlertLightPreview wraps it in
 * NestApp for previews.
 */
package se.torlenor.android.ui.components.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Reads NestTheme through the alerts but sets up no theme itself, so it relies on its caller, as
 * AlertLightPreview does with NestApp.
 */
@Composable
fun AlertPreview() {
  Column(
    modifier = Modifier.padding(10.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    NoticeAlert(modifier = Modifier.padding(10.dp)) {
      Text(text = "ALEX")
    }
    SuccessAlert(
      modifier = Modifier.padding(10.dp),
      content = {
        Text(text = "ALEX")
      }
    )
    WarningAlert(
      modifier = Modifier.padding(10.dp),
      content = {
        Text(text = "ALEX")
      }
    )
    DangerAlert(
      modifier = Modifier.padding(10.dp),
      content = {
        Text(text = "ALEX")
      }
    )
  }
}

@Composable
private fun Alert(
  modifier: Modifier = Modifier,
  type: AlertEnum,
  content: @Composable () -> Unit,
) {
  val shape = RoundedCornerShape(8.dp)
  // Both when blocks are used as expressions, so each must cover every AlertEnum value; a new
  // value needs a branch in both.
  val color = when (type) {
    AlertEnum.Notice -> NestTheme.colors.semantic.colorIconInfo
    AlertEnum.Success -> NestTheme.colors.semantic.success
    AlertEnum.Warning -> NestTheme.colors.semantic.warning
    AlertEnum.Danger -> NestTheme.colors.semantic.colorIconDanger
  }
  val painter =
    when (type) {
      AlertEnum.Notice -> painterResource(IconType.CircleInfo.mediumResource)
      AlertEnum.Success -> painterResource(IconType.CircleCheckmark.mediumResource)
      AlertEnum.Warning -> painterResource(IconType.WarningSign.mediumResource)
      AlertEnum.Danger -> painterResource(IconType.DangerSign.mediumResource)
    }

  val contentPadding = 15.dp
  // The caller's modifier comes first, so its padding sits outside the border. IntrinsicSize.Max
  // gives the row the height of its tallest child, which lets the strip's fillMaxHeight span the
  // whole alert. Clipping after the border keeps the strip and background inside the rounded
  // corners.
  Row(
    modifier = modifier
      .border(1.dp, color, shape)
      .height(IntrinsicSize.Max)
      .clip(shape)
      .background(NestTheme.colors.background.surface),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // Colored strip along the start edge
    Divider(
      modifier = Modifier
        .fillMaxHeight()
        .width(12.dp),
      color = color
    )
    Image(
      painter = painter,
      contentDescription = "",
      modifier = Modifier
        .padding(contentPadding)
    )
    // With fill = false, the weight caps the content at the width left after the strip and icon
    // without stretching it. Start padding is 0 because the icon's own 15dp padding already makes
    // the gap. The row aligns children to the top, but this box is centred vertically.
    Box(
      modifier = Modifier
        .weight(1f, fill = false)
        .padding(
          start = 0.dp,
          top = contentPadding,
          end = contentPadding,
          bottom = contentPadding
        )
        .align(Alignment.CenterVertically)
    ) {
      content()
    }
  }
}

/**
 * Each of the four public variants only fixes the type and passes modifier and content through
 * unchanged.
 */
@Composable
fun NoticeAlert(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  Alert(
    modifier = modifier,
    type = AlertEnum.Notice,
    content = content
  )
}

@Composable
fun SuccessAlert(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  Alert(
    modifier = modifier,
    type = AlertEnum.Success,
    content = content
  )
}

@Composable
fun WarningAlert(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  Alert(
    modifier = modifier,
    type = AlertEnum.Warning,
    content = content
  )
}

@Composable
fun DangerAlert(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  Alert(
    modifier = modifier,
    type = AlertEnum.Danger,
    content = content
  )
}

@Composable
@ThemesPreview
@Suppress("FunctionName")
private fun AlertLightPreview() {
  NestApp {
    AlertPreview()
  }
}
