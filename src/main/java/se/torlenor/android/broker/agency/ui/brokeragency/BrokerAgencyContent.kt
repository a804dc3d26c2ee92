/*
 * Renders a broker agency's profile as one vertically scrolling Compose column: logo, optional
 * website link and awards, a capped broker list, a statistics card, and listing carousels. A
 * separate info bottom sheet sits below that column. Data arrives as BrokerAgencyDetails and
 * BrokerStatsData, and most interactions are handed straight to callback parameters. The only
 * local state is the scroll position and the bottom-sheet visibility flag, which the statistics
 * info button sets. The isInactive flag removes the statistics, upcoming and sold sections, and
 * isStatisticsHidden removes statistics alone. The preview and showcase functions at the end
 * render the screen with EMPTY data and no-op callbacks.
 */
package se.torlenor.android.broker.agency.ui.brokeragency

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import kotlinx.coroutines.launch
import se.torlenor.android.broker.R
import se.torlenor.android.broker.ui.BrokerStatisticsContainer
import se.torlenor.android.broker.ui.HorizontalCardSection
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.components.award.AwardView
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.logo.NestLogoItem
import se.torlenor.android.ui.nest.components.logo.NestLogoItemProminence
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillWidthOrContentMaxSize
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.BrokerAgencyDetails
import unnamed.BrokerStatsData
import unnamed.NestApp

