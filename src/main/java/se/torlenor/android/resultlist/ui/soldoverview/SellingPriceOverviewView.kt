/*
 * Renders the sold-price overview section of a result list in Jetpack Compose, with
 * SellingPriceOverviewSectionView choosing a phone or a tablet layout. On phones,
 * SellingPriceOverviewSection shows a header and, when the result holds data, a card from
 * OverviewResultLayout. That card's lower rows and chart sit inside ExpandableLinearLayout and
 * open or close through a remembered isExpanded flag that a button toggles. On tablets,
 * SellingPriceOverviewTabletSection puts a two-column grid of OverviewBox cards from
 * OverviewBoxLayout beside a chart, each taking half the row. A null result shows only an
 * empty-result headline and subtitle. The info icon sets a flag in the outer view, which opens a
 * WebViewDialog with a local HTML page matched to the system dark mode.
 */
package se.torlenor.android.resultlist.ui.soldoverview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as FilterStringResources
import colors.R
import androidx.compose.ui.zIndex as zOrder
import androidx.compose.ui.res.painterResource
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.SellingPriceOverview
import unnamed.SellingPriceOverviewResult
import unnamed.TimeSeries
import se.torlenor.android.common.extensions.dtos.getIconResId
import se.torlenor.android.common.extensions.dtos.getStringResId
import se.torlenor.android.search.impl.resultlist.components.soldoverview.EmptySellingPriceOverviewChart
import se.torlenor.android.search.impl.resultlist.components.soldoverview.SellingPriceOverviewChart
import se.torlenor.android.ui.components.dialog.WebViewDialog
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.DevicePreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import java.util.Locale

private const val INFO_FILE = "file:///android_asset/sold_price_overview_info.html"
private const val INFO_FILE_DARK = "file:///android_asset/sold_price_overview_info_dark.html"

/**
 * Shows its content only while isExpanded is true, growing it downward on entry and shrinking it
 * on exit. The modifier goes to the inner Column, not the animated container, so padding passed in
 * applies inside the animation.
 */
@Composable
fun ExpandableLinearLayout(
  isExpanded: Boolean,
  modifier: Modifier = Modifier,
  content: @Composable ColumnScope.() -> Unit
) {

  // Fades from transparent at the top to the fully opaque primary background at the bottom.
  val gradient = Brush.verticalGradient(
    colorStops = arrayOf(
      0f to Color.Transparent,
      1f to NestTheme.colors.background.primary.copy(alpha = 1f),
    )
  )

  // Both stops sit at 0f and are transparent, so this brush paints nothing visible; it is the "no
  // fade" choice.
  val solid = Brush.verticalGradient(
    colorStops = arrayOf(
      0f to Color.Transparent,
      0f to Color.Transparent,
    )
  )

  AnimatedVisibility(
    visible = isExpanded,
    enter = expandVertically(),
    exit = shrinkVertically()
  ) {

    // AnimatedVisibility keeps its content composed during the exit animation, so isExpanded can
    // be false here only then. The gradient therefore shows while the content shrinks away, and
    // the transparent brush shows while it stays open.
    Box(
      modifier = Modifier.background(if (isExpanded) solid else gradient)
    ) {

      Column(
        modifier = modifier,
        content = content
      )
    }
  }
}

/**
 * A fixed-height card with a centred icon, a label and a value, each text on one line; it is used
 * for every cell of the tablet grid.
 */
