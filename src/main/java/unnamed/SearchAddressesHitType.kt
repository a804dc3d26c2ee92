/*
 * Holds one shared Apollo object type named SearchAddressesHit.
 */
package unnamed

class SearchAddressesHitType {
  companion object {
    val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("SearchAddressesHit").build()
  }
}
