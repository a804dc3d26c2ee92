package unnamed

import com.apollographql.apollo.api.n

class OffMarketMapSamplePinKeys {
    companion object {
        /**
         * Built once in the companion, so every access shares this single value.
         */
        val samplePinType: n = n.a("OffMarketMapSamplePin").a()
    }
}