@Composable
fun OverviewBox(
  modifier: Modifier = Modifier,
  label: String,
  value: String,
  painter: Painter,
  boxHeight: Dp
) {

  // Height is applied before padding, so boxHeight includes the small inset on every side, and the
  // clip rounds the corners of the inset area. Zero elevation keeps the card flat on the surface
  // colour.
  Card(
    modifier = modifier
      .height(boxHeight)
      .padding(NestTheme.size.small)
      .clip(RoundedCornerShape(NestTheme.size.small)),
    colors = CardDefaults.cardColors(containerColor = NestTheme.colors.background.surface),
    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
  ) {

    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = NestTheme.size.small, vertical = NestTheme.size.iconLarge),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {

      Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(NestTheme.size.iconLarge)
      )

      // The label is cut with an ellipsis when it does not fit on one line; the value below is
      // also limited to one line but has no ellipsis set.
      Text(
        modifier = Modifier.padding(start = NestTheme.size.small),
        text = label,
        style = NestTheme.typography.body,
        color = NestTheme.colors.text.body,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
      )

      Text(
        modifier = Modifier.padding(start = NestTheme.size.small),
        text = value,
        style = NestTheme.typography.body,
        color = NestTheme.colors.text.body,
        maxLines = 1
      )
    }
  }
}

/**
 * Builds three or four OverviewItem entries from the overview and lays them out in a two-column
 * grid whose height is computed from the number of rows.
 */
@Composable
fun OverviewBoxLayout(
  modifier: Modifier,
  overview: SellingPriceOverview,
  itemHeight: Dp
) {
  // The housing form group name is lowercased with the device locale so it reads as an ordinary
  // word inside the total-count sentence.
  val housingType = stringResource(id = overview.housingFormGroup.getStringResId()).lowercase(Locale.getDefault())

  // listOfNotNull drops the average square-metre entry when averageSquareMeterPrice is null, so
  // the grid holds either 3 or 4 items, in the order median, range, count, average.
  val items = listOfNotNull(
    OverviewItem(
      stringResource(FilterStringResources.sold_price_overview_median),
      overview.medianPrice,
      painterResource(IconType.Coins.mediumResource)
    ),
    OverviewItem(
      stringResource(FilterStringResources.sold_price_overview_range),
      overview.priceRange,
      painterResource(IconType.ArrowLeftRight.mediumResource)
    ),
    OverviewItem(
      stringResource(FilterStringResources.sold_price_overview_total_count, housingType),
      overview.sellingPriceCount,
      painterResource(overview.housingFormGroup.getIconResId())
    ),
    overview.averageSquareMeterPrice?.let {
      OverviewItem(
        stringResource(FilterStringResources.sold_price_overview_average),
        it,
        painterResource(IconType.SquareCoins.mediumResource)
      )
    }
  )

  // Height of all item rows and their spacing plus xLarge; two fixed columns place the boxes in rows of two.
  val rowCount = (items.size + 1) / 2
  // (items.size + 1) / 2 rounds up, so both 3 items and 4 items give 2 rows. With itemHeight
  // 250.dp that makes xLarge + 500.dp + one medium gap. A fixed height sized to every row lets the
  // grid show all boxes at once instead of scrolling inside itself.
  LazyVerticalGrid(
    modifier = modifier
      .height(NestTheme.size.xLarge + itemHeight * rowCount + NestTheme.size.medium * (rowCount - 1))
      .padding(horizontal = NestTheme.size.large),
    columns = GridCells.Fixed(2),
    verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
    horizontalArrangement = Arrangement.spacedBy(NestTheme.size.medium)
  ) {
    // The index is unused. Each item becomes an OverviewBox with the same itemHeight that the grid
    // height sum assumes, so the rows fill the computed height.
    itemsIndexed(items) { _, item ->
      OverviewBox(
        modifier = Modifier,
        label = item.title,
        value = item.value,
        painter = item.icon,
        boxHeight = itemHeight
      )
    }
  }
}

/**
 * Previews the tablet grid with all four values present, so it fills two complete rows.
 */
@ThemesPreview
@Composable
fun OverviewBoxPreview() = NestApp {
  OverviewBoxLayout(
    modifier = Modifier,
    overview = SellingPriceOverview(
      medianPrice = "5,800,000 kr",
      priceRange = "4,500,000 kr - 6,250,000 kr",
      averageSquareMeterPrice = "92,000 kr",
      housingFormGroup = HousingFormGroup.APARTMENTS,
      sellingPriceCount = "14",
      timeSeries = null
    ),
    itemHeight = 120.dp
  )
}

