/*
 * Builds fixed sample values for the broker search screen state types. createSearchViewState
 * returns a SearchMetadata whose broker and agency metadata are wrapped in SuccessState, together
 * with header texts, refresh flags, totals and sorting. createBrokerState returns a
 * SearchResultLists holding two MutableStateFlows, one built from BrokerResult items and one from
 * BrokerAgencyResult items, each paired with a SuccessState load state. The two functions share no
 * state and can be called in any order, since each call builds new objects from the same literals.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel.AgenciesListState
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel.BrokersListState
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel.CombinedPullToRefresh
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel.CombinedSorting
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel.CombinedTotals
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel.SearchHeaderInfo
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel.SearchMetadata
import se.torlenor.android.broker.search.viewmodel.BrokerSearchViewModel.SearchResultLists
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchData
import se.torlenor.android.domain.dtos.Broker
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.BrokerProfileImage
import se.torlenor.android.domain.dtos.params.BrokerCustomization
import unnamed.ResultState.SuccessState

/**
 * The object holds no fields, so nothing carries over between calls, and editing a sample value
 * affects only the function that contains it.
 */
object BrokerSearchFixtures {

    /**
     * Both BrokerSearchData entries have isSuccess false and an empty price list, even though the
     * wrapper is a SuccessState, so the fixture shows a loaded screen with an empty search data
     * payload. The counts appear twice as separate literals: the metadata totals are 5438 brokers
     * and 1456 agencies, and CombinedTotals holds 5438 and 1416. Code that compares them, or reads
     * the shown count from one of the two, needs both updated together when a number is edited.
     * Both sortings are LAST_SALE and both refresh flags are false, which is the not-refreshing
     * case.
     */
    fun createSearchViewState() = SearchMetadata(
        brokersSearchState = SuccessState(
            value = BrokerSearchMetadata(
                brokersMetadata = BrokersMetadata(
                    totalBrokers = 5438,
                    title = "brokerSearchTitle",
                    searchText = "",
                    changeNameSearch = "",
                    noActivationEmail = "",
                    lastActivationEmail = "6 mån",
                    searchData = BrokerSearchData(
                        isSuccess = false,
                        prices = emptyList()
                    )
                ),
                agenciesMetadata = AgenciesMetadata(
                    totalAgencies = 1456,
                    title = "agenciesSearchTitle",
                    searchText = "",
                    changeNameSearch = "",
                    noActivationEmail = "",
                    lastActivationEmail = "6 mån",
                    searchData = BrokerSearchData(
                        isSuccess = false,
                        prices = emptyList()
                    )
                ),
                displayPriceList = emptyList()
            )
        ),
        headerInfo = SearchHeaderInfo(
            brokerTitle = "brokerSearchTitle",
            verboseBrokerTitle = "brokerVerboseTitle",
            verboseBrokerDescription = "brokerVerboseDescription",
            agencySearchTitle = "agencySearchTitle",
            verboseAgencyTitle = "agencyVerboseTitle",
            verboseAgenciesDescription = "agenciesVerboseDesccription"
        ),
        pullToRefresh = CombinedPullToRefresh(
            brokersRefresh = false,
            agenciesRefresh = false
        ),
        totals = CombinedTotals(
            brokerTotal = 5438,
            agencyTotal = 1416
        ),
        sorting = CombinedSorting(
            brokerSorting = BrokerSorting.LAST_SALE,
            agencySorting = BrokerAgencySorting.LAST_SALE,
        ),
    )

