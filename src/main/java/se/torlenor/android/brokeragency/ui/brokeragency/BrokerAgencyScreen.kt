/*
 * Renders the scrollable broker agency page from a BrokerAgencyDetails and also builds the data
 * that previews it. BrokerAgencyScreen reads the agency record and stacks a header, awards, a
 * broker list, statistics and three listing sections in one column. It passes every click and
 * statistics request straight to the caller's lambdas, so it keeps no state of its own apart from
 * the scroll position. The agency's payingCustomerGold and subscriptionStatsDisabled flags decide
 * which sections appear. The top-level values at the end build a fixed agency, its listings and
 * its statistics, and BrokerAgencyScreenPreview feeds them into the screen inside the app theme.
 */
package se.torlenor.android.brokeragency.ui.brokeragency

import agency.BrokerAgency
import unnamed.BrokerAgencyDetails
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import listing.Listing
import listing.ListingsSection
import listing.SaleCard
import listing.SoldCardList
import listinginfo.GeoLocation
import listinginfo.HousingInfo
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.apollo.type.SaleCardProduct
import se.torlenor.android.brokeragency.model.BrokerAgencyBroker
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.SectionTitle
import se.torlenor.android.common_compose.components.award.AwardView
import se.torlenor.android.common_compose.components.broker.BrokerAgencySection
import se.torlenor.android.common_compose.components.broker.BrokerStatisticsContainer
import se.torlenor.android.common_compose.components.broker.ForSaleSection
import se.torlenor.android.common_compose.components.broker.SoldCardListSection
import se.torlenor.android.common_compose.components.broker.UpcomingListSection
import se.torlenor.android.common_compose.components.card.dummyBrokerLabel
import se.torlenor.android.common_compose.components.multiScreenWidth
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import statistics.BrokerAgencyStatsData
import statistics.BrokerStatisticsLabels
import statistics.HousingFormStatistic

/**
 * Stateless screen: the caller owns all data and handles every event, so recomposing with a new
 * item or new brokerStatistics is the only way to change what is shown.
 * onShowAllFundamentalsForSale is an Int, not a callback, and is passed as showAllForSale to the
 * for-sale, upcoming and sold sections alike.
 */
