/*
 * Renders a broker's sales statistics card with a 6, 12, 24 or 36 month period selector.
 * BrokerStatisticsContainer keeps the selected segment index as local state and reports each
 * change to the caller as a month count through a snapshotFlow. From the supplied BrokerStatsData
 * it shows a warning banner, an empty-state sentence, or three accordion cards for sold count,
 * median price and median sale time. Each card turns the overall figure into its collapsed summary
 * and each per-housing-form detail into a row, with an empty string meaning the row has no data.
 * The previews at the end render the filled, default and errored states.
 */
package se.torlenor.android.broker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.components.broker.CardWithoutTonalElevation
import se.torlenor.android.ui.nest.components.accordion.NestAccordion
import se.torlenor.android.ui.nest.components.accordion.Variant
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.segmentedbutton.NestSegmentedButtons
import se.torlenor.android.ui.nest.components.segmentedbutton.NestSingleSegmentedButton
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.BrokerStatisticsData
import se.torlenor.android.R.plurals as BrokerStatisticsPlurals
import unnamed.BrokerStatsData
import unnamed.BrokerStatsDataDetails
import unnamed.NestApp
import unnamed.StringResources
import unnamed.getIconAndTint
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.getSearchLabelRes

@Composable
fun BrokerStatisticsContainer(
    title: String,
    onInfoClick: () -> Unit,
    data: BrokerStatsData,
    onSelectedMonthsChanged: (Int) -> Unit,
) {
    // Holds an index into options, not a month count; the start value 3 selects the last segment,
    // which tabPageToMonths turns into 36 months.
    var tabPage by remember { mutableIntStateOf(3) }

    // Keyed on Unit, so it starts once while the container stays in composition. snapshotFlow
    // emits the current index straight away, so the caller receives 36 on first show, then once
    // per distinct change; tapping the segment that is already selected emits nothing.
    LaunchedEffect(Unit) {
        snapshotFlow { tabPage }
            .collect { onSelectedMonthsChanged(tabPageToMonths(it)) }
    }

    CardWithoutTonalElevation(
        modifier = Modifier
            .fillMaxWidth()
            .padding(NestTheme.size.contentPadding),
        containerColor = NestTheme.colors.background.container,
    ) {
        NestSubheading(
            modifier = Modifier
                .padding(horizontal = NestTheme.size.headingPadding),
            title = title,
            prominence = NestSectionSubheadingProminence.Small,
            action = NestSectionHeadingItemAction.plainButton(
                iconType = IconType.CircleInfo,
                onClick = onInfoClick,
            ),
        )

        // The order here must match the index branches in tabPageToMonths, or a label would report
        // the wrong month count.
        val options = listOf(
            stringResource(StringResources.time_range_6m),
            stringResource(StringResources.time_range_12m),
            stringResource(StringResources.time_range_24m),
            stringResource(StringResources.time_range_36m),
        )

        NestSegmentedButtons(
            modifier = Modifier.padding(NestTheme.size.contentPadding),
        ) {
            // A click only writes tabPage; the resulting recomposition moves the selection, and
            // the running snapshotFlow passes the new value on to onSelectedMonthsChanged.
            options.forEachIndexed { index, option ->
                NestSingleSegmentedButton(
                    selected = index == tabPage,
                    onClick = { tabPage = index },
                    index = index,
                    count = options.size,
                    label = option,
                )
            }
        }

        // The error flag is checked first, so an errored result shows the banner even when details
        // has entries. Only the details list decides the empty state; the overall totals are not
        // consulted.
        if (data.errored) {
            NestBanner(
                modifier = Modifier.padding(NestTheme.size.contentPadding),
                config = BannerConfig(
                    variant = BannerConfig.Variant.Warning,
                    title = stringResource(StringResources.broker_statistics_error_message),
                    icon = IconType.WarningSign,
                ),
            )
        } else if (data.details.isEmpty()) {
            // The month count comes from the local selection and not from data, so the sentence
            // names whichever period is selected at this moment.
            BrokerEmptyStatisticsCard(tabPageToMonths(tabPage))
        } else {
            DetailsSection(data)
        }
    }
}

// Maps the selected segment index to a period length in months.
private fun tabPageToMonths(tabPage: Int) = when (tabPage) {
    // Unmatched indexes fall to the else branch, so the initial 3, and also any index outside 0 to
    // 3, give 36.
    0 -> 6
    1 -> 12
    2 -> 24
    else -> 36
}

