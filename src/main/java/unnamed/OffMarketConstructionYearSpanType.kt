package unnamed

import com.apollographql.apollo.api.n

class OffMarketConstructionYearSpanType {
    companion object Companion {
        /**
         * Built once when the companion loads and shared by every caller.
         */
        val type: n = n.a("OffMarketConstructionYearSpan").a()
    }
}
