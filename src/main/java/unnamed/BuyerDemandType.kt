package unnamed

class BuyerDemandType {
    companion object {
        val buyerDemandType: com.apollographql.apollo.api.n
            get() = BUYER_DEMAND

        /**
         * Built once and shared by every read of buyerDemandType.
         */
        private val BUYER_DEMAND: com.apollographql.apollo.api.n =
            com.apollographql.apollo.api.n.a("BuyerDemand").a()
    }
}
