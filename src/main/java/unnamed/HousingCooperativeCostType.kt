package unnamed

internal class HousingCooperativeCostType {

    companion object {
        /**
         * Built once; the getter always returns this same instance.
         */
        private val housingCooperativeCostType: com.apollographql.apollo.api.n =
            com.apollographql.apollo.api.n.a("HousingCooperativeCost").a()

        val type: com.apollographql.apollo.api.n
            get() = housingCooperativeCostType
    }
}
