package unnamed

class MapResultType {
  companion object {
    /**
     * Built once when the companion initializes, under the name "MapResult".
     */
    val mapResultType: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("MapResult").a()
  }
}
