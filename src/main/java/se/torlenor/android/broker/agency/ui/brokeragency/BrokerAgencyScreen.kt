/*
 * Builds a scrollable broker agency page in Compose from one BrokerAgencyItem. It shows a logo, a
 * website button, awards, a capped list of brokers, statistics, and listing sections for items for
 * sale, upcoming and sold. The composable owns no data of its own: every click, "show all" action
 * and statistics request goes up through callbacks. The only local state is a remembered
 * statistics tracker built from the GA4 tracker and the page. The agency's isStatisticsHidden and
 * isForSaleOnly flags decide which sections appear, and both previews render an empty NestApp.
 */
package se.torlenor.android.broker.agency.ui.brokeragency

import agencymodel.BrokerAgencyItem
import se.torlenor.android.R.string as StringRes
import agencytracking.BrokerStatisticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.broker.ui.BrokerStatisticsContainer
import se.torlenor.android.broker.ui.HorizontalCardSection
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.kotlin.extensions.isNotBlankOrNull
import se.torlenor.android.domain.dtos.BrokerStatistics
import se.torlenor.android.ui.components.award.AwardView
import se.torlenor.android.ui.components.fillWidthOrContentMaxSize
import se.torlenor.android.ui.nest.components.button.ButtonAccessory
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.logo.NestLogoItem
import se.torlenor.android.ui.nest.components.logo.NestLogoItemProminence
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.components.sectionheading.SectionHeadingAccessory
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * brokerLimit sets how many broker rows appear, and maxCardCount is passed unchanged to every
 * listing section. The same page value is passed to the tracker, the broker list and each card
 * section, so their analytics events share one page.
 */
