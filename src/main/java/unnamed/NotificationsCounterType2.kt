/*
 * Holds the Apollo ObjectType for the GraphQL type NotificationsCounterMyHomeType.
 */
package unnamed

class NotificationsCounterType2 {
  companion object {
    val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType.Builder("NotificationsCounterMyHomeType").build()
  }
}
