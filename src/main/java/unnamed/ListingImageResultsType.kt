/*
 * Shared Apollo ObjectType descriptor for the GraphQL type named ListingImageResults.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ListingImageResultsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingImageResults").build()
  }
}
