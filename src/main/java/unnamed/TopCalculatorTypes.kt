/*
 * Holds the Apollo ObjectType named TopCalculator, built once in the companion.
 */
package unnamed

class TopCalculatorTypes {
    companion object {
        val topCalculatorType: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("TopCalculator").build()
    }
}
