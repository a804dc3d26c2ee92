/*
 * Draws a bordered card holding a price-trend chart built from monthly time periods, plus an
 * optional toggle that overlays the listing's own price as a reference line. One metric, chosen by
 * priceTrendTypeAt(2), is used for the graph entries, the reference value, the unit label and the
 * compare row, so they always describe the same quantity. Month strings become instants through
 * parseMonth and the localized abbreviation array, and periods whose month cannot be parsed are
 * dropped. The toggle state is held with remember inside the composable, so it starts off again
 * whenever the card re-enters composition.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.util.Locale
import se.torlenor.android.domain.extensions.PriceTrendType
import se.torlenor.android.ui.nest.components.chart.NestGraph
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.regexLocalizeLabel
import unnamed.NestApp
import unnamed.NestGraphEntry
import unnamed.NestSpaceNormal
import unnamed.PriceTrend
import unnamed.PriceTrendState
import unnamed.R
import unnamed.priceTrendTypeAt

@Composable
fun PriceTrend(
    priceTrendState: PriceTrendState,
    modifier: Modifier = Modifier,
) {
    val priceTrendData = priceTrendState.priceTrend

    // Starts false, so the reference line stays hidden until the user flips the toggle in the
    // compare row.
    var compareEnabled by remember { mutableStateOf(false) }
    val monthAbbreviations = stringArrayResource(id = R.array.month_abbreviations)
    // Every when below branches on this value. A null type still graphs square-meter prices, but
    // it yields no reference value, an empty label and no compare row.
    val priceTrendType = priceTrendData.priceTrendTypeAt(2)

    // Keyed on the data and the type, so the mapping runs again only when one of them changes. A
    // null timePeriods list gives an empty graph.
    val priceTrendValues = remember(priceTrendData, priceTrendType) {
        // mapNotNull drops periods whose month fails to parse, so "nov 2015" is kept when "nov"
        // matches an abbreviation, while "2015" alone has one part and is skipped.
        priceTrendData.timePeriods?.mapNotNull { timePeriod ->
            val instant = parseMonth(timePeriod.month, monthAbbreviations) ?: return@mapNotNull null

            // The chosen average may be null. Such an entry is still kept with a null value,
            // unlike a period with an unparsable month.
            val value = when (priceTrendType) {
                null, PriceTrendType.SQUARE_METER_PRICE -> timePeriod.averageSquareMeterPrice?.toFloat()
                PriceTrendType.AVERAGE_SOLD_PRICE -> timePeriod.averagePrice?.toFloat()
            }

            NestGraphEntry(value = value, date = instant)
        } ?: emptyList()
    }

    Column(
        modifier = modifier
            .clip(NestTheme.shape.material.large)
            .border(
                width = 2.dp,
                color = NestTheme.colors.border.neutral,
                shape = NestTheme.shape.material.large,
            ),
    ) {
        // The reference line is the listing's own numeric price in the same metric as the graph,
        // for example 25352 against square-meter averages.
        val value = when (priceTrendType) {
            PriceTrendType.SQUARE_METER_PRICE -> priceTrendState.squareMeterPriceValue?.toFloat()
            PriceTrendType.AVERAGE_SOLD_PRICE -> priceTrendState.askingPriceValue?.toFloat()
            null -> null
        }
        val label = when (priceTrendType) {
            null -> ""
            PriceTrendType.SQUARE_METER_PRICE -> stringResource(id = R.string.price_trend_value_label_sqm)
            PriceTrendType.AVERAGE_SOLD_PRICE -> stringResource(id = R.string.krona)
        }
        // The reference line is passed every time, but it is drawn only while compareEnabled is
        // true.
        NestGraph(
            entries = priceTrendValues,
            modifier = Modifier.fillMaxWidth().padding(horizontal = NestTheme.size.m),
            referenceLine = value,
            valueLabel = regexLocalizeLabel(label),
            showReferenceLine = compareEnabled,
            header = {
                NestSectionHeading(
                    text = stringResource(id = R.string.price_trend_title),
                    trailingText = stringResource(id = R.string.price_trend_subtitle, priceTrendData.locationName),
                )
            },
        )
        // This is the formatted counterpart of the value above. When it is null the compare row is
        // not shown, so the reference line cannot be switched on.
        val askingPrice = when (priceTrendType) {
            PriceTrendType.SQUARE_METER_PRICE -> priceTrendState.squareMeterPrice
            PriceTrendType.AVERAGE_SOLD_PRICE -> priceTrendState.askingPrice
            null -> null
        }
        if (askingPrice != null) {
            // The toggle writes compareEnabled, and the recomposition that follows shows or hides
            // the graph's reference line.
            NestListItem(
                artwork = Artwork.Icon(
                    iconType = IconType.Bullet,
                    tint = NestTheme.colors.stroke.tertiary,
                ),
                title = stringResource(id = R.string.price_trend_compare_title),
                subtitle = stringResource(
                    id = R.string.price_trend_compare_subtitle,
                    regexLocalizeLabel(askingPrice),
                ),
                accessory = ListItemModel.createToggle(
                    isChecked = compareEnabled,
                    onCheckedChange = { compareEnabled = it },
                ),
                showDivider = false,
            )
        }
        NestSpaceNormal()
    }
}

/**
 * Fifteen monthly periods from "nov 2015" to "jan 2017" in the format parseMonth expects. Whether
 * each one is graphed depends on R.array.month_abbreviations containing its abbreviation.
 */
