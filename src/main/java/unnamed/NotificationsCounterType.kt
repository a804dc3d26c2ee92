/*
 * Holds one shared Apollo ObjectType for the GraphQL type named NotificationsCounter.
 */
package unnamed

class NotificationsCounterType {
    companion object {
        val notificationsCounterType =
            com.apollographql.apollo.api.ObjectType.Builder("NotificationsCounter").build()
    }
}
