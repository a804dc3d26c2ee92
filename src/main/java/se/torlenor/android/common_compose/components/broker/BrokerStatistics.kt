/*
 * Renders a broker agency's sales statistics as Compose UI: a container card with a title, an info
 * dialog, a four-option time range selector and, below it, an error card, an empty-state message
 * or three statistic cards. BrokerStatisticsContainer holds the selected range index as state, and
 * each change of that index is reported upward as a month count through onStatisticRequest. The
 * caller is then expected to supply new BrokerAgencyStatsData, and that data drives recomposition.
 * Each statistic card turns the per-housing-group entries into icon, name and value rows through
 * BrokerStatisticsCard. The functions at the end are design-time previews.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.common_compose.base.rememberWindowSize
import se.torlenor.android.common_compose.components.action.RadioButtonBar
import se.torlenor.android.common_compose.components.card.ExpandableCard
import se.torlenor.android.common_compose.components.dialog.InformationDialog
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.common_compose.utils.preview.ThemesPreviewTabletLandscape
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import statistics.BrokerAgencyStatsData
import statistics.BrokerStatisticsLabels
import statistics.HousingFormStatistic
import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings

/**
 * Shown when the data is not in error but has no per-group statistics; months is only printed, so
 * any Int renders, as EmptyCardPreview does with 46.
 */
@Composable
fun BrokerEmptyStatisticsCard(months: Int) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .shadow(TorlenorSize.card_default_elevation, RoundedCornerShape(TorlenorSize.default_corner_radius)),
        colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.background),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
        ) {
            // stringResource can be called inside the builder because buildAnnotatedString runs
            // its lambda inline during composition. The message is the normal-weight first part, a
            // space, a bold segment and the normal-weight second part.
            val noSalesMessage = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(stringResource(ResourceStrings.broker_statistics_no_sales_message_part1))
                }
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // The bold segment ends with its own period and trailing space, so the second
                    // string resource is appended right after it with no separator. For months =
                    // 12 the bold text is the number 12 followed by the fixed literal suffix.
                    append("$months månaderna. ")
                }
                withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(stringResource(ResourceStrings.broker_statistics_no_sales_message_part2))
                }
            }
            Spacer(modifier = Modifier.height(TorlenorSize.space_smaller))
            Text(
                text = noSalesMessage,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.height(TorlenorSize.space_smaller))
        }
    }
}

/**
 * Nullable receiver, so a null group, UNKNOWN__ or any group not listed falls through to
 * empty_drawable rather than failing. Any new HousingFormGroup value must be added here and in
 * getPropertyName to get both an icon and a name.
 */
fun HousingFormGroup?.getIconResId(): Int {
    return when (this) {
        HousingFormGroup.HOUSES -> DrawableIds.ic_property_type_villa
        HousingFormGroup.ROW_HOUSES -> DrawableIds.ic_property_type_row_house
        HousingFormGroup.APARTMENTS -> DrawableIds.ic_property_type_apartment
        HousingFormGroup.HOMESTEADS -> DrawableIds.ic_property_type_farm
        HousingFormGroup.VACATION_HOMES -> DrawableIds.ic_property_type_holiday
        HousingFormGroup.PLOTS -> DrawableIds.ic_property_type_plot
        HousingFormGroup.OTHERS -> DrawableIds.ic_property_type_other
        else -> DrawableIds.empty_drawable
    }
}

/**
 * Returns an empty label for null, UNKNOWN__ and anything unlisted. The row still renders, with
 * just its icon and value.
 */
@Composable
fun getPropertyName(group: HousingFormGroup?): String {
    return when (group) {
        HousingFormGroup.HOUSES -> stringResource(ResourceStrings.property_type_plural_houses)
        HousingFormGroup.ROW_HOUSES -> stringResource(ResourceStrings.property_type_plural_row_houses)
        HousingFormGroup.APARTMENTS -> stringResource(ResourceStrings.property_type_plural_apartments)
        HousingFormGroup.HOMESTEADS -> stringResource(ResourceStrings.property_type_plural_farms)
        HousingFormGroup.VACATION_HOMES -> stringResource(ResourceStrings.property_type_plural_holiday_houses)
        HousingFormGroup.PLOTS -> stringResource(ResourceStrings.property_type_plural_plots)
        HousingFormGroup.OTHERS -> stringResource(ResourceStrings.property_type_plural_other)
        HousingFormGroup.UNKNOWN__ -> ""
        else -> ""
    }
}