@ThemesPreview
@Composable
fun PriceTrendPreview() {
    NestApp {
        PriceTrend(
            priceTrendState = PriceTrendState(
                askingPrice = "1 234 567 kr",
                askingPriceValue = 1234567,
                squareMeterPrice = "25 352 kr",
                squareMeterPriceValue = 25352,
                priceTrend = PriceTrend(
                    locationName = "Metropol",
                    monthlyChange = null,
                    timePeriods = listOf(
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 22188, averageSquareMeterPriceInSek = null, averagePrice = 1631300, month = "nov 2015"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 22298, averageSquareMeterPriceInSek = null, averagePrice = 1636216, month = "dec 2015"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 22448, averageSquareMeterPriceInSek = null, averagePrice = 1633466, month = "jan 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 23094, averageSquareMeterPriceInSek = null, averagePrice = 1687490, month = "feb 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 23722, averageSquareMeterPriceInSek = null, averagePrice = 1735715, month = "mar 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 24565, averageSquareMeterPriceInSek = null, averagePrice = 1869376, month = "apr 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 24964, averageSquareMeterPriceInSek = null, averagePrice = 1917795, month = "maj 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 25243, averageSquareMeterPriceInSek = null, averagePrice = 1928497, month = "jun 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 24990, averageSquareMeterPriceInSek = null, averagePrice = 1946998, month = "jul 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 23517, averageSquareMeterPriceInSek = null, averagePrice = 1794009, month = "aug 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 23705, averageSquareMeterPriceInSek = null, averagePrice = 1816952, month = "sep 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 24414, averageSquareMeterPriceInSek = null, averagePrice = 1850370, month = "okt 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 24679, averageSquareMeterPriceInSek = null, averagePrice = 1871588, month = "nov 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 24959, averageSquareMeterPriceInSek = null, averagePrice = 1889956, month = "dec 2016"),
                        PriceTrend.TimePeriod(averageSquareMeterPrice = 25709, averageSquareMeterPriceInSek = null, averagePrice = 1931460, month = "jan 2017"),
                    ),
                ),
            ),
        )
    }
}

/**
 * Parses a "<month abbreviation> <year>" string into the start of that month in Stockholm time.
 * Returns null if the string does not have that form.
 */
private fun parseMonth(monthString: String, monthAbbreviations: Array<String>): Instant? {
    // Both sides are lowercased with Locale.ROOT, so matching does not depend on the device
    // locale. Splitting on a single space means "jan  2016", with two spaces, gives three parts
    // and returns null.
    val parts = monthString.lowercase(Locale.ROOT).split(" ")
    if (parts.size != 2) {
        return null
    }
    // Matching is case-insensitive, and the array position decides the month, so position 4
    // becomes month 5. The array must therefore list the months in calendar order.
    val monthIndex = monthAbbreviations.indexOfFirst { it.lowercase(Locale.ROOT) == parts[0] }
    if (monthIndex == -1) {
        return null
    }
    // A year such as "20x6" fails toIntOrNull, and the whole string is rejected.
    val year = parts[1].toIntOrNull() ?: return null
    // For "mar 2016" with "mar" at index 2, this gives 2016-03-01 at midnight Stockholm time
    // (UTC+1 in winter), which is the instant 2016-02-29T23:00Z.
    return YearMonth.of(year, monthIndex + 1).atDay(1).atStartOfDay(ZoneId.of("Europe/Stockholm")).toInstant()
}
