package unnamed

class HousingCooperativeRating {
  companion object {
    /**
     * This schema type entry is built once, on first access to the companion.
     */
    val type: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("HousingCooperativeRating").a()
  }
}
