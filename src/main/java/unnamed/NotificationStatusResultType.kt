/*
 * Exposes the GraphQL object type NotificationStatusResult for use by compiled selections.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class NotificationStatusResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotificationStatusResult").build()
  }
}
