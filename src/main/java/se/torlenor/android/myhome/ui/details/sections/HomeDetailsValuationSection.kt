/*
 * Draws the home valuation card and, when a valuation exists, the price history beneath it.
 * HomeValuation wraps HomeValuationWrapper, which is a card holding a clickable title row, a body
 * chosen by the ValuationResult subtype, and a broker button. Each callback passes down unchanged
 * to the element that fires it, and no state is held here. The body for the Available case shows a
 * midpoint, an optional confidence level and a sentence built from the sold date. The preview
 * functions at the end render each of the five result subtypes with no-op callbacks.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import unnamed.NestApp
import unnamed.R
import unnamed.ValuationResult

/**
 * Lays out the card and then, only for an Available result, a large gap and the historical chart.
 * The chart reads the result's timeSeries and priceChange, and onHistoryClick is wired only to
 * that chart, so the callback never fires in any other state.
 */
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
        // The empty else branch means Pending, ServiceError, Unavailable and MissingRequiredFields
        // show the card alone, with nothing below it.
        when (valuationResult) {
            is ValuationResult.Available -> {
                Spacer(Modifier.height(NestTheme.size.spacingLarge))
                HistoricalValuation(
                    historicalValuation = valuationResult.timeSeries,
                    priceChange = valuationResult.priceChange,
                    onInfoClick = onHistoryClick,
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
    // The shadow is given the same small-corner shape as the card, so its outline follows the
    // rounded corners and does not draw a square edge around them.
    Card(
        modifier = Modifier
            .shadow(
                elevation = NestTheme.size.spacingSmall,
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
                    vertical = NestTheme.size.spacingLarge,
                    horizontal = NestTheme.size.horizontalPadding,
                ),
        ) {
            // The title row calls onCompleteTasks whatever the result is, so tapping the header in
            // the Available state also triggers it.
            ValuationTitleRow(
                onClick = onCompleteTasks,
            )
            Spacer(Modifier.height(NestTheme.size.spacingMedium))
            // Picks the card body from the result subtype. MissingRequiredFields is the only
            // branch that receives a callback, and it gets onRetry.
            when (valuationResult) {
                is ValuationResult.Pending -> PendingPlaceholder()
                is ValuationResult.ServiceError -> ErrorBanner()
                is ValuationResult.Unavailable -> UnavailableBanner()
                is ValuationResult.MissingRequiredFields -> MissingRequiredFieldsBanner(
                    onRetry = onRetry,
                )
                is ValuationResult.Available -> AvailableValuationContent(valuationResult)
            }
            Spacer(Modifier.height(NestTheme.size.spacingLarge))
            // The broker button comes after the body in every state, so the card always ends with
            // this primary full-width action.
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
    // Making the whole row clickable lets a tap on the text, the icon or the space between them
    // trigger onClick. SpaceBetween pushes the icon to the trailing edge.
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
        // The icon has its own content description, so a screen reader announces the row's action
        // and not only the heading text.
        NestIcon(
            type = IconType.ArrowDiagonalTwo,
            color = NestTheme.colors.icon.primary,
            contentDescription = stringResource(R.string.expand_valuation_content_description),
        )
    }
}

@Composable
private fun UnavailableBanner() {
    // An Info banner with no accessory, so in this state the only action left in the card is the
    // broker button.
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
    // The banner's button is labelled with the complete-tasks string, yet it invokes onRetry, not
    // the onCompleteTasks callback that the title row uses.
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
    // The Danger variant and the DangerSign icon set service errors apart from the Info banners
    // used for the Unavailable and missing-fields states.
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
    // The vertical padding gives the loading indicator some height inside the card while the
    // result is pending.
    Row(
        modifier = Modifier.padding(vertical = NestTheme.size.spacingLarge),
    ) {
        LoginLoadingIndicator()
    }
}

/**
 * Draws the Available body from top to bottom: the midpoint of the range, the confidence level if
 * one is present, and then text based on the sold date.
 */
@Composable
private fun AvailableValuationContent(
    available: ValuationResult.Available,
) {
    // Only the range is passed to the midpoint; the other fields are read below.
    ValuationMidpoint(
        range = available.range,
    )
    // A gap between the midpoint and whatever follows it.
    Spacer(Modifier.height(NestTheme.size.spacingMedium))
    // The confidence section and its trailing spacer are emitted together, only when
    // confidenceLevel is non-null. A null level therefore leaves no extra gap.
    available.confidenceLevel?.let {
        HomeDetailsValuationConfidenceLevelSection(
            level = it,
        )
        Spacer(Modifier.height(NestTheme.size.spacingMedium))
    }
    val soldAt = available.soldAt
    // The full-date format acts as the gate: if it returns null, neither date branch below is
    // rendered, and the body ends after the midpoint and confidence level.
    val formattedSoldDate = DatetimeFormats.formatDayMonthYear(soldAt)
    if (formattedSoldDate != null) {
        // When isMoreThanSixtyDays reports true for soldAt, the code shows two paragraphs: a
        // general description, then an update note with the day-month-year date inserted.
        // Otherwise it shows a single sentence using a different date format.
        if (DatetimeFormats.isMoreThanSixtyDays(soldAt)) {
            Text(
                text = stringResource(R.string.my_home_valuation_description),
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.body,
            )
            Spacer(Modifier.height(NestTheme.size.spacingMedium))
            Text(
                text = stringResource(R.string.my_home_valuation_update_description, formattedSoldDate),
                style = NestTheme.typography.body,
                color = NestTheme.colors.text.body,
            )
        } else {
            // This branch formats soldAt a second time, as a lowercase weekday, day and month. If
            // that call returns null, no text appears here, even though the full-date format
            // succeeded.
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

/**
 * Renders the Available state from the SAMPLE constant inside NestApp, so the theme and history
 * chart show with sample data.
 */
@ThemesPreview
@Composable
fun HomeValuationAvailablePreview() {
    NestApp {
        HomeValuation(
            valuationResult = ValuationResult.Available.SAMPLE,
            onCompleteTasks = {},
            onHistoryClick = {},
            onRetry = {},
            onContactTorlenorBroker = {},
        )
    }
}

/**
 * Renders the Unavailable state, which shows only the Info banner and the broker button.
 */
@ThemesPreview
@Composable
fun HomeValuationUnavailablePreview() {
    NestApp {
        HomeValuation(
            valuationResult = ValuationResult.Unavailable.UNAVAILABLE,
            onCompleteTasks = {},
            onHistoryClick = {},
            onRetry = {},
            onContactTorlenorBroker = {},
        )
    }
}

/**
 * Renders the ServiceError state with the Danger banner.
 */
@ThemesPreview
@Composable
fun HomeValuationErrorPreview() {
    NestApp {
        HomeValuation(
            valuationResult = ValuationResult.ServiceError.SERVICE_ERROR,
            onCompleteTasks = {},
            onHistoryClick = {},
            onRetry = {},
            onContactTorlenorBroker = {},
        )
    }
}

/**
 * Renders the Pending state with the loading indicator.
 */
@ThemesPreview
@Composable
fun HomeValuationPendingPreview() {
    NestApp {
        HomeValuation(
            valuationResult = ValuationResult.Pending.PENDING,
            onCompleteTasks = {},
            onHistoryClick = {},
            onRetry = {},
            onContactTorlenorBroker = {},
        )
    }
}

/**
 * Renders the MissingRequiredFields state, which is the only preview whose banner carries a
 * button.
 */
@ThemesPreview
@Composable
fun HomeValuationMissingRequiredFieldsPreview() {
    NestApp {
        HomeValuation(
            valuationResult = ValuationResult.MissingRequiredFields.MISSING,
            onCompleteTasks = {},
            onHistoryClick = {},
            onRetry = {},
            onContactTorlenorBroker = {},
        )
    }
}
