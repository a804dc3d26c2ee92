/*
 * Holds a shared Apollo ObjectType descriptor for the GraphQL type named Calculators.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class CalculatorsTypes {
    companion object {
        val calculatorsType: ObjectType = ObjectType.Builder("Calculators").build()
    }
}