/**
 * Draws the phone card body. The median and range rows are always visible, while the remaining
 * rows and the chart sit inside ExpandableLinearLayout. A fade lies over the range row while the
 * card is collapsed.
 */
@Composable
fun OverviewResultLayout(
  overview: SellingPriceOverview,
  isExpanded: Boolean,
) {

  // A faint fade to the shade colour at 5% alpha serves as the card background while collapsed;
  // the fully transparent solid brush below replaces it once expanded.
  val gradient = Brush.verticalGradient(
    colorStops = arrayOf(
      0f to Color.Transparent,
      1f to NestTheme.colors.background.shade.copy(alpha = 0.05f),
    )
  )

  val solid = Brush.verticalGradient(
    colorStops = arrayOf(
      0f to Color.Transparent,
      0f to Color.Transparent,
    )
  )

  val timeSeries = overview.timeSeries

  val background = if (isExpanded) solid else gradient

  // Order matters here: the surface colour fills the full width first, then padding insets the
  // area, the clip rounds it and the brush fills it. The fade therefore sits inside the rounded,
  // padded region.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(NestTheme.colors.background.surface)
      .padding(
        start = NestTheme.size.medium,
        top = NestTheme.size.medium,
        end = NestTheme.size.medium
      )
      .clip(RoundedCornerShape(NestTheme.size.small))
      .background(brush = background)
  ) {

    Column {

      Column(
        modifier = Modifier.padding(horizontal = NestTheme.size.medium)
      ) {

        OverviewRow(
          label = stringResource(FilterStringResources.sold_price_overview_median),
          value = overview.medianPrice,
          painter = painterResource(IconType.Coins.mediumResource)
        )
        HorizontalDivider(
          modifier = Modifier.padding(top = NestTheme.size.medium)
        )


        // Stacks the fade overlay and the range row in the same space, both aligned to the
        // top-start corner.
        Box(modifier = Modifier) {

          // Only while collapsed, a 40.dp strip fading from transparent to the surface colour
          // covers the top of the range row. zOrder(100f) draws it above the row even though it is
          // placed first.
          if (!isExpanded) {
            val gradientHeight = 40.dp

            // The gradient ends at the strip height converted to pixels with the current density,
            // so the fade spans exactly the strip; at density 3, for example, 40.dp becomes 120px.
            Box(
              modifier = Modifier
                .fillMaxWidth()
                .height(gradientHeight)
                .zOrder(100f)
                .background(
                  Brush.verticalGradient(
                    listOf(
                      Color.Transparent,
                      NestTheme.colors.background.surface
                    ),
                    startY = 0f,
                    endY = with(LocalDensity.current) { gradientHeight.toPx() }
                  )
                )
            )
          }

          OverviewRow(
            modifier = Modifier.padding(top = NestTheme.size.medium),
            label = stringResource(FilterStringResources.sold_price_overview_range),
            value = overview.priceRange,
            painter = painterResource(IconType.ArrowLeftRight.mediumResource)
          )}
      }
      // Everything in this block is composed only while the card is expanded and during its
      // collapse animation.
      ExpandableLinearLayout(
        isExpanded,
        modifier = Modifier.padding(top = NestTheme.size.small)
      ) {

        Column(
          modifier = Modifier.padding(horizontal = NestTheme.size.medium)
        ) {
          // The average square-metre row and the divider above it appear only when that price is
          // present.
          overview.averageSquareMeterPrice?.let {
            HorizontalDivider(
              modifier = Modifier.padding(top = NestTheme.size.small)
            )
            OverviewRow(
              modifier = Modifier.padding(top = NestTheme.size.medium),
              label = stringResource(FilterStringResources.sold_price_overview_average),
              value = it,
              painter = painterResource(IconType.SquareCoins.mediumResource)
            )
          }
          HorizontalDivider(
            modifier = Modifier.padding(top = NestTheme.size.small)
          )
          val housingType =
            stringResource(id = overview.housingFormGroup.getStringResId()).lowercase(Locale.getDefault())

          OverviewRow(
            modifier = Modifier.padding(top = NestTheme.size.medium),
            label = stringResource(
              FilterStringResources.sold_price_overview_total_count,
              housingType
            ),
            value = overview.sellingPriceCount,
            painter = painterResource(overview.housingFormGroup.getIconResId())
          )
        }
        HorizontalDivider(
          modifier = Modifier.padding(
            start = NestTheme.size.medium,
            top = NestTheme.size.medium,
            end = NestTheme.size.medium
          )
        )
        // A present time series is drawn at a fixed 300.dp height. Without one, the empty-chart
        // placeholder takes only the height its content needs.
        if (timeSeries != null) {
          SellingPriceOverviewChart(
            Modifier.height(300.dp),
            timeSeries
          )
        } else {
          EmptySellingPriceOverviewChart(
            Modifier.wrapContentHeight()
          )
        }
      }


    }
  }
}