    /**
     * Returns the broker list and the agency list as two separate flows, so each list can be
     * collected on its own.
     */
    fun createBrokerState(): SearchResultLists {
        // Five BrokerResult items are passed through androidx.paging.j.e, and the result is held
        // in a MutableStateFlow. Four items repeat broker id 15631 with agency 719431 and differ
        // only in the outer unfilteredSalesCount (33, 23, 13, 3) and agencyTotal (62, 44, 88, 10).
        // Only the first outer count matches the nested Broker's 33, so code keyed by broker id
        // sees duplicates, and code reading a sales count must pick one of the two fields. The
        // item with id 55 is the only expanded one and the only one with a salesCount (4) and
        // three sale image URLs; the other four leave both null.
        val flow = MutableStateFlow(
            androidx.paging.j.e(
                listOf(
                    BrokerResult(
                        broker = Broker(
                            id = "15631",
                            name = "Anna Exempel",
                            email = "anna.exempel@mail.example",
                            phoneNumber = "070-000 00 04",
                            mobilePhoneNumber = null,
                            salesEnabled = true,
                            agency = BrokerAgency(
                                id = "719431",
                                brokerAreaName = "Luleå",
                                name = "Nordmäklarna",
                                phoneNumber = "0900-000001",
                                streetAddress = "Exempelgatan 1",
                                logo = "",
                                customization = BrokerCustomization(
                                    url = "https://images.example/images/broker_logo_2/a7/97/a797d617963cb956b85e8a6bb4fb6079.png",
                                    theme = "",
                                    hasTheme = false,
                                    hasCover = false,
                                    hasExpanded = false
                                ),
                                isTorlenorPartner = false,
                                normalBrokerCommission = "",
                                optimaxEnabled = true,
                                normalBrokerCommissionPercentage = 110,
                                phoneNumberWithPrefix = false
                            ),
                            profileImage = BrokerProfileImage(
                                url = "https://images.example/images/broker_profile_large/8a/07/8a0797543b3d208e789583211d4e091a.jpg"
                            ),
                            unfilteredSalesCount = 33
                        ),
                        imageUrl = "https://images.example/images/broker_profile_large/8a/07/8a0797543b3d208e789583211d4e091a.jpg",
                        isExpanded = false,
                        saleImageUrls = null,
                        salesCount = null,
                        unfilteredSalesCount = 33,
                        agencyTotal = 62
                    ),
                    BrokerResult(
                        broker = Broker(
                            id = "55",
                            name = "Erik Prov",
                            email = "erik.prov@mail.example",
                            phoneNumber = "0700-00 00 05",
                            mobilePhoneNumber = "0700-00 00 05",
                            salesEnabled = true,
                            agency = BrokerAgency(
                                id = "9032",
                                brokerAreaName = "Nacka",
                                name = "Exempelmäklarna",
                                phoneNumber = "08-000 000 02",
                                streetAddress = "Provvägen 2",
                                logo = "",
                                customization = BrokerCustomization(
                                    url = "https://images.example/images/broker_logo_2/20/cc/20cc4b76ca46cc2250eb9f2561a63e8c.png",
                                    theme = "",
                                    hasTheme = false,
                                    hasCover = true,
                                    hasExpanded = true
                                ),
                                isTorlenorPartner = false,
                                normalBrokerCommission = "",
                                optimaxEnabled = true,
                                normalBrokerCommissionPercentage = 26,
                                phoneNumberWithPrefix = false
                            ),
                            profileImage = BrokerProfileImage(
                                url = "https://images.example/images/broker_profile_large/c4/16/c4162e03cb8c304a7e634b53346b7223.jpg"
                            ),
                            unfilteredSalesCount = 11
                        ),
                        imageUrl = "https://images.example/images/broker_profile_large/c4/16/c4162e03cb8c304a7e634b53346b7223.jpg",
                        isExpanded = true,
                        saleImageUrls = listOf(
                            "https://images.example/images/itemgallery_M/50/a6/50a695d7f1b1f753502709fc3dae9555.jpg",
                            "https://images.example/images/itemgallery_M/8a/ef/8aefa0f6b3da525f5b15a3db47f50318.jpg",
                            "https://images.example/images/itemgallery_M/15/67/1567787e5105226e27c3a0b275d4f427.jpg"
                        ),
                        salesCount = 4,
                        unfilteredSalesCount = 11,
                        agencyTotal = 33
                    ),
                    BrokerResult(
                        broker = Broker(
                            id = "15631",
                            name = "Anna Exempel",
                            email = "anna.exempel@mail.example",
                            phoneNumber = "070-000 00 04",
                            mobilePhoneNumber = null,
                            salesEnabled = true,
                            agency = BrokerAgency(
                                id = "719431",
                                brokerAreaName = "Luleå",
                                name = "Nordmäklarna",
                                phoneNumber = "0900-000001",
                                streetAddress = "Exempelgatan 1",
                                logo = "",
                                customization = BrokerCustomization(
                                    url = "https://images.example/images/broker_logo_2/a7/97/a797d617963cb956b85e8a6bb4fb6079.png",
                                    theme = "",
                                    hasTheme = false,
                                    hasCover = false,
                                    hasExpanded = false
                                ),
                                isTorlenorPartner = false,
                                normalBrokerCommission = "",
                                optimaxEnabled = true,
                                normalBrokerCommissionPercentage = 110,
                                phoneNumberWithPrefix = false
                            ),
                            profileImage = BrokerProfileImage(
                                url = "https://images.example/images/broker_profile_large/8a/07/8a0797543b3d208e789583211d4e091a.jpg"
                            ),
                            unfilteredSalesCount = 33
                        ),
                        imageUrl = "https://images.example/images/broker_profile_large/8a/07/8a0797543b3d208e789583211d4e091a.jpg",
                        isExpanded = false,
                        saleImageUrls = null,
                        salesCount = null,
                        unfilteredSalesCount = 23,
                        agencyTotal = 44
                    ),
                    BrokerResult(
                        broker = Broker(
                            id = "15631",
                            name = "Anna Exempel",
                            email = "anna.exempel@mail.example",
                            phoneNumber = "070-000 00 04",
                            mobilePhoneNumber = null,
                            salesEnabled = true,
                            agency = BrokerAgency(
                                id = "719431",
                                brokerAreaName = "Luleå",
                                name = "Nordmäklarna",
                                phoneNumber = "0900-000001",
                                streetAddress = "Exempelgatan 1",
                                logo = "",
                                customization = BrokerCustomization(
                                    url = "https://images.example/images/broker_logo_2/a7/97/a797d617963cb956b85e8a6bb4fb6079.png",
                                    theme = "",
                                    hasTheme = false,
                                    hasCover = false,
                                    hasExpanded = false
                                ),
                                isTorlenorPartner = false,
                                normalBrokerCommission = "",
                                optimaxEnabled = true,
                                normalBrokerCommissionPercentage = 110,
                                phoneNumberWithPrefix = false
                            ),
                            profileImage = BrokerProfileImage(
                                url = "https://images.example/images/broker_profile_large/8a/07/8a0797543b3d208e789583211d4e091a.jpg"
                            ),
                            unfilteredSalesCount = 33
                        ),
                        imageUrl = "https://images.example/images/broker_profile_large/8a/07/8a0797543b3d208e789583211d4e091a.jpg",
                        isExpanded = false,
                        saleImageUrls = null,
                        salesCount = null,
                        unfilteredSalesCount = 13,
                        agencyTotal = 88
                    ),
                    BrokerResult(
                        broker = Broker(
                            id = "15631",
                            name = "Anna Exempel",
                            email = "anna.exempel@mail.example",
                            phoneNumber = "070-000 00 04",
                            mobilePhoneNumber = null,
                            salesEnabled = true,
                            agency = BrokerAgency(
                                id = "719431",
                                brokerAreaName = "Luleå",
                                name = "Nordmäklarna",
                                phoneNumber = "0900-000001",
                                streetAddress = "Exempelgatan 1",
                                logo = "",
                                customization = BrokerCustomization(
                                    url = "https://images.example/images/broker_logo_2/a7/97/a797d617963cb956b85e8a6bb4fb6079.png",
                                    theme = "",
                                    hasTheme = false,
                                    hasCover = false,
                                    hasExpanded = false
                                ),
                                isTorlenorPartner = false,
                                normalBrokerCommission = "",
                                optimaxEnabled = true,
                                normalBrokerCommissionPercentage = 110,
                                phoneNumberWithPrefix = false
                            ),
                            profileImage = BrokerProfileImage(
                                url = "https://images.example/images/broker_profile_large/8a/07/8a0797543b3d208e789583211d4e091a.jpg"
                            ),
                            unfilteredSalesCount = 33
                        ),
                        imageUrl = "https://images.example/images/broker_profile_large/8a/07/8a0797543b3d208e789583211d4e091a.jpg",
                        isExpanded = false,
                        saleImageUrls = null,
                        salesCount = null,
                        unfilteredSalesCount = 3,
                        agencyTotal = 10
                    ),
                )
            )
        )

        // Two BrokerAgencyResult items get the same call and MutableStateFlow wrapping. The first,
        // agency 9032, is the same agency as the expanded broker above. It is expanded itself and
        // fills every optional field: agencyTotal is 15 and it has three sale image URLs. The
        // second, agency 1659, is collapsed and has agencyTotal and brokerSaleImages set to null,
        // so the pair covers both the filled case and the null case. Both items carry three broker
        // profile image URLs.
        val result2 = MutableStateFlow(
            androidx.paging.j.e(
                listOf(
                    BrokerAgencyResult(
                        expanded = true,
                        agency = BrokerAgency(
                            id = "9032",
                            brokerAreaName = "Nacka",
                            name = "Exempelmäklarna",
                            phoneNumber = "08-000 000 02",
                            streetAddress = "Provvägen 2",
                            logo = "",
                            customization = BrokerCustomization(
                                url = "https://images.example/images/broker_logo_2/20/cc/20cc4b76ca46cc2250eb9f2561a63e8c.png",
                                theme = "",
                                hasTheme = false,
                                hasCover = true,
                                hasExpanded = true
                            ),
                            isTorlenorPartner = false,
                            normalBrokerCommissionPercentage = 26,
                            normalBrokerCommission = "",
                            optimaxEnabled = true,
                            phoneNumberWithPrefix = false
                        ),
                        brokerTotal = 4,
                        agencyTotal = 15,
                        unfilteredSalesCount = 26,
                        brokerImageUrls = listOf(
                            "https://images.example/images/broker_profile_small/3c/03/3c0345979bc054a7e5c09d4f86006e8a.jpg",
                            "https://images.example/images/broker_profile_small/c4/16/c4162e03cb8c304a7e634b53346b7223.jpg",
                            "https://images.example/images/broker_profile_small/50/25/50253c70ad7c1e65c07c03c3ab26e65f.jpg"
                        ),
                        brokerSaleImages = listOf(
                            "https://images.example/images/itemgallery_M/20/2b/202b8214c071aa54895c12f9213716e1.jpg",
                            "https://images.example/images/itemgallery_M/8b/b8/8bb86e902df0e053cf26fdccb6a0f097.jpg",
                            "https://images.example/images/itemgallery_M/50/a6/50a695d7f1b1f753502709fc3dae9555.jpg"
                        ),
                    ),
                    BrokerAgencyResult(
                        expanded = false,
                        agency = BrokerAgency(
                            id = "1659",
                            brokerAreaName = "VISBY",
                            name = "Provmäklarna",
                            phoneNumber = "0400-000003",
                            streetAddress = "Testgatan 3 b",
                            logo = "",
                            customization = BrokerCustomization(
                                url = "https://images.example/images/broker_logo_2/a3/2d/a32d4a2181c722463e3e02d9019c17e1.png",
                                theme = "",
                                hasTheme = false,
                                hasCover = false,
                                hasExpanded = false
                            ),
                            isTorlenorPartner = false,
                            normalBrokerCommissionPercentage = 29,
                            normalBrokerCommission = "",
                            optimaxEnabled = true,
                            phoneNumberWithPrefix = false
                        ),
                        brokerTotal = 6,
                        agencyTotal = null,
                        unfilteredSalesCount = 29,
                        brokerImageUrls = listOf(
                            "https://images.example/images/broker_profile_small/bb/3f/bb3fecd12d6b6649f7b572ef5d4cab26.jpg",
                            "https://images.example/images/broker_profile_small/07/94/079451829847b6d50055ef70bef62382.jpg",
                            "https://images.example/images/broker_profile_small/13/55/1355ca806c402cb44054c8e8ef396ad3.jpg"
                        ),
                        brokerSaleImages = null
                    ),
                )
            )
        )

        // Both list states get a SuccessState whose value is null, so loading is reported as
        // finished with no payload. The pageFlow fields take the two flows built above.
        return SearchResultLists(
            brokersState = BrokersListState(
                pageFlow = flow,
                loadState = SuccessState(value = null)
            ),
            agenciesState = AgenciesListState(
                pageFlow = result2,
                loadState = SuccessState(value = null)
            )
        )
    }
}
