package unnamed

import com.apollographql.apollo.api.n

class SellerPackageRecommendationType {
    companion object {
        /**
         * Built once in the companion, so every caller shares this instance.
         */
        val type: n = n.a("SellerPackageRecommendation").a()
    }
}