// Maps the selected time range tab to its number of months.
internal fun tabPageToMonths(page: Int): Int {
    // The page index is the position in the RadioButtonBar list: 0 gives 6, 1 gives 12 and 2 gives
    // 24. Page 3, and any other value including negatives, falls to 36.
    return when (page) {
        0 -> 6
        1 -> 12
        2 -> 24
        else -> 36
    }
}

/**
 * Count card. The subtitle is always the total count plus a unit suffix, so it is never blank and
 * CardTitle never swaps in its no-data text, even for a total of 0. A group with count 0 gets an
 * empty value, which BrokerStatisticsRow shows as italic no-data text.
 */
@Composable
private fun SoldAmountStatisticsCard(stats: BrokerAgencyStatsData, expanded: Boolean) {
    BrokerStatisticsCard(
        expanded,
        stats.labels.amountTitle,
        subTitle = "${stats.totalCount} st",
        data = stats.statistics.map { statistic ->
            GroupStatistic(
                group = statistic.group,
                value = if (statistic.count > 0) {
                    "${statistic.count} st"
                } else {
                    ""
                }
            )
        }.toMutableList()
    )
}

/**
 * Price card. A null averagePrice or priceText becomes an empty string, which CardTitle and
 * BrokerStatisticsRow each replace with the no-data text.
 */
@Composable
private fun SoldPriceStatisticsCard(stats: BrokerAgencyStatsData, expanded: Boolean) {
    BrokerStatisticsCard(
        expanded,
        stats.labels.priceTitle,
        subTitle = stats.averagePrice.orEmpty(),
        data = stats.statistics.map { statistic ->
            GroupStatistic(
                group = statistic.group,
                value = statistic.priceText.orEmpty()
            )
        }.toMutableList()
    )
}

/**
 * Sale-time card. The days suffix is appended only when the value is non-null, so a missing value
 * stays empty and falls to the no-data text downstream.
 */
@Composable
private fun SaleTimeStatisticsCard(stats: BrokerAgencyStatsData, expanded: Boolean) {
    BrokerStatisticsCard(
        expanded,
        stats.labels.saleTimeTitle,
        subTitle = stats.averageSaleTimeDays?.let { "$it dagar" }.orEmpty(),
        data = stats.statistics.map { statistic ->
            GroupStatistic(
                group = statistic.group,
                value = statistic.saleTimeDays?.let { "$it dagar" }.orEmpty()
            )
        }.toMutableList()
    )
}

/**
 * Shared body for all three statistic cards. The header always shows title and subtitle, and the
 * rows go in the second slot, whose visibility ExpandableCard handles from the expanded flag. Rows
 * follow the order of data, one per entry, with duplicates repeated.
 */
@Composable
fun BrokerStatisticsCard(
    expanded: Boolean,
    title: String,
    subTitle: String,
    data: List<GroupStatistic>
) {
    ExpandableCard(
        expanded,
        TorlenorTheme.colors.cardBackground,
        {
            CardTitle(
                title = title,
                subtitle = subTitle
            )
        },
        {
            // Medium spacing on both sides of the divider separates the header from the first row.
            // Each row adds its own top padding.
            Column {
                Spacer(modifier = Modifier.height(TorlenorSize.space_medium))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(TorlenorSize.space_medium))
                data.forEach { statistic ->
                    BrokerStatisticsRow(
                        iconRes = statistic.group.getIconResId(),
                        left = getPropertyName(statistic.group),
                        right = statistic.value
                    )
                }
            }
        }
    )
}

/**
 * Coordinates range selection and data display. The first emission asks for 36 months, and every
 * later change of the selected page asks again. What is drawn depends only on the brokerStatistics
 * passed in, so the caller must feed the results back for the content to change.
 */
