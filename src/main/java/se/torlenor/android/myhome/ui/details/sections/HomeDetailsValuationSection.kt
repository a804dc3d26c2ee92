package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.dtos.ConfidenceLevel
import se.torlenor.android.ui.components.valuation.HistoricalValuation
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout.Button as ButtonAccessory
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.multiScreenPadding
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LoginLoadingIndicator
import unnamed.NestIcon
import unnamed.NestMedium
import unnamed.NestNormalPlus
import unnamed.R
import unnamed.ValuationResult

@Composable
fun HomeValuation(
    valuationResult: ValuationResult,
    onCompleteTasks: () -> Unit,
    onHistoryClick: () -> Unit,
    onRetry: () -> Unit,
    onContactTorlenorBroker: () -> Unit,
) {
    Column(
        modifier = Modifier
            .multiScreenPadding()
            .fillMaxWidth(),
    ) {
        HomeValuationWrapper(
            valuationResult = valuationResult,
            onCompleteTasks = onCompleteTasks,
            onRetry = onRetry,
            onContactTorlenorBroker = onContactTorlenorBroker,
        )
        // The history chart is placed outside the card and only for Available. Other states end at
        // the card, with no trailing spacer.
        when (valuationResult) {
            is ValuationResult.Available -> {
                NestNormalPlus()
                HistoricalValuation(
                    timeSeries = valuationResult.timeSeries,
                    priceChange = valuationResult.priceChange,
                    onClick = onHistoryClick,
                )
            }
            else -> {
            }
        }
    }
}

@Composable
fun HomeValuationWrapper(
    valuationResult: ValuationResult,
    onCompleteTasks: () -> Unit,
    onRetry: () -> Unit,
    onContactTorlenorBroker: () -> Unit,
) {
    // The shadow and the Card get the same corner shape. This keeps the shadow outline matching
    // the rounded container instead of drawing square edges.
    Card(
        modifier = Modifier
            .shadow(
                elevation = NestTheme.size.cardElevation,
                shape = NestTheme.shape.corners.small,
            ),
        shape = NestTheme.shape.corners.small,
        colors = CardDefaults.cardColors(
            containerColor = NestTheme.colors.surface.card,
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(
                    vertical = NestTheme.size.cardVerticalPadding,
                    horizontal = NestTheme.size.cardHorizontalPadding,
                ),
        ) {
            // Tapping anywhere on the full-width row calls onCompleteTasks. The arrow icon is not
            // a separate target.
            ValuationTitleRow(
                onClick = onCompleteTasks,
            )
            NestMedium()
            // Only the middle of the card changes with the state. The title row and the broker
            // button around it are shown for every result, including Pending and ServiceError.
            when (valuationResult) {
                is ValuationResult.Pending -> PendingPlaceholder()
                is ValuationResult.ServiceError -> ErrorBanner()
                is ValuationResult.Unavailable -> UnavailableBanner()
                is ValuationResult.MissingRequiredFields -> MissingRequiredFieldsBanner(
                    onRetry = onRetry,
                )
                is ValuationResult.Available -> AvailableValuationContent(valuationResult)
            }
            NestNormalPlus()
            // The broker entry is always the last element in the card, whatever the valuation
            // state.
            NestButton(
                label = stringResource(R.string.broker_search_entry_title),
                onClick = onContactTorlenorBroker,
                variant = ButtonVariant.Primary,
                behaviour = ButtonBehaviour.FullWidth,
            )
        }
    }
}

@Composable
private fun ValuationTitleRow(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.my_home_valuation_title),
            style = NestTheme.typography.heading,
            color = NestTheme.colors.text.heading,
        )
        NestIcon(
            type = IconType.ArrowDiagonalTwo,
            color = NestTheme.colors.icon.primary,
            contentDescription = stringResource(R.string.expand_valuation_content_description),
        )
    }
}

@Composable
private fun UnavailableBanner() {
    NestBanner(
        modifier = Modifier.fillMaxWidth(),
        config = BannerConfig(
            title = stringResource(R.string.my_home_valuation_not_available_title),
            subtitle = stringResource(R.string.my_home_valuation_not_available_body),
            icon = IconType.CircleInfo,
            variant = BannerConfig.Variant.Info,
        ),
    )
}

@Composable
private fun MissingRequiredFieldsBanner(onRetry: () -> Unit) {
    NestBanner(
        modifier = Modifier.fillMaxWidth(),
        config = BannerConfig(
            title = stringResource(R.string.my_home_valuation_missing_required_info_title),
            subtitle = stringResource(R.string.my_home_valuation_missing_required_info_body),
            icon = IconType.CircleInfo,
            bottomAccessory = ButtonAccessory(
                stringResource(R.string.my_home_valuation_complete_tasks),
                onRetry,
                null,
                ButtonVariant.Secondary,
            ),
            variant = BannerConfig.Variant.Info,
        ),
    )
}

