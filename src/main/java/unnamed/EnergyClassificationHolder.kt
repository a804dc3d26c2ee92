/*
 * Holds one Apollo ObjectType named "EnergyClassification", built once when the companion loads.
 * The getter returns that same instance on every call.
 */
package unnamed

public class EnergyClassificationHolder {
        companion object {
            private val ENERGY_CLASSIFICATION: com.apollographql.apollo.api.ObjectType =
                com.apollographql.apollo.api.ObjectType.Builder("EnergyClassification").build()

            val energyClassification: com.apollographql.apollo.api.ObjectType
                get()  {
                    return ENERGY_CLASSIFICATION
                }
        }
}