@Composable
fun BrokerStatisticsContainer(
    statisticTitle: String,
    brokerStatistics: BrokerAgencyStatsData,
    onStatisticRequest: (months: Int) -> Unit,
    onStatisticClick: (Int, Int) -> Unit
) {
    // Starts on the last option, page 3, i.e. 36 months. This same state object is handed to
    // RadioButtonBar and read by the empty card below.
    val pageIndexState = remember { mutableIntStateOf(3) }
    val coroutineScope = rememberCoroutineScope()

    // The constant key launches the collector once per entry into composition. It keeps the
    // onStatisticRequest lambda captured at that time, so a new lambda passed on a later
    // recomposition is not the one invoked.
    LaunchedEffect(true) {
        // snapshotFlow emits the current page as soon as collection starts, which triggers the
        // initial request. After that it emits only when the value actually differs, so
        // re-selecting the current page sends no new request.
        snapshotFlow { pageIndexState.intValue }.collect { page ->
            onStatisticRequest(tabPageToMonths(page))
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(TorlenorSize.space_medium)
            .shadow(TorlenorSize.card_default_elevation, RoundedCornerShape(TorlenorSize.default_corner_radius)),
        colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        start = TorlenorSize.space_medium,
                        top = TorlenorSize.space_small,
                        end = TorlenorSize.space_medium
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title takes 90% of the Row width, leaving the rest for the info button, and
                // wraps to at most two lines.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.9F),
                    text = statisticTitle,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    softWrap = true,
                    maxLines = 2
                )
                // Remembered inside the Row, so the dialog's open flag survives recomposition; the
                // info button's onClick sets it to true.
                val showInfo = remember { mutableStateOf(false) }
                val labels = brokerStatistics.labels
                // Dialog body: the intro, a blank line, then for amount, price and sale time in
                // turn a bold title, a newline and its explanatory text, with blank lines between
                // the blocks.
                val dialogText = buildAnnotatedString {
                    append(labels.intro)
                    append("\n\n")
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold)
                    ) {
                        append(labels.amountTitle)
                    }
                    append("\n")
                    append(labels.amountText)
                    append("\n\n")
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold)
                    ) {
                        append(labels.priceTitle)
                    }
                    append("\n")
                    append(labels.priceText)
                    append("\n\n")
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold)
                    ) {
                        append(labels.saleTimeTitle)
                    }
                    append("\n")
                    append(labels.saleTimeText)
                }
                InformationDialog(showInfo, labels.dialogTitle, dialogText, null)
                IconButton(
                    modifier = Modifier
                        .padding(0.dp)
                        .align(Alignment.Top),
                    onClick = { showInfo.value = true }
                ) {
                    Icon(
                        painterResource(DrawableIds.ic_info_outline_24),
                        contentDescription = stringResource(id = ResourceStrings.button_info),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_medium),
            ) {
                // The four labels must stay in the same order as the page indices in
                // tabPageToMonths, or the requested month counts will not match the shown option.
                RadioButtonBar(
                    pageIndexState,
                    listOf(
                        stringResource(ResourceStrings.time_range_6m),
                        stringResource(ResourceStrings.time_range_12m),
                        stringResource(ResourceStrings.time_range_24m),
                        stringResource(ResourceStrings.time_range_36m)
                    )
                ) { page ->
                    coroutineScope.launch {
                        // The click callback runs with the new page and its months before the
                        // state changes. The state write then makes snapshotFlow emit, which fires
                        // onStatisticRequest, so one new selection produces one onStatisticClick
                        // followed by one onStatisticRequest.
                        onStatisticClick(page, tabPageToMonths(page))
                        pageIndexState.intValue = page
                    }
                }
            }
            // The error check comes first, so an error hides any statistics present; an empty list
            // without error falls to the empty-state card at the end.
            if (brokerStatistics.isError) {
                TorlenorApp3 {
                    StatisticsErrorCard(stringResource(ResourceStrings.broker_statistics_error))
                }
            } else if (brokerStatistics.statistics.isNotEmpty()) {
                // On an expanded window the three cards sit side by side with equal weights, all
                // expanded. Otherwise they stack, and only the count card starts expanded.
                if (rememberWindowSize().isExpanded) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth().weight(0.333F)
                        ) {
                            SoldAmountStatisticsCard(brokerStatistics, true)
                        }
                        Column(
                            modifier = Modifier.fillMaxWidth().weight(0.333F)
                        ) {
                            SoldPriceStatisticsCard(brokerStatistics, true)
                        }
                        Column(
                            modifier = Modifier.fillMaxWidth().weight(0.333F)
                        ) {
                            SaleTimeStatisticsCard(brokerStatistics, true)
                        }
                    }
                } else {
                    SoldAmountStatisticsCard(brokerStatistics, true)
                    SoldPriceStatisticsCard(brokerStatistics, false)
                    SaleTimeStatisticsCard(brokerStatistics, false)
                }
            } else {
                // The month count shown is derived from the current selection, not from the data,
                // so it shows the range the user picked even if the data is for another range.
                BrokerEmptyStatisticsCard(tabPageToMonths(pageIndexState.intValue))
            }
        }
    }
}

/**
 * A blank subtitle, as produced by the price and sale-time cards for missing averages, is replaced
 * by the no-data string in the large headline style.
 */
@Composable
fun CardTitle(title: String, subtitle: String) {
    Column {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            text = if (subtitle.isNotNullNorBlank()) {
                subtitle
            } else {
                stringResource(ResourceStrings.broker_statistics_no_data)
            },
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium
        )
    }
}

