/*
 * Renders a broker's profile as one vertically scrolling column. It shows a header with the photo,
 * name and agency, then awards, the written presentation and statistics. Below those come three
 * listing sections: for sale, upcoming and sold. All content comes in through `BrokerProfileState`
 * and `BrokerAgencyStatsData`, and each user action is handed to a caller-supplied lambda, so the
 * caller owns loading and navigation. The header layout depends on the window size: it is stacked
 * on non-expanded windows and side by side on expanded ones.
 */
package se.torlenor.android.brokerprofile.ui.brokerprofile

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common_compose.base.rememberWindowSize
import se.torlenor.android.common_compose.components.multiScreenWidth
import se.torlenor.android.common_compose.components.award.AwardView
import se.torlenor.android.common_compose.components.broker.BrokerAgencySection
import se.torlenor.android.common_compose.components.broker.BrokerImage
import se.torlenor.android.common_compose.components.broker.BrokerName
import se.torlenor.android.common_compose.components.broker.BrokerStatisticsContainer
import se.torlenor.android.common_compose.components.broker.BrokerWrittenPresentation
import se.torlenor.android.common_compose.components.broker.ForSaleSection
import se.torlenor.android.common_compose.components.broker.SoldCardListSection
import se.torlenor.android.common_compose.components.broker.UpcomingListSection
import se.torlenor.android.common_compose.theme.TorlenorSize
import agency.displayTitle
import listing.Listing
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.R.string as ResourceIds
import profile.BrokerProfileState
import statistics.BrokerAgencyStatsData
import se.torlenor.android.R.string as ResourceStrings
/**
 * Each callback is forwarded unchanged to one child component. `limit` becomes the
 * `itemDisplayNumber` of all three listing sections. From `paddingValues` only the top and bottom
 * insets are used; start and end padding are ignored.
 */
@Composable
internal fun BrokerProfileScreen(
    data: BrokerProfileState,
    onForSaleEvent: (Listing, Int) -> Unit,
    onUpcomingEvent: (Listing, Int) -> Unit,
    onSoldEvent: (SaleCard, Int) -> Unit,
    onForSaleSeeAllEvent: () -> Unit,
    onUpcomingSeeAllEvent: () -> Unit,
    onSoldSeeAllEvent: () -> Unit,
    onAboutBrokerAgency: () -> Unit,
    limit: Int,
    brokerStatistics: BrokerAgencyStatsData,
    onStatisticRequest: (statisticId: Int) -> Unit,
    onStatisticClick: (statisticId: Int, position: Int) -> Unit,
    paddingValues: PaddingValues,
) {
    val brokerData = data.broker
    // The padding comes after `verticalScroll`, so it applies to the scrolled content. The top and
    // bottom insets therefore scroll away with the content instead of staying as fixed margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Read once per composition of the outer column. It only decides which header layout below
        // is used.
        val windowSize = rememberWindowSize()
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only a value equal to false selects the stacked, centered header. Any other value
            // falls through to the side-by-side `Row`.
            if (windowSize.isExpanded == false) {
                BrokerImage(image = brokerData.image)
                // A null name is still rendered, as an empty string, so the header keeps the same
                // components whether or not a name is present.
                BrokerName(name = brokerData.name.orEmpty())
                // `displayTitle` is called on the possibly null agency, and `agency?.url` yields
                // null when there is no agency. The agency section is still shown in that case.
                BrokerAgencySection(
                    brokerTitle = brokerData.agency.displayTitle(),
                    brokerUrl = brokerData.agency?.url,
                    isPartOfPr = true,
                    moreAboutBrokerAgency = onAboutBrokerAgency,
                )
            } else {
                // The image sits in its own padded column, and the name and agency sit in a second
                // one. `wrapContentWidth` sizes the row to its content so the parent's
                // `CenterHorizontally` can center the whole pair.
                Row(
                    modifier = Modifier.wrapContentWidth(),
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(TorlenorSize.space_medium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        BrokerImage(image = brokerData.image)
                    }
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(TorlenorSize.space_medium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        BrokerName(name = brokerData.name.orEmpty())
                        BrokerAgencySection(
                            brokerTitle = brokerData.agency.displayTitle(),
                            brokerUrl = brokerData.agency?.url,
                            isPartOfPr = true,
                            moreAboutBrokerAgency = onAboutBrokerAgency,
                        )
                    }
                }
            }
        }
        // A null awards list omits the box entirely. A non-null but empty list still composes
        // `AwardView`.
        brokerData.awards?.let { awardsList ->
            Box(
                modifier = Modifier.multiScreenWidth().align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart,
            ) {
                AwardView(awardsList)
            }
        }
        // The presentation is passed through as is, with no null check here, unlike the name and
        // awards above.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start),
            contentAlignment = Alignment.TopStart,
        ) {
            BrokerWrittenPresentation(brokerData.presentation)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart,
        ) {
            // The statistic click callback is wired to the child's `onSoldPriceAverage` parameter.
            // The request callback lets the container ask the caller for data by statistic id.
            BrokerStatisticsContainer(
                brokerStatisticsHeader = stringResource(id = ResourceStrings.broker_statistics_header_title),
                brokerStatisticsData = brokerStatistics,
                onRequestStatistics = onStatisticRequest,
                onSoldPriceAverage = onStatisticClick,
            )
        }
        // The three listing sections share the same `limit`, so changing it changes how many items
        // each one shows.
        ForSaleSection(
            forSaleTitle = stringResource(ResourceIds.broker_for_sale_section_title),
            forSaleSection = data.forSale,
            onForSaleEvent = onForSaleEvent,
            onForSaleSeeAllEvent = onForSaleSeeAllEvent,
            emptyForSaleText = stringResource(ResourceIds.broker_for_sale_section_empty),
            itemDisplayNumber = limit,
        )

        UpcomingListSection(
            upcomingTitle = stringResource(ResourceIds.broker_upcoming_section_title),
            upcomingSection = data.upcoming,
            onUpcomingEvent = onUpcomingEvent,
            onUpcomingSeeAllEvent = onUpcomingSeeAllEvent,
            emptyUpcomingText = stringResource(ResourceIds.broker_upcoming_section_empty),
            itemDisplayNumber = limit,
        )

        // Unlike the other two empty-state texts, this string resource takes a format argument,
        // fixed here at 12.
        SoldCardListSection(
            soldTitle = stringResource(ResourceIds.broker_sold_section_title),
            listingsCardSection = data.sold,
            onSoldEvent = onSoldEvent,
            onSoldSeeAllEvent = onSoldSeeAllEvent,
            emptySoldText = stringResource(ResourceIds.broker_sold_section_empty, 12),
            itemDisplayNumber = limit,
        )
    }
}
