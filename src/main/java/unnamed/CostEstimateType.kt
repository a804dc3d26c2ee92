package unnamed

import com.apollographql.apollo.api.n

class CostEstimateType {
    companion object {
        /**
         * Built once when the companion is first loaded and shared by every caller.
         */
        val type: n = n.a("CostEstimate").a()
    }
}
