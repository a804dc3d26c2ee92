package unnamed

public class EnergyClassificationHolder {
        companion object {
            /**
             * This value is built once, when the companion is first initialised.
             */
            private val ENERGY_CLASSIFICATION: com.apollographql.apollo.api.n =
                com.apollographql.apollo.api.n.a("EnergyClassification").a()

            val energyClassification: com.apollographql.apollo.api.n
                get()  {
                    return ENERGY_CLASSIFICATION
                }
        }
}
