/*
 * Holds one shared Apollo InterfaceType descriptor for the GraphQL interface Notification.
 */
package unnamed

import com.apollographql.apollo.api.InterfaceType

class NotificationType {
    companion object {
        val NOTIFICATION_TYPE: InterfaceType =
            InterfaceType.Builder("Notification").build()
    }
}
