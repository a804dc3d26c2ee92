/*
 * Exposes the GraphQL object type named ListingCollectionInvitation as one shared constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ListingCollectionInvitationType {
  companion object {
    val type = ObjectType.Builder("ListingCollectionInvitation").build()
  }
}
