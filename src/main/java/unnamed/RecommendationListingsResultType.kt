package unnamed

import com.apollographql.apollo.api.n

class RecommendationListingsResultType {
    companion object {
        /**
         * Built once with the companion and reused on every access.
         */
        val type: n = n.a("RecommendationListingsResult").a()
    }
}