@Composable
fun BrokerAgencyScreen(
    item: BrokerAgencyDetails,
    showAllBrokersThreshold: Int,
    onBrokerListShowAllEvent: () -> Unit,
    onForSaleEvent: (listing: Listing, index: Int) -> Unit,
    onUpcomingEvent: (listing: Listing, index: Int) -> Unit,
    onSoldEvent: (saleCard: SaleCard, index: Int) -> Unit,
    onForSaleSeeAllEvent: () -> Unit,
    onUpcomingSeeAllEvent: () -> Unit,
    onSoldSeeAllEvent: () -> Unit,
    onBrokerClickEvent: (id: String, title: String, description: String, index: Int) -> Unit,
    onShowAllFundamentalsForSale: Int,
    brokerStatistics: BrokerAgencyStatsData,
    onStatisticRequest: (housingFormGroup: Int) -> Unit,
    onStatisticClick: (housingFormGroup: Int, period: Int) -> Unit,
    paddingValues: PaddingValues
) {
    // The agency record drives the header, awards, brokers and section visibility; the listing
    // sections instead read forSale, forSaleUpcoming and sold directly from item.
    val data: BrokerAgency = item.data
    // Caps how many brokers are listed at the threshold, so this is min(size, threshold): with 10
    // brokers and a threshold of 4, 4 are shown, and with 2 brokers, 2 are shown.
    val showAllBrokersForMe =
        if (data.brokers.size >= showAllBrokersThreshold) showAllBrokersThreshold else data.brokers.size
    // Shows the show-all link only when the agency has at least as many brokers as the threshold:
    // 4 brokers against a threshold of 4 gives true even though all four are already listed.
    val showAllBrokers = data.brokers.size >= showAllBrokersThreshold
    // verticalScroll comes before padding in the chain, so the top and bottom insets pad the
    // scrolled content rather than the viewport. Only the vertical insets of paddingValues are
    // used; its start and end values are ignored.
    Column(
        modifier =
        Modifier.fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )
            .testTag("broker_agency_column"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The name and logo come from the agency record; the two trailing arguments are passed as
        // fixed values.
        BrokerAgencySection(
            data.name,
            data.logoSrc,
            false,
            null
        )
        // The awards block is skipped only when awards is null; an empty list, as in the preview
        // data, still creates the Box and AwardView.
        data.awards?.let { awards ->
            Box(modifier = Modifier.multiScreenWidth().align(Alignment.CenterHorizontally)) {
                AwardView(awards = awards)
            }
        }
        // The broker header and list are left out entirely when the agency has no brokers, so a
        // zero count never shows as an empty titled section.
        if (data.brokers.isNotNullNorEmpty()) {
            Column(
                modifier = Modifier.multiScreenWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header string is formatted with the full broker count, not the capped one:
                // with 10 brokers and a threshold of 4, the title carries 10 while the list below
                // shows 4.
                SectionTitle(
                    title = stringResource(ResourceIds.broker_agency_brokers_header, item.data.brokers.size),
                    showAll = showAllBrokers,
                    onLinkClick = onBrokerListShowAllEvent,
                    showAllVisibility = true
                )
                // subList gives a view backed by data.brokers, and wrapping it in ArrayList copies
                // the first showAllBrokersForMe entries into their own list before it is handed to
                // the list composable.
                BrokerAgencyBrokerList(
                    list = ArrayList(data.brokers.subList(0, showAllBrokersForMe)),
                    onBrokerClick = onBrokerClickEvent
                )
            }
        }
        // Statistics appear only when both flags are false; either one being true hides the whole
        // container, including its request and click callbacks.
        if (!item.data.subscriptionStatsDisabled && !item.data.payingCustomerGold) {
            Box(
                modifier =
                Modifier.fillMaxWidth()
                    .padding(TorlenorSize.space_small)
                    .align(Alignment.CenterHorizontally)
            ) {
                // Which data is shown comes only from the brokerStatistics parameter. The
                // container reports the chosen housing form group and period back through the two
                // callbacks, and the caller is expected to supply new stats on the next
                // recomposition.
                BrokerStatisticsContainer(
                    title = stringResource(ResourceIds.broker_agency_statistics_header_title),
                    stats = brokerStatistics,
                    onStatisticRequest = onStatisticRequest,
                    onStatisticClick = onStatisticClick
                )
            }
        }
        // The for-sale section is rendered whatever the agency's flags are; when forSale has no
        // listings, the section shows its empty label instead.
        ForSaleSection(
            title = stringResource(ResourceIds.broker_agency_for_sale_section_title),
            listings = item.forSale,
            onForSaleEvent = onForSaleEvent,
            onForSaleSeeAllEvent = onForSaleSeeAllEvent,
            emptyLabel = stringResource(ResourceIds.broker_agency_for_sale_section_empty),
            showAllForSale = onShowAllFundamentalsForSale
        )
        // Gold paying customers see neither the upcoming nor the sold section, so for them only
        // the for-sale listings follow the broker list.
        if (!item.data.payingCustomerGold) {
            // The upcoming section uses the same empty-label and showAllForSale pattern as the
            // for-sale section, with its own callbacks for card and see-all clicks.
            UpcomingListSection(
                title = stringResource(ResourceIds.broker_agency_upcoming_section_title),
                listings = item.forSaleUpcoming,
                onUpcomingEvent = onUpcomingEvent,
                onUpcomingSeeAllEvent = onUpcomingSeeAllEvent,
                emptyLabel = stringResource(ResourceIds.broker_agency_upcoming_section_empty),
                showAllForSale = onShowAllFundamentalsForSale
            )
            // The sold empty-state string takes a format argument, and the integer 12 is passed as
            // a literal here instead of coming from the data.
            SoldCardListSection(
                title = stringResource(ResourceIds.broker_agency_sold_section_title),
                listings = item.sold,
                onSoldEvent = onSoldEvent,
                onSoldSeeAllEvent = onSoldSeeAllEvent,
                emptyLabel =
                stringResource(ResourceIds.broker_agency_sold_section_empty, 12),
                showAllForSale = onShowAllFundamentalsForSale
            )
        }
    }
}

/**
 * Renders the screen in the app theme with the fixed values below, and every callback does
 * nothing. With a threshold of 4 and four brokers, all four are listed and the show-all link is
 * visible. Both flags are false, so the statistics, upcoming and sold sections all appear.
 */