@Composable
private fun ErrorBanner() {
    NestBanner(
        modifier = Modifier.fillMaxWidth(),
        config = BannerConfig(
            title = stringResource(R.string.my_home_valuation_error_title),
            subtitle = stringResource(R.string.my_home_valuation_error_body),
            icon = IconType.DangerSign,
            variant = BannerConfig.Variant.Danger,
        ),
    )
}

@Composable
private fun PendingPlaceholder() {
    Row(
        modifier = Modifier.padding(vertical = NestTheme.size.placeholderPadding),
    ) {
        // The vertical padding reserves height around the indicator while the valuation is
        // pending.
        LoginLoadingIndicator()
    }
}

@Composable
private fun AvailableValuationContent(
    available: ValuationResult.Available,
) {
    // Only sample is passed. Other fields such as confidenceScore are not read in this section.
    ValuationMidpoint(
        sample = available.sample,
    )
    NestMedium()
    // The spacer is inside let so that a missing confidence level leaves no extra gap between the
    // midpoint and the description.
    available.confidenceLevel?.let {
        HomeDetailsValuationConfidenceLevelSection(
            level = it,
        )
        NestMedium()
    }
    val soldAt = available.soldAt
    val formattedSoldDate = DatetimeFormats.formatDayMonthYear(soldAt)
    // When the sold date can't be formatted, no description text is shown at all, not even the
    // version without a date.
    if (formattedSoldDate != null) {
        // Two cases depending on the age of soldAt. If it is more than sixty days old, a general
        // description and an update note with the day-month-year date are shown. Otherwise a
        // single sentence with the lowercase weekday and date is shown.
        if (DatetimeFormats.isMoreThanSixtyDays(soldAt)) {
            Text(
                text = stringResource(R.string.my_home_valuation_description),
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.body,
            )
            NestMedium()
            Text(
                text = stringResource(R.string.my_home_valuation_update_description, formattedSoldDate),
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.body,
            )
        } else {
            // If this second format returns null, nothing is rendered in this branch, even though
            // the first format succeeded.
            DatetimeFormats.formatLowercaseWeekdayDayMonth(soldAt)?.let { lowercaseDatePart ->
                Text(
                    text = stringResource(R.string.my_home_valuation_description_with_date, lowercaseDatePart),
                    style = NestTheme.typography.body,
                    color = NestTheme.colors.text.body,
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun HomeValuationAvailablePreview() {
    NestTheme {
        // This preview fills every field of Available, so the card content and the history chart
        // below it are both rendered.
        HomeValuation(
            valuationResult = ValuationResult.Available(
                valuated = true,
                confidenceLevel = ConfidenceLevel.Medium,
                confidenceScore = 0.62f,
                sample = ValuationSample(
                    low = 4_700_000,
                    mid = 4_900_000,
                    high = 5_750_000,
                    priceUnit = PriceUnit.Cash,
                ),
                timeSeries = listOf(
                    ValuationDataEntry(
                        dateMillis = 1_735_689_600_000,
                        value = 5_800_000,
                    ),
                    ValuationDataEntry(
                        dateMillis = 1_738_368_000_000,
                        value = 5_780_000,
                    ),
                ),
                priceChange = ValuationPriceChange(
                    increasing = true,
                    value = 3.2f,
                ),
                residenceType = ResidenceType.Apartment,
                isEligibleForPriceEvolutionChart = true,
                soldAt = "2026-03-04",
                freshVersionRequested = false,
            ),
            onCompleteTasks = {},
            onHistoryClick = {},
            onRetry = {},
            onContactTorlenorBroker = {},
        )
    }
}

@ThemesPreview
@Composable
fun HomeValuationUnavailablePreview() {
    NestTheme {
        HomeValuation(
            valuationResult = ValuationResult.Unavailable,
            onCompleteTasks = {},
            onHistoryClick = {},
            onRetry = {},
            onContactTorlenorBroker = {},
        )
    }
}

@ThemesPreview
@Composable
fun HomeValuationErrorPreview() {
    NestTheme {
        HomeValuation(
            valuationResult = ValuationResult.ServiceError,
            onCompleteTasks = {},
            onHistoryClick = {},
            onRetry = {},
            onContactTorlenorBroker = {},
        )
    }
}

@ThemesPreview
@Composable
fun HomeValuationPendingPreview() {
    NestTheme {
        HomeValuation(
            valuationResult = ValuationResult.Pending,
            onCompleteTasks = {},
            onHistoryClick = {},
            onRetry = {},
            onContactTorlenorBroker = {},
        )
    }
}

@ThemesPreview
@Composable
fun HomeValuationMissingRequiredFieldsPreview() {
    NestTheme {
        // The banner uses fixed strings. missingFields is not read in this file, so changing the
        // list does not change what the preview shows.
        HomeValuation(
            valuationResult = ValuationResult.MissingRequiredFields(
                missingFields = listOf("living_area", "postal_code"),
            ),
            onCompleteTasks = {},
            onHistoryClick = {},
            onRetry = {},
            onContactTorlenorBroker = {},
        )
    }
}