/**
 * One line of the phone card. The label takes all remaining width through weight(1f) and
 * ellipsizes, while the value keeps its natural width on the right, so a long label gives way
 * before the value does.
 */
@Composable
fun OverviewRow(
  modifier: Modifier = Modifier,
  label: String,
  value: String,
  painter: Painter
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(NestTheme.size.xSmall),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      painter = painter, contentDescription = null,
      modifier = Modifier.size(NestTheme.size.iconSize)
    )

    Text(
      text = label,
      modifier = Modifier
        .weight(1f)
        .padding(start = NestTheme.size.medium),
      style = NestTheme.typography.body,
      color = NestTheme.colors.text.body,
      overflow = TextOverflow.Ellipsis
    )
    Text(
      text = value,
      modifier = Modifier.padding(start = NestTheme.size.small),
      style = NestTheme.typography.bodyStrong,
      color = NestTheme.colors.text.body
    )
  }
}


/**
 * Phone layout: the header is always shown, but the card and its expand button appear only when
 * the result carries data.
 */
@Composable
fun SellingPriceOverviewSection(
  modifier: Modifier,
  overviewResult: SellingPriceOverviewResult,
  onShowInfoClick: () -> Unit
) {
  // A null result switches the title and subtitle to the empty-result texts and skips the card
  // entirely.
  val data = overviewResult.result

  val title = if (data != null) {
    val housingType =
      stringResource(id = data.housingFormGroup.getStringResId()).lowercase(Locale.getDefault())
    stringResource(FilterStringResources.sold_price_overview_header, housingType)
  } else {
    stringResource(FilterStringResources.sold_price_overview_empty_result_headline)
  }

  // With data, the subtitle is numberOfMonths exactly as the result supplies it, as with "Sista 12
  // månaderna" in the preview; nothing formats it here.
  val subtitle = if (data != null) {
    overviewResult.numberOfMonths
  } else {
    stringResource(FilterStringResources.sold_price_overview_empty_result_subtitle)
  }

  Column(
    modifier = modifier
      .padding(NestTheme.size.xLarge)
  ) {

    Column(
      modifier = Modifier
    ) {

      Row(
        modifier = Modifier.padding(bottom = NestTheme.size.medium),
        verticalAlignment = Alignment.Top
      ) {

        Text(
          text = title,
          modifier = Modifier.weight(1f),
          color = NestTheme.colors.text.heading,
          style = NestTheme.typography.title,
        )

        // Tapping the icon only calls onShowInfoClick; the caller owns whatever opens in response.
        Icon(
          painter = painterResource(IconType.CircleInfo.mediumResource),
          contentDescription = stringResource(FilterStringResources.info_i),
          modifier = Modifier
            .size(NestTheme.size.xLarge)
            .clickable { onShowInfoClick() },
          tint = NestTheme.colors.text.heading,
        )
      }

      Text(
        text = subtitle,
        modifier = Modifier
          .padding(bottom = NestTheme.size.large),
        color = NestTheme.colors.text.muted,
        style = NestTheme.typography.body,
        overflow = TextOverflow.Ellipsis
      )
    }

    // The flag uses remember, not rememberSaveable, so the card starts collapsed again whenever
    // this composable re-enters composition or the activity is recreated.
    var isExpanded by remember { mutableStateOf(false) }

    if (data != null) {

      Column(
        modifier = Modifier
          .fillMaxWidth()
          .background(
            NestTheme.colors.background.surface,
            shape = RoundedCornerShape(NestTheme.size.small)
          )
          .padding(vertical = NestTheme.size.largest)
      ) {

        // The card body and the button read the same flag, so one tap both animates the lower rows
        // and swaps the button's label and chevron.
        OverviewResultLayout(data, isExpanded)

        // Flips the flag: while expanded the button reads as hide with an up chevron, otherwise as
        // show more with a down chevron.
        NestButton(
          onClick = { isExpanded = !isExpanded },
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              start = NestTheme.size.xLarge,
              top = NestTheme.size.small,
              end = NestTheme.size.xLarge,
              bottom = NestTheme.size.medium
            ),
          label = if (isExpanded) stringResource(FilterStringResources.sold_price_overview_hide) else stringResource(
            FilterStringResources.sold_price_overview_show_more
          ),
          icon = ButtonIcon.TrailingIcon(if (isExpanded) IconType.ChevronUp else IconType.ChevronDown)
        )
      }
    }
  }
}

