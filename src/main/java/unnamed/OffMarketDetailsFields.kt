package unnamed

import com.apollographql.apollo.api.n

class OffMarketDetailsFields {
    companion object {
        /**
         * Both values are built once, when the companion object first loads.
         */
        val OPTIONS: ColumnSpec = ColumnSpec.Builder("options").build()

        val OFF_MARKET_DETAILS_HOUSE: n = n.a("OffMarketDetailsHouse").a()
    }
}