/**
 * Icon, group name, then the value pushed to the end. The name has no weight, so it keeps its full
 * width and is cut with an ellipsis at one line; the value gets half the remaining weight.
 */
@Composable
fun BrokerStatisticsRow(@DrawableRes iconRes: Int, left: String, right: String) {
    Row(
        modifier = Modifier
            .padding(top = TorlenorSize.space_medium)
    ) {
        Image(
            painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.padding(end = TorlenorSize.space_small)
        )
        Text(
            text = left,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontFamily = FontFamily.SansSerif,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge
        )

        // A non-empty value is shown bold. An empty value is replaced by the italic no-data
        // string, which is how missing counts, prices and days reach the user.
        val hintMessage = buildAnnotatedString {
            if (right.isNotEmpty()) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(right)
                }
            } else {
                withStyle(style = SpanStyle(fontStyle = FontStyle.Italic)) {
                    append(stringResource(ResourceStrings.broker_statistics_no_data))
                }
            }
        }
        // wrapContentWidth(Alignment.End) right-aligns the value inside its weighted slot, so
        // values line up at the row's end whatever the length of the name.
        Text(
            text = hintMessage,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier
                .weight(0.5F)
                .wrapContentWidth(Alignment.End),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Shared sample data for the two container previews below. The callbacks are no-ops, so changing
 * the range in preview never changes the content.
 */
@Composable
private fun BrokerStatisticsCardPreview() {
    BrokerStatisticsContainer(
        statisticTitle = stringResource(ResourceStrings.broker_agency_statistics_header_title),
        brokerStatistics = BrokerAgencyStatsData(
            6,
            7,
            "40 000 kr",
            listOf(
                HousingFormStatistic(HousingFormGroup.HOUSES, 4, 5, "5 000 000 kr"),
                HousingFormStatistic(HousingFormGroup.ROW_HOUSES, 5, 6, "4 600 000 kr"),
                HousingFormStatistic(HousingFormGroup.APARTMENTS, 4, 7, "40 000 kr"),
                HousingFormStatistic(HousingFormGroup.HOMESTEADS, 0, 80, null)
            ),
            labels = BrokerStatisticsLabels(
                "Mäklarens försäljningar",
                "",
                "Slutpris (median)",
                "",
                "Försäljningstid (median)",
                "",
                "Antal sålda objekt",
                ""
            )
        ),
        onStatisticRequest = {},
        onStatisticClick = { _, _ -> }
    )
}

@ThemesPreview
@Composable
private fun BrokerStatisticsDarkPreview() {
    TorlenorApp3 {
        BrokerStatisticsCardPreview()
    }
}

@ThemesPreviewTabletLandscape
@Composable
private fun BrokerStatisticsPreview() {
    TorlenorApp3 {
        BrokerStatisticsCardPreview()
    }
}

@ThemesPreview
@Composable
fun CardTitlePreview() {
    TorlenorApp3 {
        CardTitle(title = "BLAH BLAH", subtitle = "6 month winter")
    }
}

@ThemesPreview
@Composable
fun CardTitleEmptySubtitlePreview() {
    TorlenorApp3 {
        CardTitle(title = "BLAH BLAH", subtitle = "")
    }
}

@ThemesPreview
@Composable
fun BrokerStatisticsErrorPreview() {
    TorlenorApp3 {
        BrokerStatisticsContainer(
            statisticTitle = "statisticTitle",
            brokerStatistics = BrokerAgencyStatsData(
                0,
                0,
                "",
                listOf(),
                true,
                BrokerStatisticsLabels("", "", "", "", "", "", "", "")
            ),
            onStatisticRequest = {},
            onStatisticClick = { _, _ -> }
        )
    }
}

@ThemesPreview
@Composable
fun BrokerStatisticsEmptyPreview() {
    TorlenorApp3 {
        BrokerStatisticsContainer(
            statisticTitle = "statisticTitle",
            brokerStatistics = BrokerAgencyStatsData(
                0,
                0,
                "",
                listOf(),
                false,
                BrokerStatisticsLabels("", "", "", "", "", "", "", "")
            ),
            onStatisticRequest = {},
            onStatisticClick = { _, _ -> }
        )
    }
}

@ThemesPreview
@Composable
fun ErrorCardPreview() {
    TorlenorApp3 {
        TorlenorContentCard {
            StatisticsErrorCard("BOOMMMM")
        }
    }
}

@ThemesPreview
@Composable
fun EmptyCardPreview() {
    TorlenorApp3 {
        BrokerEmptyStatisticsCard(46)
    }
}
