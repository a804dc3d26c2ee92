/*
 * Holds the GraphQL ObjectType descriptor for ListingCollectionItemsChanged, built once in the
 * companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal class ListingEventType {
  public companion object {
    public val EVENT_TYPE: ObjectType = ObjectType.Builder("ListingCollectionItemsChanged").build()
  }
}