@Composable
internal fun BrokerAgencyScreen(
    item: BrokerAgencyItem,
    brokerLimit: Int,
    onBrokerListShowAllEvent: () -> Unit,
    onForSaleEvent: (String) -> Unit,
    onUpcomingEvent: (String) -> Unit,
    onSoldEvent: (String) -> Unit,
    onForSaleSeeAllEvent: () -> Unit,
    onUpcomingSeeAllEvent: () -> Unit,
    onSoldSeeAllEvent: () -> Unit,
    onBrokerClickEvent: (brokerId: String, columnPosition: Int) -> Unit,
    maxCardCount: Int,
    brokerStatistics: BrokerStatistics,
    onStatisticRequest: (Int) -> Unit,
    onOpenBrokerAgencyWebsite: () -> Unit,
    paddingValues: PaddingValues,
    page: BrokerScreenPage,
) {
    val ga4Tracker = Ga4TrackerLocal.current
    // remember has no keys, so the tracker is built once when this composable first enters
    // composition. It keeps the ga4Tracker and page it got then, even if later recompositions pass
    // a different page.
    val brokerStatisticsState = remember { mutableStateOf(BrokerStatisticsTracker(ga4Tracker, page)) }

    // This is the smaller of the broker count and brokerLimit. With 7 brokers and a limit of 5 it
    // gives 5, and with 3 brokers it gives 3.
    val visibleBrokerCount = if (item.agency.brokers.size >= brokerLimit) brokerLimit else item.agency.brokers.size
    // This uses the same >= test as the line above, so the "show all" link also appears when the
    // count equals the limit. With 5 brokers and a limit of 5, every broker is listed and the link
    // still shows.
    val showAll = item.agency.brokers.size >= brokerLimit
    // Only the top and bottom of paddingValues are applied; the start and end values are ignored.
    // The test tag lets UI tests find this scrolling column.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding(),
                )
                .testTag("broker_agency_column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NestLogoItem(
            imageUrl = item.agency.logoUrl,
            name = item.agency.name,
            prominence = NestLogoItemProminence.Medium,
            showBorder = false,
        )
        // The website button is composed only when isNotBlankOrNull holds for the website value,
        // and tapping it just calls onOpenBrokerAgencyWebsite.
        if (item.agency.website.isNotBlankOrNull()) {
            NestButton(
                label = stringResource(StringRes.broker_agency_link_to_website),
                accessory =
                    ButtonAccessory.Icon(
                        icon = NestTheme.icons.externalLink,
                    ),
                variant = ButtonVariant.Tertiary,
                behaviour = ButtonBehaviour.Flex,
                onClick = onOpenBrokerAgencyWebsite,
            )
        }
        // When awards is null, nothing is composed here, and no empty Box takes up space.
        item.agency.awards?.let { awards ->
            Box(
                modifier =
                    Modifier
                        .fillWidthOrContentMaxSize()
                        .align(Alignment.CenterHorizontally),
            ) {
                AwardView(
                    awards = awards,
                )
            }
        }

        // With no brokers, the whole block is skipped, including its heading and the "show all"
        // link.
        if (item.agency.brokers.isNotEmpty()) {
            Column(
                modifier = Modifier.fillWidthOrContentMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The heading count uses the full broker list size, not visibleBrokerCount, so it
                // can be larger than the number of rows shown below it.
                NestSubheading(
                    text = stringResource(StringRes.broker_agency_brokers_header, item.agency.brokers.size),
                    modifier = Modifier.padding(start = NestTheme.size.spacingMedium),
                    prominence = NestSectionSubheadingProminence.Medium,
                    sectionHeadingAccessory =
                        if (showAll) {
                            // This link is the only way this screen exposes brokers beyond the
                            // limit, through onBrokerListShowAllEvent.
                            SectionHeadingAccessory.Link(
                                onClick = onBrokerListShowAllEvent,
                                text = stringResource(StringRes.common_show_all),
                                icon = NestTheme.icons.chevronRight,
                            )
                        } else {
                            null
                        },
                )

                // The subList bounds always hold because visibleBrokerCount never exceeds the list
                // size. ArrayList copies that view into a new list that stands on its own.
                BrokerAgencyBrokerList(
                    brokerListItems = ArrayList(item.agency.brokers.subList(0, visibleBrokerCount)),
                    onBrokerClickEvent = onBrokerClickEvent,
                    page = page,
                )
            }
        }

        // The statistics appear only when the agency neither hides them nor is limited to items
        // for sale.
        if (!item.agency.isStatisticsHidden && !item.agency.isForSaleOnly) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(NestTheme.size.spacingXLarge)
                    .align(Alignment.Start),
            ) {
            // Loading statistics for an interval is left to onStatisticRequest. The local callback
            // only records the interval the user selected through the remembered tracker.
            BrokerStatisticsContainer(
                headerText = stringResource(StringRes.broker_agency_statistics_header_title),
                brokerStatistics = brokerStatistics,
                onStatisticRequest = onStatisticRequest,
                onStatisticIntervalChanged = { index, interval ->
                    // Tracked position is 1-based
                    brokerStatisticsState.value.trackIntervalSelected(interval, index + 1)
                },
            )
            }
        }
        // This listings heading has no condition, so it appears even when every listing section
        // below is empty.
        NestSectionHeading(
            text = stringResource(StringRes.broker_heading_listings),
            prominence = NestSectionHeadingProminence.Large,
            modifier = Modifier.padding(start = NestTheme.size.spacingLarge),
        )

        // The for-sale section is always composed. When item.forSaleListings is empty, it shows
        // its noItemsText instead of cards.
        HorizontalCardSection(
            title = stringResource(StringRes.broker_agency_for_sale_section_title),
            items = item.forSaleListings,
            onCardEvent = onForSaleEvent,
            onSeeAllEvent = onForSaleSeeAllEvent,
            noItemsText = stringResource(StringRes.broker_agency_for_sale_section_empty),
            maxCardCount = maxCardCount,
            context = ListingCardContext.BROKER_AGENCY,
            page = page,
        )

        // The same isForSaleOnly flag that hides the statistics also removes the upcoming and sold
        // sections, which leaves only the for-sale listings.
        if (!item.agency.isForSaleOnly) {
            HorizontalCardSection(
                title = stringResource(StringRes.broker_agency_upcoming_section_title),
                items = item.upcomingListings,
                onCardEvent = onUpcomingEvent,
                onSeeAllEvent = onUpcomingSeeAllEvent,
                noItemsText = stringResource(StringRes.broker_agency_upcoming_section_empty),
                maxCardCount = maxCardCount,
                context = ListingCardContext.BROKER_AGENCY,
                page = page,
            )

            // Unlike the other two sections, this one passes 12 as a format argument to its empty
            // text and sets hasDateBeforeText to true.
            HorizontalCardSection(
                title = stringResource(StringRes.broker_agency_sold_section_title),
                items = item.soldListings,
                onCardEvent = onSoldEvent,
                onSeeAllEvent = onSoldSeeAllEvent,
                noItemsText = stringResource(StringRes.broker_agency_sold_section_empty, 12),
                maxCardCount = maxCardCount,
                context = ListingCardContext.BROKER_AGENCY,
                page = page,
                hasDateBeforeText = true,
            )
        }
    }
}

/**
 * ThemesPreview renders this preview once for each theme that annotation defines.
 */
@ThemesPreview
@Composable
private fun BrokerAgencyScreenPreview() {
    BrokerAgencyScreenShowcase()
}

@Composable
private fun BrokerAgencyScreenShowcase() {
    // NestApp gets an empty content block, so the preview shows only the theme wrapper and never
    // calls BrokerAgencyScreen.
    NestApp {
    }
}
