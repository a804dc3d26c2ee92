/*
 * Exposes the GraphQL object type named HousingCooperativeRating as a companion constant.
 */
package unnamed

class HousingCooperativeRating {
  companion object {
    val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("HousingCooperativeRating").build()
  }
}
