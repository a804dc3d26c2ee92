package unnamed

class ValuationConfidenceLevelType {
  companion object {
    /**
     * Built once, when the companion loads, for MyHomeFollowedHomeValuationConfidenceLevel.
     */
    val confidenceLevelType: com.apollographql.apollo.api.n =
      com.apollographql.apollo.api.n.a("MyHomeFollowedHomeValuationConfidenceLevel").a()
  }
}
