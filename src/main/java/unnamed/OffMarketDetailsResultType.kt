/*
 * Defines the Apollo union type OffMarketDetailsResult with four possible member types.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

class OffMarketDetailsResultType {
    companion object {
        /**
         * The members include details for a generic property, an apartment building and a house,
         * plus a not-found error, so the response must be matched by __typename.
         */
        val offMarketDetailsResultType: UnionType =
                UnionType(
                        "OffMarketDetailsResult",
                        OffMarketDetailsType.type,
                        OffMarketDetailsApartmentBuildingType.type,
                        OffMarketDetailsFields.OFF_MARKET_DETAILS_HOUSE,
                        OffMarketErrors.notFoundError
                )
    }
}
