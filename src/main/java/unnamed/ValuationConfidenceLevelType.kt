/*
 * Exposes one shared ObjectType built from the GraphQL type name
 * MyHomeFollowedHomeValuationConfidenceLevel.
 */
package unnamed

class ValuationConfidenceLevelType {
  companion object {
    val confidenceLevelType: com.apollographql.apollo.api.ObjectType =
      com.apollographql.apollo.api.ObjectType.Builder("MyHomeFollowedHomeValuationConfidenceLevel").build()
  }
}
