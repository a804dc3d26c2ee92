/*
 * Holds one Apollo ObjectType named HousingCooperativeCost, built once in the companion and
 * returned by the type getter.
 */
package unnamed

internal class HousingCooperativeCostType {

    companion object {
        private val housingCooperativeCostType: com.apollographql.apollo.api.ObjectType =
            com.apollographql.apollo.api.ObjectType.Builder("HousingCooperativeCost").build()

        val type: com.apollographql.apollo.api.ObjectType
            get() = housingCooperativeCostType
    }
}
