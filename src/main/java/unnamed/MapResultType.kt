/*
 * Holds one shared GraphQL object type descriptor named MapResult, built once.
 */
package unnamed

class MapResultType {
  companion object {
    val mapResultType: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("MapResult").build()
  }
}
