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
import se.torlenor.android.ui.nest.components.internals.artwork.NestArtworkConfig
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.NestListItemTrailingConfig
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.regexLocalizeLabel
import unnamed.NestApp
import unnamed.NestGraphEntry
import unnamed.NestSpaceNormal
import unnamed.PriceTrendData
import unnamed.PriceTrendState
import unnamed.R
import unnamed.resolvePriceTrendType

@Composable
fun PriceTrend(
    priceTrendState: PriceTrendState,
    modifier: Modifier = Modifier,
) {
    val priceTrendData = priceTrendState.priceTrend

    // Held with remember, so the toggle resets to off whenever PriceTrend leaves composition.
    var compareEnabled by remember { mutableStateOf(false) }
    val monthAbbreviations = stringArrayResource(id = R.array.month_abbreviations)
    val priceTrendType = resolvePriceTrendType(priceTrendData, 2)

    // Entries are rebuilt only when the data or the resolved type changes, not on every
    // recomposition.
    val priceTrendValues = remember(priceTrendData, priceTrendType) {
        // Periods whose month string cannot be parsed are dropped rather than failing the chart.
        // Null timePeriods gives an empty list. A missing average still produces an entry, with a
        // null value.
        priceTrendData.timePeriods?.mapNotNull { timePeriod ->
            val instant = parseMonth(timePeriod.month, monthAbbreviations) ?: return@mapNotNull null

            val value = when (priceTrendType) {
                // With no resolved type the graph still plots square-meter prices. The header
                // value and label below stay null and empty in that case, and the compare row is
                // hidden.
                null, PriceTrendType.SQUARE_METER_PRICE -> timePeriod.averageSquareMeterPriceInSek?.toFloat()
                PriceTrendType.AVERAGE_SOLD_PRICE -> timePeriod.averagePrice?.toFloat()
            }

            NestGraphEntry(value = value, instant = instant)
        } ?: emptyList()
    }

    // Clip and border use the same shape so the content corners line up with the drawn border.
    Column(
        modifier = modifier
            .clip(NestTheme.shape.material.large)
            .border(
                width = 2.dp,
                color = NestTheme.colors.border.neutral,
                shape = NestTheme.shape.material.large,
            ),
    ) {
        val value = when (priceTrendType) {
            PriceTrendType.SQUARE_METER_PRICE -> priceTrendState.squareMeterPriceValue?.toFloat()
            // For average sold price, the listing's asking price is the value the trend is
            // compared against.
            PriceTrendType.AVERAGE_SOLD_PRICE -> priceTrendState.askingPriceValue?.toFloat()
            null -> null
        }
        val label = when (priceTrendType) {
            null -> ""
            PriceTrendType.SQUARE_METER_PRICE -> stringResource(id = R.string.price_trend_value_label_sqm)
            PriceTrendType.AVERAGE_SOLD_PRICE -> stringResource(id = R.string.krona)
        }
        NestGraph(
            entries = priceTrendValues,
            modifier = Modifier.fillMaxWidth().padding(horizontal = NestTheme.size.m),
            value = value,
            label = regexLocalizeLabel(label),
            compareToValue = compareEnabled,
            heading = {
                NestSectionHeading(
                    title = stringResource(id = R.string.price_trend_title),
                    subtitle = stringResource(id = R.string.price_trend_subtitle, priceTrendData.locationName),
                )
            },
        )
        // This is the preformatted text shown in the compare row, while the float above is what
        // the graph plots.
        val askingPrice = when (priceTrendType) {
            PriceTrendType.SQUARE_METER_PRICE -> priceTrendState.squareMeterPrice
            PriceTrendType.AVERAGE_SOLD_PRICE -> priceTrendState.askingPrice
            null -> null
        }
        // The compare switch only appears when a formatted price exists. compareEnabled keeps its
        // last value even while the row is hidden.
        if (askingPrice != null) {
            NestListItem(
                leadingContent = NestArtworkConfig.Icon(
                    type = IconType.Bullet,
                    tint = NestTheme.colors.tertiary.color,
                ),
                headingContent = stringResource(id = R.string.price_trend_compare_title),
                supportingContent = stringResource(
                    id = R.string.price_trend_compare_subtitle,
                    regexLocalizeLabel(askingPrice),
                ),
                trailingContent = NestListItemTrailingConfig.ListItemSwitch(
                    checked = compareEnabled,
                    onCheckedChange = { compareEnabled = it },
                ),
                showDivider = false,
            )
        }
        NestSpaceNormal()
    }
}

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
                priceTrend = PriceTrendData(
                    locationName = "Metropol",
                    averageIntervalInYears = 20,
                    priceTrendType = PriceTrendType.AVERAGE_SOLD_PRICE,
                    timePeriods = listOf(
                        PriceTrendData.TimePeriod(labelShort = "nov 2015", monthNumber = 11, year = 2015, averagePrice = 1631300, averageSquareMeterPriceInSek = 22188, month = "nov 2015"),
                        PriceTrendData.TimePeriod(labelShort = "dec 2015", monthNumber = 12, year = 2015, averagePrice = 1636216, averageSquareMeterPriceInSek = 22298, month = "dec 2015"),
                        PriceTrendData.TimePeriod(labelShort = "jan 2016", monthNumber = 1, year = 2016, averagePrice = 1633466, averageSquareMeterPriceInSek = 22448, month = "jan 2016"),
                        PriceTrendData.TimePeriod(labelShort = "feb 2016", monthNumber = 2, year = 2016, averagePrice = 1687490, averageSquareMeterPriceInSek = 23094, month = "feb 2016"),
                        PriceTrendData.TimePeriod(labelShort = "mar 2016", monthNumber = 3, year = 2016, averagePrice = 1735715, averageSquareMeterPriceInSek = 23722, month = "mar 2016"),
                        PriceTrendData.TimePeriod(labelShort = "apr 2016", monthNumber = 4, year = 2016, averagePrice = 1869376, averageSquareMeterPriceInSek = 24565, month = "apr 2016"),
                        PriceTrendData.TimePeriod(labelShort = "maj 2016", monthNumber = 5, year = 2016, averagePrice = 1917795, averageSquareMeterPriceInSek = 24964, month = "maj 2016"),
                        PriceTrendData.TimePeriod(labelShort = "jun 2016", monthNumber = 6, year = 2016, averagePrice = 1928497, averageSquareMeterPriceInSek = 25243, month = "jun 2016"),
                        PriceTrendData.TimePeriod(labelShort = "jul 2016", monthNumber = 7, year = 2016, averagePrice = 1946998, averageSquareMeterPriceInSek = 24990, month = "jul 2016"),
                        PriceTrendData.TimePeriod(labelShort = "aug 2016", monthNumber = 8, year = 2016, averagePrice = 1794009, averageSquareMeterPriceInSek = 23517, month = "aug 2016"),
                        PriceTrendData.TimePeriod(labelShort = "sep 2016", monthNumber = 9, year = 2016, averagePrice = 1816952, averageSquareMeterPriceInSek = 23705, month = "sep 2016"),
                        PriceTrendData.TimePeriod(labelShort = "okt 2016", monthNumber = 10, year = 2016, averagePrice = 1850370, averageSquareMeterPriceInSek = 24414, month = "okt 2016"),
                        PriceTrendData.TimePeriod(labelShort = "nov 2016", monthNumber = 11, year = 2016, averagePrice = 1871588, averageSquareMeterPriceInSek = 24679, month = "nov 2016"),
                        PriceTrendData.TimePeriod(labelShort = "dec 2016", monthNumber = 12, year = 2016, averagePrice = 1889956, averageSquareMeterPriceInSek = 24959, month = "dec 2016"),
                        PriceTrendData.TimePeriod(labelShort = "jan 2017", monthNumber = 1, year = 2017, averagePrice = 1931460, averageSquareMeterPriceInSek = 25709, month = "jan 2017"),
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
    // Both sides are lowercased with Locale.ROOT, so matching ignores case and does not depend on
    // the device locale. Splitting on a single space means extra or leading spaces produce more
    // than two parts and return null.
    val parts = monthString.lowercase(Locale.ROOT).split(" ")
    if (parts.size != 2) {
        return null
    }
    // If an abbreviation appears twice, the earliest index wins.
    val monthIndex = monthAbbreviations.indexOfFirst { it.lowercase(Locale.ROOT) == parts[0] }
    if (monthIndex == -1) {
        return null
    }
    val year = parts[1].toIntOrNull() ?: return null
    // YearMonth months run 1 to 12, so the array must list abbreviations January first. For
    // example, "nov 2015" matches index 10, becomes November 2015, and gives 2015-11-01 00:00
    // Stockholm time (UTC+1), which is 2015-10-31T23:00Z.
    return YearMonth.of(year, monthIndex + 1).atDay(1).atStartOfDay(ZoneId.of("Europe/Stockholm")).toInstant()
}
