package unnamed

import com.apollographql.apollo.api.n

class OffMarketMeasurementTypes {
    companion object {
        /**
         * This is built once, in the companion, and shared by all callers.
         */
        val offMarketMeasurementType: n = n.a("OffMarketMeasurement").a()
    }
}