/**
 * Previews the phone layout with full data and a time series, starting collapsed.
 */
@ThemesPreview
@Composable
fun SellingPriceOverviewViewPreview() = NestApp {
  SellingPriceOverviewSection(
    modifier = Modifier.fillMaxWidth(),
    overviewResult = SellingPriceOverviewResult(
      result = SellingPriceOverview(
        medianPrice = "5,800,000 kr",
        priceRange = "4,500,000 kr - 6,250,000 kr",
        averageSquareMeterPrice = "92,000 kr",
        housingFormGroup = HousingFormGroup.APARTMENTS,
        sellingPriceCount = "14",
        timeSeries = TimeSeries.pricePerSquareMeter
      ),
      numberOfMonths = "Sista 12 månaderna"
    ),
    onShowInfoClick = {}
  )
}

/**
 * Picks the tablet or phone section and owns the isDetailsOpen flag. Both layouts raise that flag
 * through onShowInfoClick.
 */
@Composable
fun SellingPriceOverviewSectionView(
  overviewResult: SellingPriceOverviewResult,
  isTablet: Boolean
) {
  NestTheme {
    var isDetailsOpen by remember { mutableStateOf(false) }
    // In dark theme the background comes from the backgroundPrimary colour resource, otherwise
    // from the theme's section colour. Whichever layout is shown gets the same colour.
    val filtersSectionBackground = if (isSystemInDarkTheme()) {
      colorResource(R.color.backgroundPrimary)
    } else {
      NestTheme.colors.background.section
    }

    if (isTablet) {
      // The tablet variant clips to rounded corners before painting its background; the phone
      // variant fills the width with square edges.
      SellingPriceOverviewTabletSection(
        modifier = Modifier
          .clip(RoundedCornerShape(NestTheme.size.medium))
          .fillMaxWidth()
          .background(color = filtersSectionBackground),
        overviewResult = overviewResult,
        onShowInfoClick = { isDetailsOpen = true }
      )
    } else {
      SellingPriceOverviewSection(
        modifier = Modifier
          .fillMaxWidth()
          .background(color = filtersSectionBackground),
        overviewResult = overviewResult,
        onShowInfoClick = { isDetailsOpen = true }
      )
    }



    // The dialog is composed only while the flag is true. Dismissing it or pressing its close
    // button clears the flag and removes it. The page is chosen by the dark mode in effect when
    // the dialog is composed.
    if (isDetailsOpen) {
      val filePath = if (isSystemInDarkTheme()) INFO_FILE_DARK else INFO_FILE
      val title = stringResource(FilterStringResources.common_close)

      WebViewDialog(
        url = filePath,
        buttonText = title,
        onDismissRequest = { isDetailsOpen = false },
        onClick = { isDetailsOpen = false }
      )
    }
  }
}