@Composable
@ThemesPreview
fun BrokerAgencyScreenPreview() {
    // TorlenorApp3 wraps the screen so the theme it supplies is in place for the previewed
    // components.
    TorlenorApp3 {
        // An empty PaddingValues adds no top or bottom inset, so the column starts at the very top
        // of the preview.
        BrokerAgencyScreen(
            item = brokerAgencyDetails,
            showAllBrokersThreshold = 4,
            onBrokerListShowAllEvent = {},
            onForSaleEvent = { listing: Listing, index: Int -> },
            onUpcomingEvent = { listing: Listing, index: Int -> },
            onSoldEvent = { saleCard: SaleCard, index: Int -> },
            onForSaleSeeAllEvent = {},
            onUpcomingSeeAllEvent = {},
            onSoldSeeAllEvent = {},
            onBrokerClickEvent = { id: String, title: String, description: String, index: Int -> },
            onShowAllFundamentalsForSale = 4,
            brokerStatistics = brokerStats,
            onStatisticRequest = {},
            onStatisticClick = { _, _ -> },
            paddingValues = PaddingValues()
        )
    }
}

/**
 * Top-level values are built once and shared by the preview data below.
 */
val placeholderUrl: String = "https://www.example.com"
val placeholderPhone: String = "0701234567"

val placeholderImageUrl: String = "https://www.placekitten.com/800/600"

/**
 * The agency id matches the one in the BrokerData analytics entry at the end of the value. Both
 * listing sections hold one listing each, matching their count of 1.
 */
val brokerAgencyDetails: BrokerAgencyDetails =
    BrokerAgencyDetails(
        BrokerAgency(
            id = "17607",
            name = "Exempelmäklarna",
            payingCustomer = false,
            phone = placeholderPhone,
            logoSrc = placeholderImageUrl,
            brokers =
            listOf(
                BrokerAgencyBroker(
                    id = "13785",
                    displayName = "Anna Exempelsson",
                    imageUrl = placeholderImageUrl
                )
            ,
                BrokerAgencyBroker(
                    id = "16376",
                    displayName = "Erik Provsson",
                    imageUrl = placeholderImageUrl
                )
            ,
                BrokerAgencyBroker(
                    id = "21050",
                    displayName = "Lisa Testsson",
                    imageUrl = placeholderImageUrl
                )
            ,
                BrokerAgencyBroker(
                    id = "20713",
                    displayName = "Johan Demosson",
                    imageUrl = placeholderImageUrl
                )
            ),
            awards = listOf(),
            payingCustomerGold = false,
            subscriptionStatsDisabled = false
        ),
        forSale = ListingsSection(
            count = 1,
            listings =
            listOf(
                Listing(
                    price = "3 400 000 kr",
                    title = "Exempelbyrån AB",
                    location =
                    GeoLocation(latitude = 60.1250596199, longitude = 16.2143573092),
                    monthlyCost = "4500 kr",
                    housingInfo =
                    HousingInfo(
                        livingArea = "Houses",
                        housingFormGroup = HousingFormGroup.HOUSES,
                        housingFormEnum = HousingFormEnum.APARTMENT
                    ),
                    id = "19363776",
                    images = listOf(),
                    livingArea = "45 sq m",
                    gardenArea = "",
                    rooms = "5",
                    additionalCost = "1300 kr",
                    caption = "Exempelgatan 1",
                    isBank = false,
                    activePackage = ActivePackage.PREMIUM,
                    link = "http://",
                    broker = dummyBrokerLabel,
                    accessorySquareMeterPrice = "",
                    floor = "3 av 4, ingen hiss",
                    extraText = "100 sq m + 30 sq m",
                    isRemproProduct = true,
                    recordType = ListingCardRecordTypeEnum.PROJECT_UNIT,
                    squareMeterPrice = false,
                    isPriceIncreased = true,
                    localLabels = listOf(),
                    imageLabels = listOf("https://www.placekitten.com/800/600", "https://www.placekitten.com/800/600"),
                    isFavorite = false,
                    accountId = 2,
                    accountRole = "March"
                )
            )
        ),
        forSaleUpcoming = ListingsSection(
            count = 1,
            listings =
            listOf(
                Listing(
                    price = "3 400 000 kr",
                    title = "Exempelbyrån AB",
                    location =
                    GeoLocation(latitude = 60.1250596199, longitude = 16.2143573092),
                    monthlyCost = "4500 kr",
                    housingInfo =
                    HousingInfo(
                        livingArea = "Houses",
                        housingFormGroup = HousingFormGroup.HOUSES,
                        housingFormEnum = HousingFormEnum.APARTMENT
                    ),
                    id = "19363776",
                    images = listOf(),
                    livingArea = "45 sq m",
                    gardenArea = "",
                    rooms = "5",
                    additionalCost = "1300 kr",
                    caption = "Exempelgatan 1",
                    isBank = false,
                    activePackage = ActivePackage.PREMIUM,
                    link = "http://",
                    broker = dummyBrokerLabel,
                    accessorySquareMeterPrice = "",
                    floor = "3 av 4, ingen hiss",
                    extraText = "100 sq m + 30 sq m",
                    isRemproProduct = true,
                    recordType = ListingCardRecordTypeEnum.PROJECT_UNIT,
                    squareMeterPrice = false,
                    isPriceIncreased = true,
                    localLabels = listOf(),
                    imageLabels = listOf("https://www.placekitten.com/800/600", "https://www.placekitten.com/800/600"),
                    isFavorite = false,
                    accountId = 2,
                    accountRole = "March"
                )
            )
        ),
        sold = SoldCardList(
            count = 1,
            saleCards =
            listOf(
                SaleCard(
                    price = "3 400 000 kr",
                    title = "Provbyrån",
                    location =
                    GeoLocation(latitude = 60.1250596199, longitude = 16.2143573092),
                    monthlyCost = "4500 kr",
                    housingInfo =
                    HousingInfo(
                        livingArea = "Houses",
                        housingFormGroup = HousingFormGroup.HOUSES,
                        housingFormEnum = HousingFormEnum.APARTMENT
                    ),
                    id = "4148932216420343828",
                    images = listOf(),
                    livingArea = "45 sq m",
                    renovation = "Norrköpings hamn",
                    rooms = "5",
                    additionalCost = "1300 kr",
                    caption = "Provgatan 2",
                    isBank = false,
                    logoSrc = placeholderImageUrl,
                    broker = dummyBrokerLabel,
                    askingPrice = "4 100 000 kr",
                    soldId = "18941298",
                    gardenArea = "120 sq m",
                    link = "http://",
                    priceChangePercentage = "+10%",
                    product = SaleCardProduct.ENHANCED,
                    recordUrl = "http://",
                    soldAtLabel = " 25 nov. 2023"
                )
            )
        ),
        page = BrokerScreenPage(
            BrokerScreenPage.BrokerScreen.BROKER_AGENCY,
            BrokerData(null, "17607", false, "Exempelmäklarna")
        )
    )