@Composable
private fun DetailsSection(data: BrokerStatsData) {
    // On ExtraLarge and larger size classes the three cards sit side by side, and each weight of
    // 1f gives them equal shares of the width. Smaller screens stack them in the surrounding
    // column.
    if (relativeScreenSize() >= SizeClass.ExtraLarge) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // withPadding is only forwarded as showRowsOnInit, so it decides whether a card starts
            // expanded: expanded in the wide row, collapsed when stacked.
            SoldAmountStatisticsCard(data, withPadding = true, modifier = Modifier.weight(1f))
            SoldPriceStatisticsCard(data, withPadding = true, modifier = Modifier.weight(1f))
            SaleTimeStatisticsCard(data, withPadding = true, modifier = Modifier.weight(1f))
        }
    } else {
        SoldAmountStatisticsCard(data, withPadding = false)
        SoldPriceStatisticsCard(data, withPadding = false)
        SaleTimeStatisticsCard(data, withPadding = false)
    }
}

@Composable
private fun SoldAmountStatisticsCard(
    data: BrokerStatsData,
    withPadding: Boolean,
    modifier: Modifier = Modifier,
) {
    // The summary uses the overall totalSold both to pick the plural form and as the format
    // argument; with totalSold 10 the plural for 10 is filled with 10.
    BrokerStatisticsCard(
        showRowsOnInit = withPadding,
        title = stringResource(StringResources.broker_statistics_sales_subtitle),
        exampleData = pluralStringResource(BrokerStatisticsPlurals.broker_statistics_sold_count, data.totalSold, data.totalSold),
        listData =
        data.details.map { d ->
            BrokerStatisticsData(
                housingFormGroup = d.housingForm,
                data = if (d.totalSold > 0) {
                    // A housing form with zero sales gets an empty string instead of a zero count,
                    // so BrokerStatisticsCard shows its no-data text for that row.
                    pluralStringResource(BrokerStatisticsPlurals.broker_statistics_sold_count, d.totalSold, d.totalSold)
                } else {
                    ""
                },
            )
        },
        modifier = modifier,
    )
}

@Composable
private fun SoldPriceStatisticsCard(
    data: BrokerStatsData,
    withPadding: Boolean,
    modifier: Modifier = Modifier,
) {
    // The price strings are used as given. A null overall price leaves the summary empty, and a
    // null row price becomes the no-data text.
    BrokerStatisticsCard(
        showRowsOnInit = withPadding,
        title = stringResource(StringResources.broker_statistics_median_price_subtitle),
        exampleData = data.price ?: "",
        listData =
        data.details.map { d ->
            BrokerStatisticsData(
                housingFormGroup = d.housingForm,
                data = d.price ?: "",
            )
        },
        modifier = modifier,
    )
}

@Composable
private fun SaleTimeStatisticsCard(
    data: BrokerStatsData,
    withPadding: Boolean,
    modifier: Modifier = Modifier,
) {
    // A null overall saleTimeDays leaves the summary empty; otherwise the day count picks the
    // plural form and fills it, so 10 gives the plural for 10.
    val s = data.saleTimeDays?.let { days ->
        pluralStringResource(
            BrokerStatisticsPlurals.broker_statistics_sale_time_days,
            days,
            days,
        )
    } ?: ""

    // Each row repeats the same null-to-empty mapping for its own saleTimeDays, so a missing value
    // shows as no data.
    BrokerStatisticsCard(
        showRowsOnInit = withPadding,
        title = stringResource(StringResources.broker_statistics_median_time_subtitle),
        exampleData = s,
        listData =
        data.details.map { d ->
            BrokerStatisticsData(
                housingFormGroup = d.housingForm,
                data = d.saleTimeDays?.let { days ->
                    pluralStringResource(
                        BrokerStatisticsPlurals.broker_statistics_sale_time_days,
                        days,
                        days,
                    )
                } ?: "",
            )
        },
        modifier = modifier,
    )
}