/**
 * Tablet layout: the header follows the same null-result rules as the phone section. With data, it
 * shows the box grid and the chart side by side instead of an expandable card.
 */
@Composable
fun SellingPriceOverviewTabletSection(
  modifier: Modifier,
  overviewResult: SellingPriceOverviewResult,
  onShowInfoClick: () -> Unit
) {
  val data = overviewResult.result

  val title = if (data != null) {
    val housingType =
      stringResource(id = data.housingFormGroup.getStringResId()).lowercase(Locale.getDefault())
    stringResource(FilterStringResources.sold_price_overview_header, housingType)
  } else {
    stringResource(FilterStringResources.sold_price_overview_empty_result_headline)
  }

  val subtitle = if (data != null) {
    overviewResult.numberOfMonths
  } else {
    stringResource(FilterStringResources.sold_price_overview_empty_result_subtitle)
  }

  Column(
    modifier = modifier
  ) {

    Column(
      modifier = Modifier.padding(NestTheme.size.xLarge)
    ) {

      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {

        Text(
          text = title,
          modifier = Modifier.weight(1f),
          color = NestTheme.colors.text.heading,
          style = NestTheme.typography.titleLarge,
        )

        Icon(
          painter = painterResource(IconType.CircleInfo.mediumResource),
          contentDescription = stringResource(FilterStringResources.info_i),
          modifier = Modifier
            .size(NestTheme.size.iconLarge)
            .clickable { onShowInfoClick() },
          tint = NestTheme.colors.text.muted,
        )
      }

      Text(
        text = subtitle,
        modifier = Modifier.padding(top = NestTheme.size.small),
        color = NestTheme.colors.text.muted,
        style = NestTheme.typography.subtitle,
        overflow = TextOverflow.Ellipsis
      )
    }

    // Both children of this row use weight(1f), so the grid and the chart split the width evenly.
    if (data != null) {
      val timeSeries = data.timeSeries

      Row(
        modifier = Modifier
          .fillMaxWidth()
      ) {

        // Each box is 250.dp tall, matching the chart height. The grid's own height still grows
        // with its row count as computed in OverviewBoxLayout.
        OverviewBoxLayout(
          modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
          overview = data,
          itemHeight = 250.dp
        )

        // The padding comes before the clip and height, so 250.dp is the height of the rounded
        // chart area and the padding lies outside it. The empty chart gets the same modifier, so
        // the placeholder fills the same half of the row.
        val chartModifier = Modifier
          .padding(top = NestTheme.size.small, end = NestTheme.size.xLarge, bottom = NestTheme.size.xLarge)
          .clip(RoundedCornerShape(NestTheme.size.large))
          .height(250.dp)
          .weight(1f)

        if (timeSeries != null) {

          SellingPriceOverviewChart(
            chartModifier,
            timeSeries = timeSeries
          )
        } else {

          EmptySellingPriceOverviewChart(chartModifier)
        }
      }
    }
  }
}

/**
 * Previews the tablet layout at device size with full data and a time series.
 */
@DevicePreview
@Composable
fun SellingPriceOverviewTabletSectionPreview() = NestApp {
  SellingPriceOverviewTabletSection(
    modifier = Modifier.fillMaxWidth(),
    overviewResult = SellingPriceOverviewResult(
      result = SellingPriceOverview(
        medianPrice = "5,800,000 kr",
        priceRange = "4,500,000 kr - 6,250,000 kr",
        averageSquareMeterPrice = "92,000 kr",
        housingFormGroup = HousingFormGroup.APARTMENTS,
        sellingPriceCount = "14",
        timeSeries = TimeSeries.pricePerSquareMeter
      ),
      numberOfMonths = "Sista 12 månaderna"
    ),
    onShowInfoClick = {}
  )
}

/** One box of the tablet grid: a label, its value and an icon. */
private class OverviewItem(val title: String, val value: String, val icon: Painter)
