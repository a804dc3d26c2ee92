/*
 * Supplies the settings for a normalized Apollo cache. These cover which field identifies each
 * cached type, which root query field has a key policy, and empty maps for the remaining policy
 * kinds. The maps are fixed at load time and only read afterwards.
 */
package unnamed

import com.apollographql.cache.normalized.api.FieldPolicies

object NormalizedCacheConfig {
    /**
     * There are 21 types listed here. Every one is keyed by id except
     * OffMarketApartmentBuildingFloor, which is keyed by level. A type not listed gets no entry
     * from this map.
     */
    val cacheKeyResolvers: Map<String, TypePolicy> =
        mapOf(
            "Notification" to TypePolicy(listOf("id")),
            "TestTheMarketBuyer" to TypePolicy(listOf("id")),
            "BiddingStartedNotification" to TypePolicy(listOf("id")),
            "Broker" to TypePolicy(listOf("id")),
            "BrokerAgency" to TypePolicy(listOf("id")),
            "BrokerTip" to TypePolicy(listOf("id")),
            "FirstTimeForSaleNotification" to TypePolicy(listOf("id")),
            "HomeValuationUpdateNotification" to TypePolicy(listOf("id")),
            "ListingCard" to TypePolicy(listOf("id")),
            "ListingCollection" to TypePolicy(listOf("id")),
            "ListingCollectionItem" to TypePolicy(listOf("id")),
            "LiveStreamNotification" to TypePolicy(listOf("id")),
            "MyHomeFollowedHome" to TypePolicy(listOf("id")),
            "NewListingsNotification" to TypePolicy(listOf("id")),
            "OffMarketApartmentBuilding" to TypePolicy(listOf("id")),
            "OffMarketApartmentBuildingFloor" to TypePolicy(listOf("level")),
            "PriceAddedNotification" to TypePolicy(listOf("id")),
            "SaleCard" to TypePolicy(listOf("id")),
            "SavedSearch" to TypePolicy(listOf("id")),
            "TestTheMarketBuyerActive" to TypePolicy(listOf("id")),
            "TestTheMarketBuyerStopped" to TypePolicy(listOf("id")),
        )
    /**
     * Only the broker field under Query has a policy, and it names the single key id.
     */
    val rootFieldPolicies: Map<String, FieldPolicies> =
        mapOf(
            "Query" to
                    FieldPolicies(
                        mapOf(
                            "broker" to
                                    FieldPolicies.FieldPolicy(listOf("id")),
                        )
                    ),
        )
    /**
     * These three are deliberately empty, so no per-type field policies, list policies or ignored
     * fields are configured.
     */
    val fieldPolicies: Map<String, FieldPolicies> =
        emptyMap()
    val listPolicies: Map<String, ListPolicy> =
        emptyMap()
    val ignoredFields: Set<String> =
        setOf()
}