@Composable
fun BrokerStatisticsCard(
    showRowsOnInit: Boolean,
    exampleData: String,
    title: String,
    listData: List<BrokerStatisticsData>,
    modifier: Modifier = Modifier,
) {
    // remember reads showRowsOnInit only when this call site first enters composition; after that
    // the accordion keeps its own open state through onExpandedChanged.
    val (cardOpen, setCardOpen) = remember { mutableStateOf(showRowsOnInit) }

    // The padding comes before clip and background, so it acts as an outer margin and the rounded
    // card colour fills only the inner area.
    Column(
        modifier = modifier
            .padding(NestTheme.size.contentPadding)
            .clip(NestTheme.shape.material.small)
            .background(NestTheme.colors.background.card),
    ) {
        // Collapsed, the accordion shows the title and the overall figure as summary; expanded, it
        // adds one list item per entry in listData.
        NestAccordion(
            variant = Variant.Heading,
            expanded = cardOpen,
            summary = exampleData,
            title = title,
            onExpandedChanged = setCardOpen,
        ) {
            Column(
                modifier = Modifier,
            ) {
                listData.forEach { data ->
                    val (icon, iconColor) = data.housingFormGroup.getIconAndTint()
                    // ifEmpty runs its lambda only for an empty string, so every row that its card
                    // left empty is labelled with the shared no-data resource.
                    val description = data.data.ifEmpty {
                        stringResource(StringResources.broker_statistics_no_data)
                    }
                    // Both the row's label resource and, above, its icon and tint come from the
                    // housing form group.
                    val header = stringResource(data.housingFormGroup.getSearchLabelRes())

                    // All rows carry the same test tag, so a test can find or count them as a
                    // group.
                    NestListItem(
                        artwork = Artwork.Icon(
                            iconType = icon,
                            tint = iconColor,
                        ),
                        title = header,
                        accessory = ListItemModel.createText(
                            label = description,
                        ),
                        showDivider = false,
                        testTag = "broker_statistics_row",
                    )
                }
            }
        }
    }
}

@Composable
fun BrokerEmptyStatisticsCard(selectedMonths: Int) {
    // Uses fixed 10.dp padding, unlike the theme padding used by the other cards.
    CardWithoutTonalElevation(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        containerColor = NestTheme.colors.background.emptyState,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
        ) {
            // Builds one sentence in three spans: part1 in Medium weight, the period in SemiBold,
            // and part2 in Medium. With selectedMonths 36, the months plural is chosen for 36 and
            // filled with 36.
            val s = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(stringResource(StringResources.broker_statistics_no_sales_message_part1))
                }
                // A plain space goes between part1 and the bold period, because the spans carry no
                // spacing of their own.
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(
                        pluralStringResource(
                            BrokerStatisticsPlurals.broker_statistics_months_period,
                            selectedMonths,
                            selectedMonths,
                        ),
                    )
                    // This space sits inside the SemiBold span and separates the period from
                    // part2.
                    append(" ")
                }
                withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(stringResource(StringResources.broker_statistics_no_sales_message_part2))
                }
            }

            // Matching spacers above and below give the text equal vertical room inside the
            // empty-state card.
            Spacer(
                modifier = Modifier
                    .height(NestTheme.size.medium),
            )
            Text(
                text = s,
                color = NestTheme.colors.text.body,
            )
            Spacer(
                modifier = Modifier
                    .height(NestTheme.size.medium),
            )
        }
    }
}

@ScreenshotTestPreview
@Composable
fun BrokerStatisticsPreview() {
    NestApp {
        // Supplies three housing-form details with values present, so the details branch runs and
        // every row shows a value instead of the no-data text.
        BrokerStatisticsContainer(
            title = "Sålda bostäder",
            onInfoClick = {},
            data = BrokerStatsData(
                totalSold = 10,
                price = "2 Mkr",
                saleTimeDays = 10,
                details = listOf(
                    BrokerStatsDataDetails(
                        housingForm = HousingFormGroup.HOUSES,
                        totalSold = 2,
                        price = "4 Mkr",
                        saleTimeDays = 3,
                    ),
                    BrokerStatsDataDetails(
                        housingForm = HousingFormGroup.OTHERS,
                        totalSold = 1,
                        price = "5,5 Mkr",
                        saleTimeDays = 18,
                    ),
                    BrokerStatsDataDetails(
                        housingForm = HousingFormGroup.APARTMENTS,
                        totalSold = 3,
                        price = "0,95 Mkr",
                        saleTimeDays = 21,
                    ),
                ),
                errored = false,
            ),
            onSelectedMonthsChanged = {},
        )
    }
}

@ThemesPreview
@Composable
private fun EmptyPreview() {
    NestApp {
        // Passes BrokerStatsData with its default arguments, so the branch shown depends on those
        // defaults.
        BrokerStatisticsContainer(
            title = "Sålda bostäder",
            onInfoClick = {},
            data = BrokerStatsData(),
            onSelectedMonthsChanged = {},
        )
    }
}

@ThemesPreview
@Composable
private fun ErrorPreview() {
    NestApp {
        // errored set to true selects the warning banner branch, whatever the other fields hold.
        BrokerStatisticsContainer(
            title = "Sålda bostäder",
            onInfoClick = {},
            data = BrokerStatsData(
                errored = true,
            ),
            onSelectedMonthsChanged = {},
        )
    }
}
