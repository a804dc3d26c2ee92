/*
 * Declares the GraphQL custom scalar CalculatorWebURL, mapped to kotlin.Any, for Apollo.
 */
package unnamed

public class CalculatorWebUrlProvider {
    public companion object {
        public val calculatorWebUrl: com.apollographql.apollo.api.CustomScalarType = com.apollographql.apollo.api.CustomScalarType("CalculatorWebURL", "kotlin.Any")
    }
}