/**
 * The opt-in is required because rememberModalBottomSheetState is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BrokerAgencyContent(
    brokerAgencyDetails: BrokerAgencyDetails,
    maxBrokers: Int,
    onShowAllBrokersClick: () -> Unit,
    onForSaleClick: (propertyId: String) -> Unit,
    onUpcomingClick: (propertyId: String) -> Unit,
    onSoldClick: (propertyId: String) -> Unit,
    onForSaleSeeAll: () -> Unit,
    onUpcomingSeeAll: () -> Unit,
    onSoldSeeAll: () -> Unit,
    onBrokerClick: (id: String) -> Unit,
    listingsLimit: Int,
    brokerStats: BrokerStatsData,
    onStatsPeriodClick: (Int) -> Unit,
    onWebsiteClick: (String) -> Unit,
    contentPadding: PaddingValues,
    page: BrokerAgencyPage,
) {
    // The scope is needed because bottomSheetState.hide() suspends, while dismissAction is a plain
    // lambda.
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens straight to full height and never rests
    // half-expanded.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the sheet open across configuration changes such as rotation, which
    // plain remember would lose.
    var statisticsBottomSheetIsVisible by rememberSaveable {
        mutableStateOf(
            value = false,
        )
    }

    val brokerAgencyInfo = brokerAgencyDetails.brokerAgencyInfo
    // Only the first maxBrokers brokers are listed; the header offers "show all" when there are more.
    val brokersToShow = if (brokerAgencyInfo.brokers.size >= maxBrokers) maxBrokers else brokerAgencyInfo.brokers.size
    // The strict comparison matters: with 5 brokers and maxBrokers 2, brokersToShow is 2 and
    // hasMoreBrokers is true, but with exactly 2 brokers hasMoreBrokers is false, so no "show all"
    // action appears.
    val hasMoreBrokers = brokerAgencyInfo.brokers.size > maxBrokers
    // Only the top and bottom of contentPadding are applied; its horizontal insets are ignored
    // here.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding(),
            )
            .testTag(tag = "broker_agency_column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NestLogoItem(
            label = brokerAgencyInfo.name,
            imageUrl = brokerAgencyInfo.logoUrl,
            prominence = NestLogoItemProminence.Medium,
        )
        // The link button is shown only when websiteUrl is neither null nor empty.
        if (brokerAgencyInfo.websiteUrl.isNotNullNorEmpty()) {
            val desc = stringResource(id = R.string.broker_agency_link_to_website)
            // The click hands onWebsiteClick the localized button label (desc), not websiteUrl.
            NestPlainButton(
                modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                text = desc,
                icon = ButtonIcon.TrailingIcon(iconType = IconType.ArrowExternal),
                onClick = { onWebsiteClick(desc) },
            )
        }
        // A null awards value skips the whole block, so no empty Box is composed.
        brokerAgencyInfo.awards?.let { awards ->
            Box(
                modifier = Modifier
                    .fillWidthOrContentMaxSize()
                    .align(alignment = Alignment.Start),
            ) {
                AwardView(awards)
            }
        }
        // With no brokers the whole section, including its header, is omitted.
        if (brokerAgencyInfo.brokers.isNotEmpty()) {
            Column(
                modifier = Modifier.fillWidthOrContentMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The trailing end padding is added only when the "show all" action exists. The
                // title count uses the full broker list size, not brokersToShow, so it can exceed
                // the number of rows shown.
                NestSubheading(
                    modifier = Modifier
                        .padding(
                            start = NestTheme.size.horizontalPadding,
                            end = if (hasMoreBrokers) NestTheme.size.endPadding else 0.dp,
                        ),
                    title = stringResource(
                        id = R.string.broker_agency_brokers_header,
                        brokerAgencyDetails.brokerAgencyInfo.brokers.size,
                    ),
                    prominence = NestSectionSubheadingProminence.Medium,
                    action = if (hasMoreBrokers) {
                        NestSectionHeadingItemAction.buttonTrailingIcon(
                            onClick = onShowAllBrokersClick,
                            iconType = IconType.ChevronRight,
                            label = stringResource(id = R.string.common_show_all),
                        )
                    } else {
                        // A null action renders the subheading without any trailing button.
                        null
                    },
                )
                // Passes the first brokersToShow entries as a new ArrayList built from the subList
                // view.
                BrokerAgencyBrokerList(
                    brokers = ArrayList(brokerAgencyInfo.brokers.subList(0, brokersToShow)),
                    onBrokerClick = onBrokerClick,
                    page = page,
                )
            }
        }
        // Statistics appear only when the agency is active and its statistics are not hidden.
        if (!brokerAgencyDetails.isStatisticsHidden && !brokerAgencyDetails.isInactive) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(NestTheme.size.containerPadding)
                    .align(alignment = Alignment.CenterHorizontally),
            ) {
                // The info button only flips the local flag that shows the sheet below. Period
                // selections go straight to onStatsPeriodClick.
                BrokerStatisticsContainer(
                    title = stringResource(id = R.string.broker_agency_statistics_header_title),
                    data = brokerStats,
                    onInfoClick = { statisticsBottomSheetIsVisible = true },
                    onSelectedMonthsChanged = onStatsPeriodClick,
                )
            }
        }
        // The listings heading and the for-sale section are always composed, even for inactive
        // agencies.
        NestSectionHeading(
            modifier = Modifier.padding(start = NestTheme.size.horizontalPadding),
            text = stringResource(id = R.string.broker_heading_listings),
            prominence = NestSectionHeadingProminence.Large,
        )
        // listingsLimit is passed unchanged as showAllThreshold to each of the three sections.
        HorizontalCardSection(
            title = stringResource(id = R.string.broker_agency_for_sale_section_title),
            cards = brokerAgencyDetails.forSaleListings,
            onCardClick = onForSaleClick,
            onShowAllClick = onForSaleSeeAll,
            emptyMessage = stringResource(id = R.string.broker_agency_for_sale_section_empty),
            showAllThreshold = listingsLimit,
            context = ListingCardContext.BROKER_AGENCY,
            page = page,
        )
        // Inactive agencies skip the upcoming and sold sections, leaving only for-sale listings.
        if (!brokerAgencyDetails.isInactive) {
            HorizontalCardSection(
                title = stringResource(id = R.string.broker_agency_upcoming_section_title),
                cards = brokerAgencyDetails.upcomingListings,
                onCardClick = onUpcomingClick,
                onShowAllClick = onUpcomingSeeAll,
                emptyMessage = stringResource(id = R.string.broker_agency_upcoming_section_empty),
                showAllThreshold = listingsLimit,
                context = ListingCardContext.BROKER_AGENCY,
                page = page,
            )
            // This is the only section that sets showSoldDisclaimer, and its empty message takes a
            // format argument.
            HorizontalCardSection(
                title = stringResource(id = R.string.broker_agency_sold_section_title),
                cards = brokerAgencyDetails.soldListings,
                onCardClick = onSoldClick,
                onShowAllClick = onSoldSeeAll,
                emptyMessage = stringResource(R.string.broker_agency_sold_section_empty, 12),
                showAllThreshold = listingsLimit,
                context = ListingCardContext.BROKER_AGENCY,
                page = page,
                showSoldDisclaimer = true,
            )
        }
    }

    // The sheet sits outside the scrolling Column and is composed only while the flag is true.
    if (statisticsBottomSheetIsVisible) {
        NestBottomSheet(
            showDragHandle = true,
            sheetState = bottomSheetState,
            title = stringResource(id = R.string.broker_statistics_info_sheet_title),
            dismissAction = {
                coroutineScope.launch {
                    // hide() runs first and suspends until the sheet has finished hiding. Only
                    // then is the flag cleared, which removes the sheet from composition without
                    // cutting off its animation.
                    bottomSheetState.hide()
                    statisticsBottomSheetIsVisible = false
                }
            },
        ) {
            // The sheet body is a single full-width text explaining the statistics.
            Column {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.broker_statistics_info_sheet_description),
                )
            }
        }
    }
}

/**
 * The design-time preview wraps the showcase in the app theme.
 */
@ThemesPreview
@Composable
fun BrokerAgencyScreenPreview() {
    NestApp {
        BrokerAgencyScreenShowcase()
    }
}

/**
 * Supplies EMPTY details and stats, maxBrokers 2 and listingsLimit 100, with every callback a
 * no-op.
 */
@Composable
fun BrokerAgencyScreenShowcase() {
    BrokerAgencyContent(
        brokerAgencyDetails = BrokerAgencyDetails.EMPTY,
        maxBrokers = 2,
        brokerStats = BrokerStatsData.EMPTY,
        onShowAllBrokersClick = {},
        onForSaleClick = {},
        onUpcomingClick = {},
        onSoldClick = {},
        onForSaleSeeAll = {},
        onUpcomingSeeAll = {},
        onSoldSeeAll = {},
        onBrokerClick = {},
        listingsLimit = 100,
        onStatsPeriodClick = {},
        onWebsiteClick = {},
        contentPadding = PaddingValues(),
        page = BrokerAgencyPage.DEFAULT,
    )
}