/**
 * run builds the stats and labels as local values and returns only the assembled
 * BrokerAgencyStatsData.
 */
val brokerStats: BrokerAgencyStatsData =
    run {
        // Each entry is keyed by a HousingFormGroup passed as period. The HOMESTEADS entry has
        // interval 0 and a null price, so the preview also covers a row without a price.
        val stats =
            listOf(
                HousingFormStatistic(period = HousingFormGroup.HOUSES, interval = 4, volume = 5, price = "5 000 000 kr"),
                HousingFormStatistic(period = HousingFormGroup.ROW_HOUSES, interval = 5, volume = 6, price = "4 600 000 kr"),
                HousingFormStatistic(period = HousingFormGroup.APARTMENTS, interval = 4, volume = 7, price = "40 000 kr"),
                HousingFormStatistic(period = HousingFormGroup.HOMESTEADS, interval = 0, volume = 80, price = null)
            )
        // Each info field is an empty string, while the header fields carry the text shown above
        // each figure.
        val labels =
            BrokerStatisticsLabels(
                header = "Mäklarens försäljningar",
                info = "",
                priceHeader = "Slutpris (median)",
                priceInfo = "",
                intervalHeader = "Försäljningstid (median)",
                intervalInfo = "",
                volumeHeader = "Antal sålda objekt",
                volumeInfo = ""
            )
        // The top-level interval, volume and price are set on their own and are not computed from
        // the per-form entries in stats.
        BrokerAgencyStatsData(
            interval = 6,
            volume = 7,
            price = "40 000 kr",
            stats = stats,
            labels = labels
        )
    }
