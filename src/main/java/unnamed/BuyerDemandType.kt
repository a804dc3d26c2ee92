/*
 * Provides one ObjectType named "BuyerDemand", built once in the companion and returned by the
 * buyerDemandType getter.
 */
package unnamed

class BuyerDemandType {
    companion object {
        val buyerDemandType: com.apollographql.apollo.api.ObjectType
            get() = BUYER_DEMAND

        private val BUYER_DEMAND: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("BuyerDemand").build()
    }
}
